/*
 * Drives a meeting-room booking screen. It reads the room and the user's chosen capacity, date and
 * times from the launch Bundle and seeds a MeetingBook. It then fetches configuration texts and
 * room details in parallel; once both arrive, it fetches the booked slots for the chosen date. If
 * a free start/end range was chosen, it fills the book's time slots and requests a price for their
 * length. Results reach the UI through LiveData fields and published states. onFirsTimeUiCreate
 * must run before anything else, because meetingBook is lateinit and every later step reads it.
 */
package no.renrotor.ui.modules.meeting.book

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.remote.model.response.MeetingBook
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.model.response.MeetingRoomPrice
import no.renrotor.data.remote.model.response.zipResponseModels.MeetingBookZip
import no.renrotor.data.remote.service.GlobalSettingsRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class MeetingBookViewModel @Inject constructor(userManager: UserManager,
                                               val globalSettingsRestService: GlobalSettingsRestService,
                                               val meetingRestService: MeetingRestService
) : BaseViewModel(userManager) {

    /**
     * Assigned only in onFirsTimeUiCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meetingBook: MeetingBook
    var meetingRoom: MeetingRoom? = MeetingRoom()
    var conferenceMealsMessage = MutableLiveData<String>()
    var meetingRoomReceived = MutableLiveData<MeetingRoom>()
    var conferenceMealMessageVisibility = MutableLiveData<Boolean>()
    /**
     * Exposed read-only but created mutable, so getPriceByBookingLength can cast it and post the
     * fetched price.
     */
    var meetingRoomPrice: LiveData<MeetingRoomPrice> = MutableLiveData()
    /**
     * A SingleLiveEvent, so it can only be written through the MutableLiveData cast in
     * getBookedSlotsForDate.
     */
    var availableSlotsLoadingState: LiveData<State> = SingleLiveEvent()
    var stripeVippsCancellationMessage = MutableLiveData<String>()
    /**
     * Selects the branch in manageReceivedMeetingRoom: true only loads booked slots, false also
     * applies the chosen times and price.
     */
    var isBookForLater: Boolean = false
    var chosenCapacity: String? = null
    var chosenDate: String? = null
    var chosenStartTime: String? = null
    var chosenEndTime: String? = null

    /**
     * A null savedState reaches the elvis and throws IllegalArgumentException, so the screen
     * cannot start without arguments.
     */
    override fun onFirsTimeUiCreate(savedState: Bundle?) {
        savedState?.let {

            // May yield null if the key is absent; the MeetingBook below then gets an empty
            // MeetingRoom instead.
            meetingRoom = it.getParcelable("extra")
            meetingRoomReceived.postValue(meetingRoom)
            chosenCapacity = it.getString("extra_chosen_capacity", null)
            chosenDate = it.getString("extra_chosen_date", null)
            chosenStartTime = it.getString("extra_chosen_start_time", null)
            chosenEndTime = it.getString("extra_chosen_end_time", null)
            isBookForLater = it.getBoolean("room_details_book_for_later", false)

            meetingBook = MeetingBook()
            meetingBook.meetingRoom = meetingRoom ?: MeetingRoom()

            // toInt throws NumberFormatException if the capacity string is not numeric.
            chosenCapacity?.let { meetingBook.attendees = it.toInt() }
            chosenDate?.let { meetingBook.startDate = it }

            fetchMeetingRoomDetailsAndConfigurations()

        } ?: throw IllegalArgumentException(
                "Must pass meetingRoom data to use this view")
    }

    /**
     * Single.zip emits only after both requests succeed; if either fails, the combined Single
     * fails and neither result is applied.
     */
    private fun fetchMeetingRoomDetailsAndConfigurations() {

        val meetingRoomConfigurations: List<String> =
                listOf("msg_rent_space_info", "msg_cancellation_policy")

        // When meetingRoom is null, the room id argument falls back to 0.
        val configurationsObservable =
                globalSettingsRestService.getMeetingRoomConfigurations(meetingRoomConfigurations, 0,
                        meetingRoom?.id ?: 0, "meeting_rooms").subscribeOn(Schedulers.io())
        // Uses the id of the room placed in meetingBook by onFirsTimeUiCreate.
        val meetingRoomObservable = meetingRestService.getMeetingDetail(meetingBook.meetingRoom.id).subscribeOn(Schedulers.io())

        val combine: Single<MeetingBookZip> =
                Single.zip(configurationsObservable, meetingRoomObservable,
                        { configurations, meetingRoom -> MeetingBookZip(configurations, meetingRoom) })

        execute(true, combine, {

            val (configurations, meetingRoom) = it
            manageReceivedMeetingRoom(meetingRoom)

            configurations.data
                    .filter { setting -> setting.key == "msg_rent_space_info" }
                    .firstOrNull()?.let { configuration ->
                        configuration.value?.let {
                            // The message is posted only when non-empty; nothing here ever posts
                            // false to the visibility field.
                            if (it.isNotEmpty()) {
                                conferenceMealMessageVisibility.postValue(true)
                                conferenceMealsMessage.postValue(it)
                            }
                        }
                    }

            // Posts an empty string when the cancellation policy setting is absent.
            stripeVippsCancellationMessage.postValue(configurations.data
                    .firstOrNull { setting -> setting.key == "msg_cancellation_policy" }?.value ?: "")
        })
    }

    private fun manageReceivedMeetingRoom(receivedMeetingRoom: MeetingRoom) {

        // Replaces the Bundle's room with the fetched one, so opening hours and other details come
        // from the server.
        meetingBook.meetingRoom = receivedMeetingRoom
        if (isBookForLater) {
            getBookedSlotsForDate(chosenDate, receivedMeetingRoom.id)
        } else {
            execute(true, meetingRestService.getBookedSlots(receivedMeetingRoom.id, chosenDate), { meetingBookedSlots ->
                meetingBook.meetingBookedSlots = meetingBookedSlots
                // Every returned slot is flagged as booked before it is used in the overlap check
                // below.
                meetingBook.meetingBookedSlots.bookedSlotList?.forEach {
                    it.isBooked = true
                }
                chosenStartTime?.let {
                    chosenEndTime?.let {
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.time = DateTimeUtils.getDateFromString(chosenDate,
                                "yyyy-MM-dd")
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        // first, unlike firstOrNull, throws NoSuchElementException when no
                        // opening-hours entry matches the weekday.
                        val dayOpening = meetingBook.meetingRoom.openingHours?.first { it.dayOfWeek == day }

                        val hourList: MutableList<Hour> = StringUtils.getHourListFromOpeningClosingTime(dayOpening)
                        // Drops the final entry of the generated hours; an empty list would throw
                        // here.
                        hourList.removeAt(hourList.lastIndex)

                        // Example: hours 08:00–08:30, 08:30–09:00, 09:00–09:30 and a choice of
                        // 08:30 to 09:30 give start 1 and end 2, so subList(1, 3) holds two slots.
                        // Times not found map to index 0, and an end index below the start index
                        // makes subList throw.
                        val startIndex = findChosenStartTimeIndex(hourList, this.chosenStartTime!!)
                        val endIndex = findChosenEndTimeIndex(hourList, this.chosenEndTime!!)
                        val timeSlots = hourList.subList(startIndex, endIndex + 1)
                        // The chosen range is only taken over when none of its slots is already booked
                        if (timeSlots.none { slot -> meetingBookedSlots.bookedSlotList.any { booked -> StringUtils.getHalfHourListFromStartEndTime(booked).any { it.startTime == slot.startTime } } }) {
                            meetingBook.timeSlots = timeSlots
                        }
                    }
                }

                // Length is in minutes at 30 per slot, e.g. two slots give 60. If the chosen range
                // overlapped a booking, the existing timeSlots size is used instead.
                chosenStartTime?.let { getPriceByBookingLength(meetingBook.timeSlots.size * 30) }

                // Only this branch publishes the detail-loaded flag; the book-for-later branch
                // signals through availableSlotsLoadingState instead.
                publishState(State.finish(MEETING_DETAIL_FETCH_SUCCESS_FLAG))
            })
        }
    }

    fun getBookedSlotsForDate(startDate: String?, id: Int) {
        execute(true, meetingRestService.getBookedSlots(id, startDate), {
            // A null response keeps the previously stored booked slots, which are then flagged
            // again.
            it?.let {
                meetingBook.meetingBookedSlots = it
            }
            meetingBook.meetingBookedSlots.bookedSlotList.forEach {
                it.isBooked = true
            }
            (availableSlotsLoadingState as MutableLiveData).postValue(State.success(START_DATE_AVAILABLE_TIME_FETCH_SUCCESS_FLAG))
        })
    }

    /**
     * Returns true if at least one slot of that weekday's opening hours is neither booked nor
     * already ended.
     */
    fun isMeetingRoomAvailableForDate(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val openingHoursToday = meetingBook.meetingRoom.openingHours?.firstOrNull { it.dayOfWeek == dayOfWeek }
        if (openingHoursToday == null) {
            return false
        }
        val hourList = StringUtils.getHourListFromOpeningClosingTime(openingHoursToday)
        hourList.removeAt(hourList.lastIndex)
        val hours = ArrayList<Hour>()
        // Each booking is expanded into half-hour entries; contains and indexOf match them against
        // hourList by Hour equality.
        meetingBook.meetingBookedSlots.bookedSlotList.forEach { hours.addAll(StringUtils.getHalfHourListFromStartEndTime(it)) }
        hours.forEach {
            if (hourList.contains(it)) {
                hourList[hourList.indexOf(it)].isBooked = true
            }
        }
        // The copy shares the same Hour objects, so the flags set below also change the entries in
        // hourList.
        val availableHours = ArrayList(hourList)
        // Now is truncated to the hour: at 10:17 the reference is 10:00, so a slot ending at 10:00
        // counts as past and one ending at 10:30 stays open.
        val today = Calendar.getInstance()
        today.clear(Calendar.MINUTE)
        today.clear(Calendar.SECOND)
        today.clear(Calendar.MILLISECOND)
        availableHours.forEach {
            val endTime = Calendar.getInstance()
            // The date and time are joined without a separator, which matches the
            // "yyyy-MM-ddHH:mm:ss" pattern.
            endTime.time = DateTimeUtils.getDateFromString(meetingBook.startDate + it.endTime,
                    "yyyy-MM-ddHH:mm:ss")
            endTime.clear(Calendar.SECOND)
            endTime.clear(Calendar.MILLISECOND)
            if (endTime.before(today) || endTime == today) {
                it.isBooked = true
            }
        }
        return availableHours.any { !it.isBooked }
    }

    /**
     * The returned price is posted to meetingRoomPrice; the !! throws if meetingRoom is null.
     */
    fun getPriceByBookingLength(bookingLength: Int) {
        execute(true, meetingRestService.getMeetingRoomPriceByLength(meetingRoom!!.id, bookingLength), { meetingPrice ->
            (meetingRoomPrice as MutableLiveData).postValue(meetingPrice)
        })
    }

    fun getTotalPriceWithLocalizedUnit(context: Context): CharSequence {
        // Shows the net amount, e.g. total 1250 and VAT 250 give 1000; a non-positive net falls
        // back to the full total.
        val totalShown = meetingBook.total - meetingBook.totalVat
        val totalFormatted = CurrencyUtils.getLocalizedPriceWithUnit(context,
                if (totalShown > 0) totalShown else meetingBook.total, false)
        return StringUtils.formatStringWithCustomStyle(totalFormatted, context.getString(R.string.txt_excludes_vat),
                Color.BLACK, true)
    }

    fun isFreeMeetingRoom(): Boolean {
        // An exact comparison with 0.0; the !! throws if meetingRoom is null.
        return meetingRoom!!.perHourTotalPrice == 0.0
    }

    fun shouldShowCancelMessage(): Boolean {
        // The cancel message applies only to paid rooms whose timeThreshold is positive; a null
        // room counts as threshold 0.
        return !isFreeMeetingRoom() && (meetingRoom?.timeThreshold ?: 0) > 0
    }

    /**
     * A start time that is not found maps to index 0, so the range starts at the first slot.
     */
    fun findChosenStartTimeIndex(hours: List<Hour>, startTime: String): Int {
        val findChosenStartTime = hours.indexOfFirst { it.startTime == startTime }
        return if (findChosenStartTime != -1) findChosenStartTime else 0
    }

    /**
     * Matches on endTime; a miss also maps to 0, which collapses the range to the first slot when
     * the start also missed.
     */
    fun findChosenEndTimeIndex(hours: List<Hour>, endTime: String): Int {
        val findChosenEndTime = hours.indexOfFirst { it.endTime == endTime }
        return if (findChosenEndTime != -1) findChosenEndTime else 0
    }

    companion object {
        const val MEETING_DETAIL_FETCH_SUCCESS_FLAG = "meeting_detail_fetch_success"
        const val START_DATE_AVAILABLE_TIME_FETCH_SUCCESS_FLAG = "start_date_available_time_fetch_success"
    }
}
