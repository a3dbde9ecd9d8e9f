/*
 * Loads the occupation figures for the canteen passed in through the start bundle and publishes
 * them in canteenOccupation, which HeatmapActivity observes.
 */
package no.renrotor.ui.modules.canteen.heatmap

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.data.remote.model.response.CanteenOccupation
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class HeatmapViewModel @Inject constructor(
    val canteenRestService: CanteenRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    val canteenOccupation: MutableLiveData<CanteenOccupation> =
        MutableLiveData<CanteenOccupation>()

    /**
     * Reads a Canteen parcelable under the key "extra"; with no bundle or no canteen there, no
     * request is made and canteenOccupation never gets a value.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle?.let {
            val canteen = it.getParcelable<Canteen>("extra")
            canteen?.let { canteen -> fetchCanteenOccupationDetail(canteen.id) }
        }
    }

    /**
     * The result is published with postValue, so the callback may run on any thread; whatever the
     * callback receives, null included, is posted.
     */
    private fun fetchCanteenOccupationDetail(canteenId: Int) {
        execute(
            true, canteenRestService.getCanteenOccupation(canteenId),
            { canteenOccupation: CanteenOccupation? ->
                this@HeatmapViewModel.canteenOccupation.postValue(canteenOccupation)
            }
        )
    }
}
