/*
 * Supplies kitchens to the kitchen screens in one of two ways: it restores a list from the launch
 * bundle into mKitchens, or it fetches kitchens from the service and routes the user by how many
 * came back. getKitchens marks stateLiveData as loading, finished or error around the request.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.data.source.State
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.navigator.NavigatorHelper

class KitchenListViewModel @Inject constructor(
    userManager: UserManager,
    val mService: HamburgerRestService
) :
    BaseViewModel(userManager) {
    /**
     * SINGLE_KITCHEN is the count that skips the list screen, and KITCHENS is the bundle key read
     * in onFirsTimeUiCreate.
     */
    companion object {
        const val SINGLE_KITCHEN = 1
        const val KITCHENS = "kitchens"
    }

    @JvmField
    var mKitchens: MutableLiveData<List<Kitchen>> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // With a null bundle, mKitchens gets no value and observers receive nothing.
        bundle?.let { mKitchens.postValue(it.getParcelableArrayList(KITCHENS)) }
    }


    fun getKitchens(navigator: NavigatorHelper) {
        stateLiveData.value = State.loading("")
        execute(
            showProgress = true,
            request = mService.getKitchenList(1, 1000),
            responseConsumer = {
                val kitchens = it.component4()
                stateLiveData.value = State.finish("")
                if (kitchens.size == SINGLE_KITCHEN) {
                    navigator.navigateToConferenceMealsStartActivity(kitchens[0])
                } else {
                    navigator.navigateToKitchenListActivity(ArrayList(kitchens))
                }
            },
            errorConsumer = {
                stateLiveData.value = State.error("", "404")
            }
        )
    }
}
