/*
 * Declares the one method through which a MeetingThankYouActivity instance has its fields filled
 * in by Dagger.
 */
package no.renrotor.ui.modules.meeting.thankyou;

public interface MeetingThankYouActivity_GeneratedInjector {
  void injectMeetingThankYouActivity(MeetingThankYouActivity meetingThankYouActivity);
}
