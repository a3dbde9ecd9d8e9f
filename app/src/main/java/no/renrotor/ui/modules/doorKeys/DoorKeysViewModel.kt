/*
 * Holds the state of the door-key screen. That state is the key info passed in through the
 * starting Bundle, a door-opening status sent as a SingleLiveEvent, and an on-demand reload of the
 * active keys. The reload hands its result or error straight to the caller's callbacks instead of
 * storing it in LiveData.
 */
package no.renrotor.ui.modules.doorKeys

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.model.OpeningDoorStatus
import no.renrotor.data.remote.ErrorEntity
import no.renrotor.data.remote.model.response.ActiveDoorKeysInfo
import no.renrotor.data.remote.service.BuildingRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class DoorKeysViewModel @Inject constructor(
    val buildingRestService: BuildingRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    val _doorKeyInfo = MutableLiveData<ActiveDoorKeysInfo>()
    val doorKeyInfo: LiveData<ActiveDoorKeysInfo>
        get() = _doorKeyInfo

    val doorOpeningStatus = SingleLiveEvent<OpeningDoorStatus>()

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // If the Bundle or the door_key_info entry is missing, _doorKeyInfo stays unset. The value
        // is set synchronously, so this must run on the main thread.
        bundle?.getParcelable<ActiveDoorKeysInfo>("door_key_info")?.let {
            _doorKeyInfo.value = it
        }
    }

    fun updateOpeningDoorStatus(openingStatus: OpeningDoorStatus){
        // postValue allows callers on any thread.
        doorOpeningStatus.postValue(openingStatus)
    }

    fun getActiveRoomKeys(
        responseConsumer: (response: ActiveDoorKeysInfo) -> Unit,
        errorConsumer: (errorEntity: ErrorEntity) -> Unit
    ) {

        // Neither callback is stored, so each call must supply its own handlers.
        execute(
            false,
            buildingRestService.getActiveDoorKeys(),
            { dk ->
                responseConsumer(dk)
            },
            { error ->
                errorConsumer(error)
            }
        )

    }
}
