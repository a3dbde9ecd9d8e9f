/*
 * Checks that a scanned beacon identifier belongs to the selected canteen, then checks that this
 * canteen's current menu has items, reporting each outcome through LiveData. fetchCanteenId looks
 * up the identifier as a beacon, and on a match it chains into fetchCurrentMenu, which uses
 * isMenuAvailable to judge the returned page. progress is set true once at the start and set false
 * on each end branch of the two requests.
 */
package no.renrotor.ui.modules.canteen.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.App
import no.renrotor.R
import no.renrotor.data.remote.model.data.CanteenIdentifierType
import no.renrotor.data.remote.model.response.CanteenInfo
import no.renrotor.data.remote.model.response.MenuCategory
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.navigator.NavigatorHelper

class CanteenViewModel @Inject constructor(
    userManager: UserManager,
    private val canteenRestService: CanteenRestService
) : BaseViewModel(userManager) {
    var errorMessage = MutableLiveData<String>()
    var progress = MutableLiveData<Boolean>()
    var invalidNfcForCanteen = MutableLiveData<Boolean>()

    private var mNavigatorHelper: NavigatorHelper? = null

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {}

    fun fetchCanteenId(identifier: String?, navigatorHelper: NavigatorHelper) {
        mNavigatorHelper = navigatorHelper
        // Progress stays on across the chained menu request until fetchCurrentMenu clears it.
        progress.postValue(true)
        execute(
            false,
            canteenRestService.getCanteenInfo(identifier, CanteenIdentifierType.BEACON.name),
            {
                // The beacon must belong to the currently selected canteen
                if (it.id == Utils.getSelectedCanteenId()) {
                    // Progress is not cleared here because the menu request clears it when it
                    // finishes.
                    fetchCurrentMenu(it)
                } else {
                    progress.postValue(false)
                    invalidNfcForCanteen.value = true
                }
            },
            {
                progress.postValue(false)
                errorMessage.postValue(it?.message)
            },
        )
    }

    fun fetchCurrentMenu(canteenInfo: CanteenInfo) {
        execute(
            false,
            canteenRestService.getCurrentMenuExtended(canteenInfo.id, null, 0),
            {
                // A successful response can still produce an error message when the menu has no
                // items.
                progress.postValue(false)
                if (!isMenuAvailable(it)) {
                    errorMessage.postValue(
                        App.getAppContext().resources.getString(R.string.txt_menu_unavailable)
                    )
                }
            },
            {
                errorMessage.postValue(it?.message)
                progress.postValue(false)
            },
        )
    }

    /**
     * Only the first category is checked: a page with categories [empty, three items] returns
     * false even though the second category has items.
     */
    fun isMenuAvailable(menuCategoryPageable: Pageable<MenuCategory>?): Boolean {
        if (menuCategoryPageable == null || CollectionUtils.isEmptyList(menuCategoryPageable.data) ||
            CollectionUtils.isEmptyList(menuCategoryPageable.data[0].getMenuList())
        ) {
            return false
        }
        return true
    }
}
