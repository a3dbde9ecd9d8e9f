/*
 * Loads the dashboard's data: the user's meeting-room bookings and their active door keys. Each
 * load goes through BaseViewModel.execute, and its result is published into a MutableLiveData that
 * the UI observes. The two loads are independent, and each call replaces the previously posted
 * value.
 */
package no.renrotor.ui.modules.dashboard

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.response.ActiveDoorKeysInfo
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.BuildingRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class DashboardViewModel @Inject constructor(
    userManager: UserManager,
    var meetingRestService: MeetingRestService,
    var buildingRestService: BuildingRestService
) : BaseViewModel(userManager) {

    var myMeetingRooms = MutableLiveData<List<PaymentHistory>>()
    var activeDoorKeysInfo = MutableLiveData<ActiveDoorKeysInfo>()

    /**
     * Left empty, so nothing is read from the starting Bundle.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {

    }

    fun getMyMeetingRooms() {

        // Requests page 1 with 10 items, limited to the meeting_room_book category and the
        // COMPLETED and BOOKED statuses, and posts the page's data list. postValue lets the
        // callback run off the main thread.
        execute(
            true,
            meetingRestService.getMyMeetingRooms(
                1,
                10,
                "meeting_room_book", // categories
                listOf("COMPLETED", "BOOKED"), // status
                true,
                "booked_for"
            ),
            { pageable ->
                pageable.data.let {
                    myMeetingRooms.postValue(it)
                }
            }
        )

    }

    fun getActiveRoomKeys() {

        // Unlike getMyMeetingRooms, this passes false as execute's first argument and gives no
        // error callback.
        execute(
            false,
            buildingRestService.getActiveDoorKeys(),
            { dk ->
                activeDoorKeysInfo.postValue(dk)
            }
        )

    }

}
