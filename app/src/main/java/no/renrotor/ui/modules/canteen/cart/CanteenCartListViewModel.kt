/*
 * Holds the cart state for one lunch item: a user count of 0 or 1 and a guest count. It derives
 * every total from the item's per-unit prices multiplied by these counts. onFirsTimeUiCreate must
 * run first because it sets lunchItem; until then, each price falls back to 0.0. The LiveData
 * strings refresh only in updatePrice. proceedToCheckout either posts the order directly or hands
 * a full price breakdown to the payment screen.
 */
package no.renrotor.ui.modules.canteen.cart

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.model.CanteenCartData
import no.renrotor.data.model.LunchItem
import no.renrotor.data.realm.models.Order
import no.renrotor.data.realm.repository.OrderRepo
import no.renrotor.data.remote.model.request.Extra
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class CanteenCartListViewModel @Inject constructor(
    val canteenRestService: CanteenRestService,
    private val orderRepo: OrderRepo,
    userManager: UserManager,
) : BaseViewModel(userManager) {

    /**
     * Set from the lunch item on first creation. updateUserCount changes it without recomputing
     * the price strings.
     */
    var userCount: Int = 0
    val total: MutableLiveData<String> = MutableLiveData()
    val userTotal: MutableLiveData<String> = MutableLiveData()
    val guestTotal: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at 1, so a new cart includes one guest order item.
     */
    var guestCount: Int = 1
    val lunchItem: MutableLiveData<LunchItem> = MutableLiveData()
    /**
     * -1 means no preorder, and the order body then gets null.
     */
    var preorderId = -1

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A missing bundle or key gives an empty LunchItem instead of null.
        val item: LunchItem = bundle?.getParcelable<LunchItem>("lunch_item") ?: LunchItem()
        preorderId = bundle?.getInt("preorder_id", -1) ?: -1
        lunchItem.value = item
        userCount = if (item.hasItemForUser()) 1 else 0
        userTotal.value =
            CurrencyUtils.getLocalizedPriceWithUnit(localeManager.currentLanguage,
                item.userTotalPrice * userCount, false)
        // Example: guest price 50.0 with 1 guest, and user price 80.0 with 1 user, gives a guest
        // total of 50.0 and a total of 130.0.
        updatePrice()
    }

    fun postOrder() {
        val orderItems = orderItems()
        // The time slot falls back to 0 and the slot type is fixed.
        val orderBody = OrderBody(
            lunchItem.value?.timeSlotId ?: 0,
            "menu_availability_slot",
            orderItems, if (preorderId != -1) preorderId else null)
        execute(true,
            canteenRestService.canteenOrder(orderBody),
            { (id, orderNumber) ->
                if (!userManager.isUserSessionStarted()) {
                    saveOrderInfo(Order(id, orderNumber, Utils.getSelectedCanteenId()))
                }
                AppAnalytics.sendCanteenPaymentAnalyticsEvent(
                    firebaseAnalytics,
                    Utils.getSelectedCanteenId().toString(), null, false,
                    true,
                    orderItems
                )
                navigatorHelper.navigateToPictureOfDayActivity(true)
            }
        )
    }

    /**
     * Reads totalPrice, so the total follows the current counts on each call.
     */
    fun updatePrice() {
        guestTotal.value =
            CurrencyUtils.getLocalizedPriceWithUnit(localeManager.currentLanguage,
                guestCount * (lunchItem.value?.guestTotalPrice ?: 0.0),
                false)
        total.value =
            CurrencyUtils.getLocalizedPriceWithUnit(
                localeManager.currentLanguage,
                totalPrice,
                false
            )
    }

    fun proceedToCheckout() {
        // A free order is placed right away, otherwise the user goes to payment
        if (totalPrice == 0.0) {
            postOrder()
        } else {
            // The payment screen gets counts, titles, VAT rates, subtotals, VAT amounts, total,
            // time slot and order items, all computed from the same counts.
            navigatorHelper.navigateToCanteenPaymentActivity(false, CanteenCartData(
                userCount,
                guestCount,
                lunchItem.value?.userMenuTitle,
                lunchItem.value?.guestMenuTitle,
                lunchItem.value?.userVat ?: 0.0,
                lunchItem.value?.guestVat ?: 0.0,
                userSubtotalPrice(), userVatAmountPrice(),
                guestSubtotalPrice(), guestVatAmountPrice(), totalPrice,
                lunchItem.value?.timeSlotId ?: 0,
                orderItems()), preorderId)
        }
    }

    /**
     * An item is added only for a positive count. The user extra carries the menu title, while the
     * guest extra carries only its type.
     */
    fun orderItems(): MutableList<OrderItem> {
        val orderItems = mutableListOf<OrderItem>()
        if (userCount > 0)
            orderItems.add(OrderItem(
                lunchItem.value?.userMenuId ?: 0,
                userCount,
                Extra("USER_SPECIFIC",
                    lunchItem.value?.userMenuTitle ?: "")))
        if (guestCount > 0)
            orderItems.add(OrderItem(lunchItem.value?.guestMenuId ?: 0,
                guestCount,
                Extra("GUEST")))
        return orderItems
    }

    /**
     * Example: 1 user at 80.0 plus 2 guests at 50.0 gives 180.0.
     */
    val totalPrice: Double
        get() = userTotalPrice + guestTotalPrice

    val userTotalPrice: Double
        get() = (userCount) * (lunchItem.value?.userTotalPrice ?: 0.0)

    val guestTotalPrice: Double
        get() = (guestCount) * (lunchItem.value?.guestTotalPrice ?: 0.0)

    /**
     * Uses userPrice, whereas the totals use userTotalPrice; the VAT amount is computed
     * separately.
     */
    fun userSubtotalPrice(): Double {
        return (userCount) * (lunchItem.value?.userPrice ?: 0.0)
    }

    fun guestSubtotalPrice(): Double {
        return (guestCount) * (lunchItem.value?.guestPrice ?: 0.0)
    }

    fun userVatAmountPrice(): Double {
        return (userCount) * (lunchItem.value?.userVatAmount ?: 0.0)
    }

    fun guestVatAmountPrice(): Double {
        return (guestCount) * (lunchItem.value?.guestVatAmount ?: 0.0)
    }

    fun updateUserCount(newValue: Int) {
        userCount = newValue
    }

    fun saveOrderInfo(order: Order) {
        // The repository is initialized before every save.
        orderRepo.init()
        orderRepo.saveOrder(order)
    }
}
