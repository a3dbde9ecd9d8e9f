/*
 * Supplies kiosk data to the kiosk list screen and decides where to go after loading kiosks.
 * onFirsTimeUiCreate reads a kiosk list and a category bundle from the start bundle and posts the
 * list to kiosksReceived. getKioskList fetches kiosks from ServiceRestService and routes either
 * straight to a category grid or to the kiosk list screen.
 */
package no.renrotor.ui.modules.services.kiosks

import android.os.Bundle
import javax.inject.Inject
import no.renrotor.data.model.CategoryBundle
import no.renrotor.data.remote.model.response.Kiosk
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.data.source.State
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.widgets.SingleLiveEvent

class KiosksListViewModel @Inject constructor(
    val serviceRestService: ServiceRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {
    companion object {
        const val singleKiosk = 1
    }

    var categoryBundle: CategoryBundle? = null
    var kiosksReceived: SingleLiveEvent<List<Kiosk>> = SingleLiveEvent()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // The list is posted only when the key exists, so without it kiosksReceived never emits
        // and the activity builds no adapter.
        if (bundle?.containsKey("kiosks_list") == true) {
            kiosksReceived.postValue(bundle.getParcelableArrayList("kiosks_list"))
        }
        categoryBundle = bundle?.getParcelable("category_bundle")
    }


    fun getKioskList(bundle: CategoryBundle, navigator: NavigatorHelper){
        execute(true, serviceRestService.getKiosksList(1, 20), {
            stateLiveData.value = State.finish("")
            with(it.data){
                // Exactly one kiosk skips the list screen and opens its category grid, with a
                // missing id passed as 0. Zero or several kiosks open the list screen.
                if (size == singleKiosk) {
                    navigator.navigateToCategoryGridActivity(bundle, this[0].id ?: 0)
                }else{
                    navigator.navigateToKiosksListActivity(bundle, this)
                }
            }
        }, {

            // On failure the state becomes an error, and no navigation happens.
            stateLiveData.value = State.error("", "404")
        })
    }

}
