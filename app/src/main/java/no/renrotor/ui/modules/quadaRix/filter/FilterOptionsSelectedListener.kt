/*
 * Delivers applied room filter values: date, start and end times, attendee count.
 */
package no.renrotor.ui.modules.quadaRix.filter

interface FilterOptionsSelectedListener {
    fun onApplyRoomFiltersClick(date:Long, startTime:Long, endTime:Long, attendees:Int)
}
