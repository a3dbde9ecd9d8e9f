/*
 * Contract a Hilt component implements to inject the fields of a BookedMeetingRoomDetailActivity.
 */
package no.renrotor.ui.modules.meeting.booked;

public interface BookedMeetingRoomDetailActivity_GeneratedInjector {
  void injectBookedMeetingRoomDetailActivity(
      BookedMeetingRoomDetailActivity bookedMeetingRoomDetailActivity);
}
