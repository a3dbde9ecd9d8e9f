/*
 * Hilt components implement this method to fill an IndoorRoomDetailsActivity's injected fields.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails;

public interface IndoorRoomDetailsActivity_GeneratedInjector {
  void injectIndoorRoomDetailsActivity(IndoorRoomDetailsActivity indoorRoomDetailsActivity);
}
