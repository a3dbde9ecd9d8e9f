/*
 * Declares the single method through which a component injects a BookedMeetingRoomActivity.
 */
package no.renrotor.ui.modules.meeting;

public interface BookedMeetingRoomActivity_GeneratedInjector {
  void injectBookedMeetingRoomActivity(BookedMeetingRoomActivity bookedMeetingRoomActivity);
}
