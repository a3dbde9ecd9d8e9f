/*
 * Declares the one method through which the injector fills a MeetingFragment's fields.
 */
package no.renrotor.ui.modules.meeting.available;

public interface MeetingFragment_GeneratedInjector {
  void injectMeetingFragment(MeetingFragment meetingFragment);
}
