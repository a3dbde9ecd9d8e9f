/*
 * Loads categories one page of 20 at a time and decides where a tapped category leads. Service
 * bundles load from the kiosk endpoint; all other bundles load from the category endpoint.
 * onFirsTimeUiCreate reads the bundle and kiosk id that loading and navigation depend on, then
 * starts the first refresh. It also adds scanned service items to the cart, merging repeats by id.
 */
package no.renrotor.ui.modules.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import no.renrotor.data.model.CategoryBundle
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.realm.repository.ImageRepo
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Image
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel

class CategoryGridViewModel @Inject constructor(
    userManager: UserManager,
    var categoryRestService: CategoryRestService,
    var serviceRestService: ServiceRestService,
    var imageRepo: ImageRepo,
    var serviceCartRepo: ServiceCartRepo,
) : BaseListDataViewModel<Category, CategoryGridAdapter>(userManager) {

    /**
     * Null until onFirsTimeUiCreate reads it. While null, every flag check is false, so clicks do
     * nothing and the category endpoint is called with a null type.
     */
    var categoryBundle: CategoryBundle? = null
    var kioskId = 0
    var favouritesString = "Favourites"
    var favouritesIconPath = ""
    var coverImageUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * Flags are checked in order, so a bundle marked both service and news goes to the service
     * list. Bundles with none of the flags ignore clicks.
     */
    override fun onItemClick(v: View, category: Category) {
        if (categoryBundle?.isService == true) {
            navigatorHelper.navigateToServiceListActivity(category, kioskId)
        } else if (categoryBundle?.isNews == true) {
            sendAnalyticsEvent("news_category_tab_opened")
            navigatorHelper.navigateToNewsListActivity(category)
        } else if (categoryBundle?.isLocalService == true) {
            navigatorHelper.navigateToLocalServiceActivity(category)
        }
    }

    @SuppressLint("CheckResult")
    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<Category>) {
        val single: Single<Pageable<Category>>
        if (categoryBundle?.isService == true) {
            single = serviceRestService.getKioskCategories(kioskId, page, 20)
        } else {
            single = categoryRestService.getCategories(
                categoryBundle?.type,
                page,
                20,
                null
            )
        }
        execute(true, single, {
            val list = mutableListOf<Category>()
            list.addAll(it.data)
            // Logged-in users get a "favourites" entry first in the service category list
            if (page == 1 && userManager.isUserSessionStarted && list.isNotEmpty() && categoryBundle?.isService == true) {
                val favourites = Category(0)
                favourites.images = mutableListOf(Image(favouritesIconPath))
                favourites.name = favouritesString
                favourites.isFavourites = true
                list.add(0, favourites)
            }
            // Passes the response's last flag, whether this is the first page, and the list, which
            // may now include the favourites entry.
            onCallApiDone.onDone(
                it.last,
                page == 1,
                list
            )
        })
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        categoryBundle = bundle?.getParcelable("category_bundle")
        // Without the key, kioskId keeps its current value, which is 0 on a new view model.
        if (bundle?.containsKey("kiosk_id") == true) {
            kioskId = bundle.getInt("kiosk_id")
        }
        coverImageUrl.value = imageRepo.getImageUrl(categoryBundle?.coverImage)
        // Refresh comes last because callApi reads categoryBundle and kioskId.
        refresh()
    }

    fun addToCart(serviceCartItem: ServiceCartItem) {
        serviceCartRepo.init()
        // The repo is initialized before each lookup. A quantity below 1 means the item is new and
        // is saved as given; otherwise the stored quantity goes up by one, for example from 2 to
        // 3.
        val quantity = serviceCartRepo.getQuantityFromId(serviceCartItem.id)
        if (quantity < 1) {
            serviceCartRepo.saveCartItem(serviceCartItem)
        } else {
            serviceCartRepo.updateQuantityById(serviceCartItem.id, quantity + 1)
        }
    }
}
