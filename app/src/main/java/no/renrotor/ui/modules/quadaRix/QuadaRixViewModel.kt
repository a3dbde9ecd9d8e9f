/*
 * Holds the meeting-room search filters (date, start time, end time, attendee count, time-range
 * label and list state) as LiveData and fetches room availability from MapsRestService with them.
 * On first UI creation the filters get defaults. The setters change them, and each fetch reads
 * their current values, formats them as date and time strings and sends one
 * MapsMeetingRoomsListRequest. Responses fill izyMeetingRooms, keyed by mapsIndoorId, and event or
 * LiveData fields tell the screen when a full list or a single refreshed room is ready.
 */
package no.renrotor.ui.modules.quadaRix

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import no.renrotor.data.remote.model.request.MapsMeetingRoomsListRequest
import no.renrotor.data.remote.model.response.LocationCategory
import no.renrotor.data.remote.model.response.MapsMeetingRoomsListResponse
import no.renrotor.data.remote.service.MapsRestService
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class QuadaRixViewModel @Inject constructor(val mapsRestService: MapsRestService, userManager: UserManager) : BaseViewModel(userManager) {

    /**
     * Set to true after either getMeetingRooms overload has refilled izyMeetingRooms.
     */
    var roomsListFetched = SingleLiveEvent<Boolean>()
    /**
     * Posted only by the overload without ids, and only when it was called with isFromFilter true.
     */
    var filteredRoomsAvailable = SingleLiveEvent<Boolean>()

    var quadaRixIdList: List<String> = mutableListOf()
    /**
     * Latest rooms by mapsIndoorId: both getMeetingRooms overloads clear and refill it, while
     * refreshMeetingRoom overwrites matching entries and keeps the rest.
     */
    var izyMeetingRooms = mutableMapOf<String, MapsMeetingRoomsListResponse>()
    /**
     * Gets the first room of a refreshMeetingRoom response when isFromList is false;
     * roomRefreshedFromList gets it when true.
     */
    var roomRefreshed = MutableLiveData<MapsMeetingRoomsListResponse>()
    var roomRefreshedFromList = MutableLiveData<MapsMeetingRoomsListResponse>()


    /**
     * These filter fields are exposed as read-only LiveData; the setters below cast them back to
     * MutableLiveData to write them.
     */
    var startTimeLiveData: LiveData<Long> = MutableLiveData()
    var endTimeLiveData: LiveData<Long> = MutableLiveData()
    var selectedDate: LiveData<Long> = MutableLiveData()
    var capacityLiveData: LiveData<Int> = MutableLiveData()
    var timeRangeLiveData: LiveData<String> = MutableLiveData()
    var mapsListState: LiveData<QuadaRixListState> = MutableLiveData()
    /**
     * Current time in the default zone, moved forward one hour when that zone's ID is Europe/Oslo.
     */
    val now: Calendar = Calendar.getInstance().apply {
        if (timeZone.id == "Europe/Oslo") add(Calendar.HOUR_OF_DAY, 1)
    }
    val initialValuesSetLiveData: LiveData<Boolean> = SingleLiveEvent()

    var categoryList: List<LocationCategory> = mutableListOf()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        setInitialFilterValues()
    }

    /**
     * Requests the given ids with the current filters and no progress indicator; an unset date or
     * time falls back to epoch millis 0, and unset capacity falls back to 2 attendees.
     */
    fun getMeetingRooms(list: List<String>) {
        val date = Date(selectedDate.value ?: 0L)
        val currentDateString =
            DateTimeUtils.formatDateToString(date, "yyyy-MM-dd")

        val time = Date(startTimeLiveData.value ?: 0L)
        val currentTimeString = DateTimeUtils.formatDateToString(time, "HH:mm:ss")

        val endTime = Date(endTimeLiveData.value ?: 0L)
        val currentEndTimeString = DateTimeUtils.formatDateToString(endTime, "HH:mm:ss")


        val capacity = capacityLiveData.value ?: 2

        // The response replaces the whole cache; rooms with a null mapsIndoorId all share one
        // fallback key, and associateBy keeps only the last such room.
        execute(
            showProgress = false,
            request = mapsRestService.getMeetingRoomsForMap(
                MapsMeetingRoomsListRequest(
                  list,
                  date = currentDateString,
                  startTime = currentTimeString,
                  endTime = currentEndTimeString,
                  attendees = capacity
                )
            ),
            responseConsumer = {
                izyMeetingRooms.clear()
                izyMeetingRooms.putAll(it.data.filterNotNull().associateBy { it.mapsIndoorId ?: "" })
                roomsListFetched.postValue(true)
            }
        )
    }


    /**
     * Same request as the overload above but with an empty id list; progress is shown only for
     * filter-driven calls.
     */
    fun getMeetingRooms(isFromFilter: Boolean = false) {
        val date = Date(selectedDate.value ?: 0L)
        val currentDateString =
            DateTimeUtils.formatDateToString(date, "yyyy-MM-dd")

        val time = Date(startTimeLiveData.value ?: 0L)
        val currentTimeString = DateTimeUtils.formatDateToString(time, "HH:mm:ss")

        val endTime = Date(endTimeLiveData.value ?: 0L)
        val currentEndTimeString = DateTimeUtils.formatDateToString(endTime, "HH:mm:ss")


        val capacity = capacityLiveData.value ?: 2

        execute(
            showProgress = isFromFilter,
            request = mapsRestService.getMeetingRoomsForMap(
                MapsMeetingRoomsListRequest(
                    quadaRixIds = mutableListOf(),
                    date = currentDateString,
                    startTime = currentTimeString,
                    endTime = currentEndTimeString,
                    attendees = capacity
                )
            ),
            responseConsumer = {
                izyMeetingRooms.clear()
                izyMeetingRooms.putAll(it.data.filterNotNull().associateBy { it.mapsIndoorId ?: "" })
                roomsListFetched.postValue(true)
                if(isFromFilter){
                    // Lets the filter screen react only to fetches it started itself.
                    filteredRoomsAvailable.postValue(true)
                }
            }
        )
    }

    /**
     * Re-requests the given rooms with the current filters and posts only the first room of the
     * response. Cached entries are merged rather than cleared, and rooms without mapsIndoorId are
     * skipped.
     */
    fun refreshMeetingRoom(list: List<String>, isFromList: Boolean) {
        val date = Date(selectedDate.value ?: 0L)
        val currentDateString =
            DateTimeUtils.formatDateToString(date, "yyyy-MM-dd")

        val time = Date(startTimeLiveData.value ?: 0L)
        val currentTimeString = DateTimeUtils.formatDateToString(time, "HH:mm:ss")

        val endTime = Date(endTimeLiveData.value ?: 0L)
        val currentEndTimeString = DateTimeUtils.formatDateToString(endTime, "HH:mm:ss")


        val capacity = capacityLiveData.value ?: 2

        execute(
            showProgress = true,
            request = mapsRestService.getMeetingRoomsForMap(
                MapsMeetingRoomsListRequest(
                    list,
                    date = currentDateString,
                    startTime = currentTimeString,
                    endTime = currentEndTimeString,
                    attendees = capacity
                )
            ),
            responseConsumer = {
                if (isFromList) {
                    roomRefreshedFromList.postValue(it.data[0])
                } else {
                    roomRefreshed.postValue(it.data[0])
                }

                it.data.forEach { room ->
                    room.mapsIndoorId?.let { id ->
                        izyMeetingRooms[id] = room
                    }
                }
            }
        )
    }

    /**
     * Uses setValue, so it must be called on the main thread and takes effect at once.
     */
    fun setCurrentListCategory(state: QuadaRixListState){
        (mapsListState as MutableLiveData).value = state
    }


    /**
     * Stores a full timestamp; the fetches send only its date part, formatted as yyyy-MM-dd.
     */
    fun setSelectedDate(timestamp: Long) {
        (selectedDate as MutableLiveData).value = timestamp
    }

    fun setSelectedStartTime(timestamp: Long) {
        (startTimeLiveData as MutableLiveData).value = timestamp
    }

    fun setSelectedEndTime(timestamp: Long) {
        (endTimeLiveData as MutableLiveData).value = timestamp
    }


    fun setSelectedCapacity(capacity: Int) {
        (capacityLiveData as MutableLiveData).value = capacity
    }

    /**
     * Defaults every filter. Values other than mapsListState go out through postValue, so their
     * .value is not updated until the main thread runs the posted updates.
     */
    fun setInitialFilterValues() {

        // Uses the DateTimeUtils time zone, so the hour rounding below follows that zone.
        val calendar = Calendar.getInstance(DateTimeUtils.getTimeZone())
        val date = calendar.time

        (selectedDate as MutableLiveData).postValue(date.time)

        calendar.time = date
        // Rounds to the next whole hour, e.g. 14:37:12 becomes 15:00:00. Milliseconds are not
        // cleared. At 23:37 this rolls into the next day, while selectedDate still holds today.
        calendar.add(Calendar.HOUR, 1)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        val startTimeValue = calendar.time.time
        (startTimeLiveData as MutableLiveData).postValue(startTimeValue)

        // End time is one hour after start, e.g. 16:00.
        calendar.add(Calendar.HOUR, 1)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        val endTimeValue = calendar.time.time
        (endTimeLiveData as MutableLiveData).postValue(endTimeValue)

        // update default time range
        val startTime = DateTimeUtils.formatDateToString(Date(startTimeValue), "HH:mm")
        val endTime = DateTimeUtils.formatDateToString(Date(endTimeValue), "HH:mm")
        // Builds the label from the two times, e.g. "15:00 - 16:00".
        val timeRangeValue = String.format(Locale.getDefault(), "%s - %s", startTime, endTime)
        (timeRangeLiveData as MutableLiveData).postValue(timeRangeValue)
        // Applied at once, before the posted filter values above arrive.
        setCurrentListCategory(QuadaRixListState.Default)
        (initialValuesSetLiveData as MutableLiveData).postValue(true)
    }

    /**
     * Only updates the label; the start and end timestamps used by the fetches are set separately
     * through setSelectedStartTime and setSelectedEndTime.
     */
    fun setSelectedTimeRange(startTime: Long, endTime: Long) {
        val start = DateTimeUtils.formatDateToString(Date(startTime), "HH:mm")
        val end = DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")
        val timeRangeValue = String.format(Locale.getDefault(), "%s - %s", start, end)
        (timeRangeLiveData as MutableLiveData).postValue(timeRangeValue)
    }
}
