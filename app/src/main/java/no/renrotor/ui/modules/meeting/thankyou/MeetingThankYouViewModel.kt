/*
 * Prepares the screen's data once, on the first UI creation. It reads checkout data and a parent
 * order id from the bundle, then checks the user's building modules to see whether conference
 * meals are enabled. When they are, it requests the meeting room's rent-space message before
 * marking the data as fetched; otherwise dataFetched becomes true at once. Every path in this
 * class, including the request's error callback, ends by setting dataFetched to true, so the
 * screen can leave its loading state.
 */
package no.renrotor.ui.modules.meeting.thankyou

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.data.remote.service.GlobalSettingsRestService
import no.renrotor.data.source.State
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class MeetingThankYouViewModel @Inject constructor(
    userManager: UserManager,
    val globalSettingsRestService: GlobalSettingsRestService
) : BaseViewModel(userManager) {
    var mMeetingCheckoutData: MeetingCheckoutData? = null
     /**
      * Stays 0 when the bundle has no "extra2_id" key.
      */
     var parentOrderId: Int = 0
    private val rentSpaceInfoKey = "msg_rent_space_info"
    private val meetingRoomsKey = "meeting_rooms"
    var meetingRoomKitchen: Kitchen = Kitchen()
    var conferenceMealsAvailable = MutableLiveData<Boolean>()
    var conferenceMealsMessage = MutableLiveData<String>()
    var dataFetched = MutableLiveData<Boolean>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        publishState(State.loading(null))
        // Reset to false first so the screen keeps loading until one of the paths below sets it
        // true.
        dataFetched.value = false
        bundle?.let {
            if (it.containsKey("extra")) {
                mMeetingCheckoutData = it.getParcelable<MeetingCheckoutData>("extra")
            }
        }

        // With no "extra" in the bundle, or with checkout data whose kitchen is null, a new empty
        // Kitchen is used.
        meetingRoomKitchen = mMeetingCheckoutData?.kitchen ?: Kitchen()

        bundle?.let {
            if (it.containsKey("extra2_id")) {
                parentOrderId = it.getInt("extra2_id")
            }
        }
        userManager.buildingModules?.modules?.let { modules ->
            val conferenceMealsAvailable =
                modules.find { it.name == BuildingModuleType.CONFERENCE_MEALS }
                    ?.isEnabled
            // A missing CONFERENCE_MEALS module or a null isEnabled posts false.
            this.conferenceMealsAvailable.postValue(conferenceMealsAvailable ?: false)
            if (conferenceMealsAvailable == true) {
                fetchConferenceMealsMessage()
            } else {
                dataFetched.value = true
            }
        } ?: run {
            dataFetched.value = true
        }
    }

    private fun fetchConferenceMealsMessage() {
        execute(
            false,
            globalSettingsRestService.getMeetingRoomConfigurations(
                listOf(rentSpaceInfoKey),
                0,
                mMeetingCheckoutData?.meetingRoomId ?: 0,
                meetingRoomsKey
            ),
            {
                val message = it.data.find { record -> record.key == rentSpaceInfoKey }
                // If the record is missing, or its value is null or empty, the message LiveData
                // keeps its previous value.
                if (!message?.value.isNullOrEmpty()) {
                    conferenceMealsMessage.postValue(message?.value)
                }
                dataFetched.postValue(true)
            },
            {
                // A failed request still ends loading; the meals section is shown without a
                // fetched message.
                dataFetched.postValue(true)
            })
    }

}
