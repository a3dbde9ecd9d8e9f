/*
 * Three singleton states for the meeting screens: filters, list refresh and list.
 */
package no.renrotor.ui.modules.meeting

sealed class MeetingsState {
    object Filters : MeetingsState()
    object RefreshList : MeetingsState()
    object List : MeetingsState()
}
