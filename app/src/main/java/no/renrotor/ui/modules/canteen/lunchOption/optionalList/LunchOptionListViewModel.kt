/*
 * Shows the selectable lunch options and turns a chosen menu into either a cart entry or an order.
 * The bundle's first menu is kept as fullLunch. The static LunchMenuDialogFragment.isWithGuest
 * flag decides whether that first entry stays in the displayed list. It also decides, on
 * selection, whether the choice is paired with fullLunch in the cart or ordered on its own.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList

import android.os.Bundle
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
import no.renrotor.ui.modules.canteen.lunchOption.LunchMenuDialogFragment

class LunchOptionListViewModel @Inject constructor(
    userManager: UserManager,
    val canteenRestService: CanteenRestService
) : BaseViewModel(userManager) {

    var menuList: ArrayList<Menu> = ArrayList()
    var fullLunch: Menu? = null
    var title: String? = null
    /**
     * -1 means no preorder; it is also the default when the bundle lacks the key.
     */
    private var preorderId = -1

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey("extra")) {
                menuList.addAll(it.getParcelableArrayList<Menu>("extra")!!)
            }
            preorderId = it.getInt("preorder_id", -1)
        }

        if (menuList.isNotEmpty())
            // Taken before the removal below, so fullLunch keeps the first menu even when it
            // leaves the list.
            fullLunch = menuList[0]

        // Example: [full, A, B] becomes [A, B] without a guest and stays whole with one.
        if (!LunchMenuDialogFragment.isWithGuest)//only if user has guest we display full lunch menu
            menuList.removeAt(0)

    }


    fun navigateToCheckoutOrCart(userSelectedMenu: Menu) {
        if (LunchMenuDialogFragment.isWithGuest) {
            // The selected menu is the user's meal and fullLunch the guest's.
            navigatorHelper.navigateToCanteenCart(LunchItem(userSelectedMenu, fullLunch), preorderId)
        } else {
            // A zero user-specific price skips payment and orders at once.
            if (userSelectedMenu.userSpecificPrice == 0.0) {
                postOrder(userSelectedMenu)
            } else {
                navigatorHelper.navigateToCanteenPaymentActivity(
                    false,
                    CanteenCartData(userSelectedMenu),
                    preorderId
                )
            }
        }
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

        // Same order shape as the lunch-type screen: one item of quantity 1, and a null preorder
        // when none was given.
        val body = OrderBody(
            menu.timeSlotId,
            "menu_availability_slot", orderItems,
            if (preorderId != -1) preorderId else null
        )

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
}
