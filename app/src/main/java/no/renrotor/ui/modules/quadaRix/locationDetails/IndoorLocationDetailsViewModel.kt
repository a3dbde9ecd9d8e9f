/*
 * Holds the location shown by the details screen, taken from the start bundle under the
 * indoor_location_details key on first UI creation.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails

import android.os.Bundle
import javax.inject.Inject
import no.renrotor.data.model.MapsLocationItem
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class IndoorLocationDetailsViewModel @Inject constructor(
    userManager: UserManager
) : BaseViewModel(userManager) {
    val locationDetails: SingleLiveEvent<MapsLocationItem> = SingleLiveEvent()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A null bundle or a missing entry posts nothing, so observers get no value.
        bundle?.getParcelable<MapsLocationItem>("indoor_location_details")?.let {
            locationDetails.postValue(it)
        }
    }
}
