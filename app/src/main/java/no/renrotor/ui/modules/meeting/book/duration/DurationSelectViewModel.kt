/*
 * Builds the list of half-hour slots for the day of a meeting booking and derives the minimum and
 * maximum number of slots a booking may span. onFirsTimeUiCreate stores the MeetingBook from the
 * bundle and appends the result of getAllTimeSlots to allAvailableHours. getAllTimeSlots starts
 * from the room's opening hours for that weekday. It marks slots taken by other bookings, using
 * the pieces from getBookedHalfHourFormat, marks the booking's own slots as currently booked,
 * flags slots that have already ended, and puts an empty Hour in front.
 */
package no.renrotor.ui.modules.meeting.book.duration

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.remote.model.response.MeetingBook
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.modules.meeting.book.duration.adapter.DurationRecyclerAdapter

class DurationSelectViewModel @Inject constructor(userManager: UserManager) :
    BaseViewModel(userManager) {

    var meetingBook: MutableLiveData<MeetingBook> = MutableLiveData()
    @JvmField
    var allAvailableHours: MutableList<Hour> = mutableListOf()


    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // Must run before getAllTimeSlots, which reads the date, room and slots from this value;
        // addAll appends, so a second call would duplicate the slots.
        meetingBook.value = bundle?.getParcelable("extra")
        allAvailableHours.addAll(getAllTimeSlots())
    }


    private fun getAllTimeSlots(): MutableList<Hour> {
        val hours: MutableList<Hour> = ArrayList()
        val cal = Calendar.getInstance()
        cal.time = DateTimeUtils.getDateFromString(
            meetingBook.value?.startDate,
            "yyyy-MM-dd"
        )
        // Calendar numbers days from Sunday as 1 to Saturday as 7, and an opening-hour entry only
        // matches if its dayOfWeek uses the same numbering.
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
        val openingHour = meetingBook.value?.meetingRoom?.openingHours?.firstOrNull { it.dayOfWeek == dayOfWeek }
        // A missing or closed day yields an empty list, with no placeholder added.
        if (openingHour == null || openingHour.isRemainsClosed) return hours
        val openingClosingSlots =
            StringUtils.getHourListFromOpeningClosingTime(openingHour)
        // ====================bookedslots===============================
        val bookedHours = getBookedHalfHourFormat()
        // Matching uses contains and indexOf, so it relies on Hour's equals; the first equal slot
        // in the opening list receives the booking's details.
        bookedHours.forEach { bookedHour ->
            if (openingClosingSlots.contains(bookedHour)) {
                val foundedBookedSlot =
                    openingClosingSlots[openingClosingSlots.indexOf(bookedHour)]
                foundedBookedSlot.isBooked = true
                foundedBookedSlot.officeDetails = bookedHour.officeDetails
                foundedBookedSlot.slotId = bookedHour.slotId
                foundedBookedSlot.slotEndTime =
                    bookedHour.slotEndTime
            }
        }

        // ====================currently booked slots===============================
        val currentlyBookedSlots = meetingBook.value?.timeSlots ?: listOf()
        if (!CollectionUtils.isEmptyList(currentlyBookedSlots)) {
            // The last entry's endTime is given to every own slot as its slotEndTime.
            val currentlyBookedEndTime =
                currentlyBookedSlots[currentlyBookedSlots.size - 1].endTime
            currentlyBookedSlots.forEach { currentlyBookedSlot ->
                if (openingClosingSlots.contains(currentlyBookedSlot)) {
                    val foundedCurrentlyBookedSlot =
                        openingClosingSlots[openingClosingSlots.indexOf(
                            currentlyBookedSlot
                        )]
                    // A slot already taken by another booking stays as it is, so the own selection
                    // never overrides it.
                    if (!foundedCurrentlyBookedSlot.isBooked) {
                        foundedCurrentlyBookedSlot.isCurrentlyBooked = true
                        foundedCurrentlyBookedSlot.officeDetails =
                            userManager.office
                        foundedCurrentlyBookedSlot.slotId =
                            DurationRecyclerAdapter.CURRENTLY_BOOKED_SLOT_ID
                        foundedCurrentlyBookedSlot.slotEndTime =
                            currentlyBookedEndTime
                    }
                }
            }
        }

        // ====================All available slots===============================
        hours.addAll(openingClosingSlots)

        // ====================Check passed hours============================
        val calCurrent = Calendar.getInstance()
        // Seconds and milliseconds are cleared on both sides so the comparison is by minute: at
        // 10:00:45, a slot ending at 10:00 counts as passed.
        calCurrent.clear(Calendar.SECOND)
        calCurrent.clear(Calendar.MILLISECOND)
        hours.forEach { timeSlot ->
            val endDate = DateTimeUtils.getDateFromString(
                meetingBook.value?.startDate.plus(timeSlot?.endTime),
                "yyyy-MM-ddHH:mm:ss"
            )
            val endCal = Calendar.getInstance()
            endCal.time = endDate
            endCal.clear(Calendar.SECOND)
            endCal.clear(Calendar.MILLISECOND)

            if (endCal.before(calCurrent) || endCal == calCurrent) {
                timeSlot?.isHourPassed = true
            }
        }

        // ====================Add first placeholder========================
        hours.add(0, Hour())
        return hours
    }


    private fun getBookedHalfHourFormat(): MutableList<Hour> {
        val halfHourList: MutableList<Hour> = ArrayList()
        val time = meetingBook.value?.meetingBookedSlots?.bookedSlotList

        val starCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        time?.let { slotList ->
            slotList.forEach { slot ->
                val startDate = DateTimeUtils.getDateFromString(
                    meetingBook.value?.startDate.plus(slot.startTime),
                    "yyyy-MM-ddHH:mm:ss"
                )
                starCal.time = startDate
                val endDate = DateTimeUtils.getDateFromString(
                    meetingBook.value?.startDate.plus(slot.endTime),
                    "yyyy-MM-ddHH:mm:ss"
                )
                endCal.time = endDate
                // This splits a booking into 30-minute pieces: 09:00–10:30 gives 09:00–09:30,
                // 09:30–10:00 and 10:00–10:30. The loop ends once starCal reaches or passes
                // endCal.
                do {
                    // Because the loop body runs at least once, a slot whose end is not after its
                    // start still yields one 30-minute piece.
                    val hourInSingle = Hour()
                    // Each piece still carries the whole booking's id, office and end time.
                    hourInSingle.slotId = slot.slotId
                    hourInSingle.officeDetails = slot.officeDetails
                    hourInSingle.startTime = DateTimeUtils.getTimeFromDate(starCal.time)
                    hourInSingle.slotEndTime = DateTimeUtils.getTimeFromDate(endCal.time)

                    starCal.add(Calendar.MINUTE, 30)
                    hourInSingle.endTime = DateTimeUtils.getTimeFromDate(starCal.time)
                    halfHourList.add(hourInSingle)
                } while (starCal.before(endCal))
            }
        }
        return halfHourList
    }


    val minBookingSlotsCount: Int
        get() {
            // Integer division by 30: a minimum length of 90 gives 3 slots and 45 gives 1; with no
            // booking loaded the minimum is 0.
            return meetingBook.value?.let { (it.meetingRoom.minBookingLength / 30) } ?: 0
        }

    val maxBookingSlotsCount: Int
        get() {
            val maxMin = meetingBook.value?.let { it.meetingRoom.maxBookingLength }
            // A maximum of 0 or a missing booking falls back to 720 slots; otherwise 120 gives 4.
            return if (maxMin != 0 && maxMin != null) {
                (maxMin / 30)
            } else {
                720
            }
        }
}
