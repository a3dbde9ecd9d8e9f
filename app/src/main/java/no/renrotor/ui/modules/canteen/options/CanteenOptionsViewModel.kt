/*
 * Loads a canteen from launch extras, fetches its current menu, and reshapes it into the list
 * shown by the lunch dialog. The flow starts in onFirsTimeUiCreate, which sets mCanteen, the
 * selected canteen id and preorderId, then initialises orderRepo before fetchCurrentMenu runs. On
 * success the menus are sorted into guest and optional entries, and manageVouchersCount publishes
 * the availability flags. Without a menu, only the picture flag is posted as false.
 */
package no.renrotor.ui.modules.canteen.options

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.realm.repository.OrderRepo
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.MenuCategory
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class CanteenOptionsViewModel @Inject constructor(
    userManager: UserManager,
    var canteenRestService: CanteenRestService,
    var orderRepo: OrderRepo
) : BaseViewModel(userManager) {

    var mCanteen: Canteen? = null
    /**
     * Filled from the fetched category's dinnersCount; until then it stays 0.
     */
    var dinersCount = 0
    var preorderId = 0
    var lunchIsAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var menuTitle = MutableLiveData("")
    var lunchIsAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var imageOfControlIsAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Reused across fetches and cleared each time, so the dialog reads the latest build.
     */
    var menuArrayList = ArrayList<Menu>()

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {
       if(bundle != null){
           mCanteen = bundle.getParcelable("extra")
           mCanteen?.let { Utils.setSelectedCanteenId(it.id) }
           mCanteen
           // Falls back to -1 when the extra is absent.
           preorderId = bundle.getInt("preorder_id", -1)
           // Runs before fetchCurrentMenu, which reads previous order ids from this repo.
           orderRepo.init()
           fetchCurrentMenu()
       }
        // Sent even without a bundle, with id 0 when no canteen is set.
        AppAnalytics.sendCanteenViewEvent(firebaseAnalytics, "canteen_opened", mCanteen?.id ?: 0)
    }

    fun fetchCurrentMenu() {
        val previousOrderIds = orderRepo.getOrderIdsForCanteen(mCanteen!!.id)
        execute(true, canteenRestService.getCurrentMenuExtended(Utils.getSelectedCanteenId(), previousOrderIds, 0),
            {pageable ->
                if (isMenuAvailable(pageable)){
                    // Only the first category's menus are used.
                    val menuList: List<Menu?> = pageable!!.data[0]!!.getMenuList() ?: emptyList()
                    if (menuList[0]?.name != null) menuTitle.value = menuList[0]?.name?.lowercase()
                    var guestMenu = Menu()
                    val optionalMenuList = ArrayList<Menu>()
                    var mMenu = Menu()
                    // Each priced menu replaces the last one, so the final priced menu becomes
                    // both guestMenu and mMenu with GUEST_LUNCH. For [A priced, B, C] the list
                    // becomes [A, B, C], plus A again for a started session. With no priced menu,
                    // guestMenu is an empty Menu().
                    for(menu in menuList){
                        if(menu?.price != null){
                            menu.lunchType = Menu.LUNCH_TYPE.FULL_LUNCH
                            menu.lunchType = Menu.LUNCH_TYPE.GUEST_LUNCH
                            guestMenu = menu
                            mMenu = menu
                        }
                        else{
                            menu?.lunchType = Menu.LUNCH_TYPE.OPTIONAL_LUNCH
                            menu?.let { optionalMenuList.add(it) }
                        }
                    }
                    menuArrayList.clear()
                    menuArrayList.add(guestMenu)
                    menuArrayList.addAll(optionalMenuList)
                    if(userManager.isUserSessionStarted()) menuArrayList.add(mMenu)
                    // The count comes from the same first category as the menus.
                    manageVouchersCount(pageable.data[0]!!.dinnersCount)
                } else {
                    // Lunch flags are left unposted here, so the activity does not open the
                    // dialog.
                    imageOfControlIsAvailableLiveData.postValue(false)
                }
            }
        )
    }

    private fun manageVouchersCount(vouchersCount : Int){
        dinersCount = vouchersCount
        // postValue delivers to observers on the main thread, whatever thread this callback runs
        // on.
        lunchIsAvailable.postValue(true)
        lunchIsAvailableLiveData.postValue(true)
        // The picture item appears only with at least one diner.
        if (dinersCount > 0) imageOfControlIsAvailableLiveData.postValue(true)
        else imageOfControlIsAvailableLiveData.postValue(false)
    }

    fun isMenuAvailable(menuCategoryPageable: Pageable<MenuCategory?>?): Boolean {
        // False when the pageable is null, or when its data or the first category's menu list is
        // empty according to isEmptyList.
        return (menuCategoryPageable != null && !CollectionUtils.isEmptyList(menuCategoryPageable.data)
                && !CollectionUtils.isEmptyList(menuCategoryPageable.data[0]!!.getMenuList()))
    }
}
