/*
 * Names two list states, MeetingRooms and Default, and holds no data.
 */
package no.renrotor.ui.modules.quadaRix

enum class QuadaRixListState {
    MeetingRooms,
    Default
}
