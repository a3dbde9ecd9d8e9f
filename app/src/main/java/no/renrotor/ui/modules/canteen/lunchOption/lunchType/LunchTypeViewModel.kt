/*
 * Backs the lunch-type choice for a canteen order. The bundle supplies the menu list, the preorder
 * id and the diner count once, and the first menu is kept as the full lunch. Each click handler
 * does one of four things: places a free order at once through postOrder, opens payment for a
 * priced menu, opens the cart, or posts a LiveData flag so the UI can switch to the optional list.
 * The visibility methods read the same state, so they mean something only after
 * onFirsTimeUiCreate.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.model.CanteenCartData
import no.renrotor.data.model.LunchItem
import no.renrotor.data.remote.model.request.Extra
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class LunchTypeViewModel @Inject constructor(
    val canteenRestService: CanteenRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    val menuList = MutableLiveData<ArrayList<Menu>>()
    /**
     * Always the first menu of the list; stays null when the bundle held no list or an empty one.
     */
    var fullLunch: Menu? = null
    var shouldNavigateToOptionalList: MutableLiveData<Boolean> = MutableLiveData()
    var shouldNavigateToOptionalListWithGuest: MutableLiveData<Boolean> = MutableLiveData()
    val dataFetched = MutableLiveData<Boolean>()
    var dinersCount = 0 //indicates does user ordered for someone
    /**
     * -1 means no preorder, and postOrder then sends null in its place.
     */
    var preorderId: Int = -1

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle?.getParcelableArrayList<Menu>("extra")?.let {
            menuList.value = it
        }
        // Bundle.getInt returns 0 for a missing key, so -1 remains only when the bundle itself is
        // null.
        preorderId = bundle?.getInt("preorder_id") ?: -1
        dinersCount = bundle?.getInt("canteen_dinners_count") ?: 0

        if (menuList.value != null && menuList.value!!.isNotEmpty())
            fullLunch = menuList.value!![0]
        // Set even when no menus arrived, so observers always get a signal after setup.
        dataFetched.value = true
    }


    fun onFullLunchClick() {
        val menuItem = menuList.value?.get(0)
        // A missing list makes this comparison false, and the else branch then does nothing
        // because fullLunch is also null.
        if (menuItem?.userSpecificPrice == 0.0)
            postOrder(menuItem!!)
        else {
            fullLunch?.let {
                navigatorHelper.navigateToCanteenPaymentActivity(
                    false,
                    CanteenCartData(it),
                    preorderId
                )
            }
        }
    }

    fun onOptionalLunchClick() {
        // With exactly three menus the second one is the only option, so it is ordered or paid for
        // directly. Any other size hands over to the option list.
        if (menuList.value?.size == 3) {
            menuList.value?.get(1)?.let {
                if (it.userSpecificPrice == 0.0) {
                    postOrder(it)
                } else {
                    navigatorHelper.navigateToCanteenPaymentActivity(
                        false,
                        CanteenCartData(it),
                        preorderId
                    )
                }
            }
        } else
            shouldNavigateToOptionalList.postValue(true)
    }

    fun onGuestLunchClick() {
        // With two menus there is nothing to pick, so the cart gets the full lunch for both the
        // user and the guest.
        if (menuList.value?.size == 2)
            navigatorHelper.navigateToCanteenCart(LunchItem(fullLunch, fullLunch), preorderId)
        else
            shouldNavigateToOptionalListWithGuest.postValue(true)
    }

    fun onYesClick() {
        // Cart item with no user meal and the full lunch as the guest meal.
        navigatorHelper.navigateToCanteenCart(LunchItem(null, fullLunch), preorderId)
    }

    fun postOrder(menu: Menu) {
        val orderItems = mutableListOf<OrderItem>()
        orderItems.add(
            OrderItem(
                menu.id,
                1,
                Extra("USER_SPECIFIC", menu.displayName)
            )
        )

        // Example: preorderId 12 is sent as 12, while -1 is sent as null.
        val body = OrderBody(
            menu.timeSlotId,
            "menu_availability_slot",
            orderItems,
            if (preorderId != -1) preorderId else null
        )

        // The callback opens the picture-of-day screen and logs analytics with the single order
        // item.
        execute(true, canteenRestService.canteenOrder(body), {
            navigatorHelper.navigateToPictureOfDayActivity(true)
            AppAnalytics.sendCanteenPaymentAnalyticsEvent(
                firebaseAnalytics,
                menu.canteenId.toString(),
                null,
                false,
                true,
                orderItems
            )
        })
    }

    /**
     * Example: three menus, dinersCount 0 and a priced first menu make full, optional and guest
     * visible while Yes stays hidden.
     */
    fun isFullLunchVisible() =
        (menuList.value?.size ?: 0) > 1 && dinersCount == 0 && menuList.value?.get(0)?.userPrice != null

    fun isOptionalLunchVisible() = (menuList.value?.size
        ?: 0) > 2 && dinersCount == 0

    fun isGuestLunchVisible() =
        (menuList.value?.size ?: 0) > 1 && dinersCount == 0 && menuList.value?.get(0)?.userPrice != null

    /**
     * Also true when the list is null, since the safe-call chain then compares null with null.
     */
    fun isYesVisible() =
        (menuList.value != null && menuList.value?.size == 1) || dinersCount > 0 || menuList.value?.get(
            0
        )?.userPrice == null
}
