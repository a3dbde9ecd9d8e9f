/*
 * Declares the one method through which a RoomDetailActivity instance has its fields filled in by
 * Dagger.
 */
package no.renrotor.ui.modules.meeting.roomDetail;

public interface RoomDetailActivity_GeneratedInjector {
  void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);
}
