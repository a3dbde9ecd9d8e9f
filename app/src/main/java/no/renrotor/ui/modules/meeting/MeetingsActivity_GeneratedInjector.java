/*
 * Declares the single method through which a component injects a MeetingsActivity.
 */
package no.renrotor.ui.modules.meeting;

public interface MeetingsActivity_GeneratedInjector {
  void injectMeetingsActivity(MeetingsActivity meetingsActivity);
}
