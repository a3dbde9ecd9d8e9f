/*
 * Keeps one indoor meeting room with a chosen date, start time, end time and capacity. It fetches
 * that room's available time slots and passes the choice on to the booking screen. On first UI
 * creation it reads the room, floor and times from the bundle, lets setInitialValues replace zero
 * values with defaults and build the display strings, and only then sends the slot request. Times
 * stay as epoch milliseconds in LiveData and are turned into strings only when sent or shown. Both
 * booking methods read the same LiveData values.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import no.renrotor.data.remote.model.response.MapsMeetingRoomsListResponse
import no.renrotor.data.remote.model.response.TimeSlot
import no.renrotor.data.remote.service.MapsRestService
import no.renrotor.libs.utils.DateTimeUtils.formatDateToString
import no.renrotor.libs.utils.DateTimeUtils.getTimeZone
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class IndoorRoomDetailsViewModel @Inject constructor(
        private val mapsRestService: MapsRestService,
        userManager: UserManager
) : BaseViewModel(userManager) {

    /**
     * Display strings written only by setInitialValues, in the formats "dd.MM.yyyy" and "HH:mm";
     * they are not refreshed when the LiveData values change later.
     */
    var date: String = ""
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Epoch milliseconds where 0 means unset; after onFirsTimeUiCreate has run, each holds a value
     * other than 0.
     */
    var selectedDateLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    var startTimeLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    var endTimeLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    var capacityLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Exposed as read-only LiveData but created as MutableLiveData, so setInitialValues casts it
     * to write the "start - end   date" text, e.g. "15:00 - 16:00   " followed by the dd.MM.yyyy
     * date.
     */
    var timeRangeLiveData: LiveData<String> = MutableLiveData()

    private val _roomDetails = MutableLiveData<MapsMeetingRoomsListResponse>()
    val roomDetails: LiveData<MapsMeetingRoomsListResponse> = _roomDetails

    private val _availableTimeSlots = MutableLiveData<List<TimeSlot>>()
    val availableTimeSlots: LiveData<List<TimeSlot>> = _availableTimeSlots

    /**
     * Delivered through postValue, so observers receive the floor name on a later main-thread pass
     * rather than at once.
     */
    val floorName = SingleLiveEvent<String>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle?.let {
            // When the key is absent, _roomDetails stays null, so the booking methods do nothing
            // and the slot request uses room id 0.
            bundle.getParcelable<MapsMeetingRoomsListResponse>("indoor_room_details")?.let {
                _roomDetails.value = it
            }

            bundle.getString("indoor_room_floor")?.let {
                floorName.postValue(it)
            }
        }

        // Bundle.getLong and getInt return 0 for a missing key, so 0 means "not passed" and
        // setInitialValues replaces it with a default.
        selectedDateLiveData.value = bundle?.getLong("indoor_room_selected_date") ?: 0L
        startTimeLiveData.value = bundle?.getLong("indoor_room_start_time") ?: 0L
        endTimeLiveData.value = bundle?.getLong("indoor_room_end_time") ?: 0L
        capacityLiveData.value = bundle?.getInt("extra_chosen_capacity") ?: 0

        // Defaults must be filled before the slot request, or it would query for epoch 0 instead
        // of today and the next hour.
        setInitialValues()
        getMeetingRoomAvailableTimeSlots()
    }

    /**
     * Only the date and start time are sent, with room id 0 when no room details were passed.
     */
    private fun getMeetingRoomAvailableTimeSlots() {
        // Reads the values already defaulted by setInitialValues, so the 0L fallbacks only apply
        // if a value was null.
        val dateLongValue = selectedDateLiveData.value ?: 0L
        val date = formatDateToString(Date(dateLongValue), "yyyy-MM-dd")

        val startTimeLongValue = startTimeLiveData.value ?: 0L
        val startTime = formatDateToString(Date(startTimeLongValue), "HH:mm")

        val endTimeLongValue = endTimeLiveData.value ?: 0L
        formatDateToString(Date(endTimeLongValue), "HH:mm")

        execute(
                showProgress = false,
                request = mapsRestService.getMeetingRoomAvailableTimeSlots(
                        _roomDetails.value?.id ?: 0,
                        date, startTime
                ),
                responseConsumer = { slots ->
                    _availableTimeSlots.postValue(slots.data)
                }
        )
    }

    /**
     * Does nothing until room details are set; times are sent with seconds, unlike the slot
     * request.
     */
    fun bookRoom() {
        _roomDetails.value?.let {
            val room = it.toMeetingRoom()

            // The date and times are formatted separately, so the booking screen receives the
            // selected day plus only the clock parts of the start and end values.
            val bookingDate = formatDateToString(Date(selectedDateLiveData.value ?: 0L), "yyyy-MM-dd")
            val startTime = formatDateToString(Date(startTimeLiveData.value ?: 0L), "HH:mm:ss")
            val endTime = formatDateToString(Date(endTimeLiveData.value ?: 0L), "HH:mm:ss")

            // The "2" fallback applies only to a null capacity; a missing bundle value was already
            // turned from 0 into 2 by setInitialValues.
            navigatorHelper.navigateMeetingBookActivity(
                    room, capacityLiveData.value?.toString() ?: "2", bookingDate, startTime, endTime, false)
        }
    }

    /**
     * Same as bookRoom except for the final true flag.
     */
    fun bookRoomForLater() {
        _roomDetails.value?.let {
            val room = it.toMeetingRoom()

            val bookingDate = formatDateToString(Date(selectedDateLiveData.value ?: 0L), "yyyy-MM-dd")
            val startTime = formatDateToString(Date(startTimeLiveData.value ?: 0L), "HH:mm:ss")
            val endTime = formatDateToString(Date(endTimeLiveData.value ?: 0L), "HH:mm:ss")

            navigatorHelper.navigateMeetingBookActivity(
                    room, capacityLiveData.value?.toString() ?: "2", bookingDate, startTime, endTime, true)
        }
    }

    private fun setInitialValues() {
        // The default date and hours are taken from the current time in getTimeZone(), not from
        // the device's default zone.
        val calendar = Calendar.getInstance(getTimeZone())
        val currentDate = calendar.time
        // These let blocks run because onFirsTimeUiCreate always sets a non-null value first; a
        // null value would be left unchanged.
        selectedDateLiveData.value?.let {
            if (it == 0L) {
                selectedDateLiveData.value = currentDate.time
            }
        }

        calendar.time = currentDate
        // Start defaults to the next whole hour: at 14:37 this gives 15:00.
        calendar.add(Calendar.HOUR, 1)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        startTimeLiveData.value?.let {
            if (it == 0L) {
                startTimeLiveData.value = calendar.time.time
            }
        }

        // Builds on the start value, so the end defaults to one hour after the start, e.g. 16:00.
        calendar.timeInMillis = startTimeLiveData.value ?: calendar.timeInMillis
        calendar.add(Calendar.HOUR, 1)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        endTimeLiveData.value?.let {
            if (it == 0L) {
                endTimeLiveData.value = calendar.time.time
            }
        }
        // 0 capacity means none was passed; 2 matches the fallback used when booking.
        capacityLiveData.value?.let {
            if (it == 0) {
                capacityLiveData.value = 2
            }
        }

        // Formatted after all the defaults are applied, so the strings show the passed values or
        // the defaults, never epoch 0.
        date = formatDateToString(Date(selectedDateLiveData.value ?: 0L), "dd.MM.yyyy")
        startTime = formatDateToString(Date(startTimeLiveData.value ?: 0L), "HH:mm")
        endTime = formatDateToString(Date(endTimeLiveData.value ?: 0L), "HH:mm")
        (timeRangeLiveData as MutableLiveData).value = String.format(
                Locale.getDefault(), "%s - %s   %s", startTime, endTime, date)
    }
}
