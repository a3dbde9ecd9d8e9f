/*
 * Holds the canteen list for the list screen and decides which screen follows a canteen fetch.
 * onFirsTimeUiCreate seeds the LiveData from the bundle's CANTEENS list and logs an analytics
 * event. getCanteens reports loading, finish or error through stateLiveData and routes the fetched
 * list to a screen.
 */
package no.renrotor.ui.modules.canteen.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.data.source.State
import no.renrotor.fcm.AppAnalytics
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.navigator.NavigatorHelper

class CanteenListViewModel @Inject constructor(userManager: UserManager, var mService: CanteenRestService) : BaseViewModel(userManager) {
    var canteens: MutableLiveData<List<Canteen>> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        if (bundle != null) {
            canteens.postValue(bundle.getParcelableArrayList(CANTEENS))
        }
        AppAnalytics.sendCanteenViewEvent(
            firebaseAnalytics,
            "canteen_list_opened",
            -1
        )

    }   

    fun getCanteens(navigator: NavigatorHelper) {
   
        stateLiveData.value = State.loading("")
        // The success lambda takes the fourth component of the returned Pageable as the list. If
        // any canteen has orderType "preorder", the whole list goes to the preorder screen and
        // routing stops. Otherwise exactly one canteen opens its options directly, and any other
        // count, zero included, opens the list screen.
        execute(true, mService.getCanteens(1,1000), {
            (_, _, _, canteens): Pageable<Canteen> -> stateLiveData.value = State.finish("");
             val hasPreorderCanteens = canteens.any { 
                it.orderType == "preorder" 
            }
            
            if (hasPreorderCanteens) {
                navigator.navigateToPreorderCanteenListActivity(ArrayList(canteens))
                return@execute
            }
            
            if (canteens.size == SINGLE_CANTEEN) {
                navigator.navigateToCanteenOptionsActivity(canteens[0], -1)
            } else {
                navigator.navigateToCanteenListActivity(ArrayList(canteens))
            }


        }, {
            stateLiveData.value = State.error("","404")

        })

    }

    companion object {
        const val CANTEENS = "canteens"
        private const val SINGLE_CANTEEN = 1
    }
}
