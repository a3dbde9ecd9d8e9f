/*
 * Loads the current menu for the selected canteen and turns its first category into LiveData for
 * the picture screen. On first creation it reads the canteen id and bundle flags, may save an
 * order from payment history, then fetches only if a session exists or orders are stored for the
 * canteen. An empty response clears the stored orders. Otherwise it takes the guest title from the
 * first menu, prunes stored ids missing from the vouchers, counts lunches, posts the picture URL
 * and summary flag, and signals success. The canteenId field must be set before getOrderIds or any
 * fetch is used.
 */
package no.renrotor.ui.modules.canteen.order

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.realm.repository.OrderRepo
import no.renrotor.data.remote.model.response.MenuCategory
import no.renrotor.data.remote.model.response.Order
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class PictureOfDayViewModel @Inject constructor(
    userManager: UserManager,
    var canteenRestService: CanteenRestService,
    var orderRepo: OrderRepo
) : BaseViewModel(userManager) {

    /**
     * Stays 0 until onFirsTimeUiCreate runs, and every repository call is keyed by it.
     */
    private var canteenId: Int = 0
    private var menuCategory: MenuCategory? = null
    var summaryAvailable = MutableLiveData<Boolean>()
    var picUrl = MutableLiveData<String>()
    var guestLunchCount = MutableLiveData(0)
    var userLunchCount = MutableLiveData(0)
    var clearAllPrevious = false
    var fetchMenuSuccess = MutableLiveData<Boolean>()
    var userLunchTitle = ""
    var guestLunchTitle = ""

    override fun onFirsTimeUiCreate(savedInstanceState: Bundle?) {
        orderRepo.init()
        canteenId = Utils.getSelectedCanteenId()

        // A missing key reads as false, so bundles without these flags leave clearAllPrevious
        // false and save nothing.
        savedInstanceState?.apply {
            if (savedInstanceState.getBoolean("extra_save_order")) {
                initRoutingFromStripePaymentActivity(savedInstanceState)
            }
            this@PictureOfDayViewModel.clearAllPrevious = savedInstanceState.getBoolean("extra")
        }
        // A guest with no stored orders gets no fetch, so none of the LiveData values is posted.
        if (userManager.isUserSessionStarted() || orderRepo.canteenHasOrderIds(canteenId)) {
            fetchCurrentMenuForIdAndImage()
        }
    }

    private fun initRoutingFromStripePaymentActivity(savedInstanceState: Bundle) {
        val paymentHistory: PaymentHistory? = savedInstanceState.getParcelable("payment_history")
        // Orders are saved locally only for guests, matching getOrderIds, which sends stored ids
        // only when no session exists.
        if (!userManager.isUserSessionStarted() && paymentHistory != null) {
            saveOrderInfo(paymentHistory)
        }
    }


    fun fetchCurrentMenuForIdAndImage() {
        // The order ids from getOrderIds are passed along, and the menu list is the fourth
        // component of the Pageable response.
        execute(
            showProgress = true,
            request = canteenRestService.getCurrentMenuExtended(canteenId, getOrderIds(), 1),
            responseConsumer = { baseResponse: Pageable<MenuCategory> ->
                val menusList = baseResponse.component4()
                if (menusList.isEmpty()) {
                    // With no category returned, every stored order for the canteen is deleted and
                    // no success is posted, so no blink happens.
                    clearOrders()
                } else {
                    menuCategory = menusList[0]
                    if (menuCategory?.getMenuList().isNullOrEmpty().not()) {
                        if (menuCategory?.getMenuList()?.get(0)?.name != null) {
                            // The guest title comes from the first menu's name and is left
                            // unchanged when that name is null.
                            guestLunchTitle = menuCategory?.getMenuList()?.get(0)?.name ?: ""
                        }
                    }
                    menuCategory?.vouchers?.let {
                        manageVouchers(it)
                    }
                    // Success is posted even when vouchers is null, in which case no counts,
                    // picture or summary are posted.
                    this.fetchMenuSuccess.postValue(true)
                }
            }
        )
    }

    private fun manageVouchers(vouchers: List<Order?>) {
        // An empty voucher list clears the stored orders and posts neither a picture nor a
        // summary.
        if (vouchers.isNullOrEmpty()) {
            clearOrders()
        } else {
            removeExpiredOrderIds(vouchers)
            parseLunchCountFromVoucher(vouchers)
            picUrl.postValue(menuCategory?.pictureOfTheDay)
            summaryAvailable.postValue(true)
        }

    }

    /**
     * Logged-in users send an empty list, while guests send the order ids saved on the device for
     * this canteen.
     */
    fun getOrderIds(): List<Int> {
        if (userManager.isUserSessionStarted()) return emptyList()
        return orderRepo.getOrderIdsForCanteen(canteenId)
    }

    fun parseLunchCountFromVoucher(vouchers: List<Order?>) {
        var userSpecificLunch = 0
        var guestLunch = 0
        // Null vouchers and null items are dropped. For example, a user-specific item with
        // quantity 1 and guest items with quantities 2 and 1 give a user count of 1 and a guest
        // count of 3. The user title comes from the last user-specific item.
        vouchers.flatMap { voucher -> voucher?.items ?: emptyList() }.filterNotNull().apply {
            forEach { item ->
                if (item.isUserSpecific()) {
                    userSpecificLunch += item.quantity
                    userLunchTitle = item?.extra?.displayTitle.orEmpty()
                } else {
                    guestLunch += item.quantity
                }
            }
        }
        userLunchCount.postValue(userSpecificLunch)
        guestLunchCount.postValue(guestLunch)
    }

    /**
     * Keeps only the stored ids that the server still returns. For example, stored ids [5, 7] and
     * server ids [7] delete id 5.
     */
    fun removeExpiredOrderIds(vouchers: List<Order?>) {
        if (userManager.isUserSessionStarted() || !orderRepo.canteenHasOrderIds(canteenId)) return

        val savedIds = getOrderIds()
        val serverOrderIds = vouchers.map { voucher -> voucher?.id }
        val orderIdsToReove = savedIds.filter { id -> id !in serverOrderIds }
        orderRepo.deleteOrdersForCanteen(orderIdsToReove, canteenId)
    }


    fun clearOrders() {
        orderRepo.deleteAllOrdersForCanteen(canteenId)
    }

    fun getBlinkingEffectColor(): String? {
        // Returns null until a fetch has set menuCategory.
        return menuCategory?.blinkingColor
    }

    private fun saveOrderInfo(paymentHistory: PaymentHistory) {
        orderRepo.init()
        // The canteen id is read again from Utils rather than from the canteenId field.
        orderRepo.saveOrder(no.renrotor.data.realm.models.Order(paymentHistory.orderId, paymentHistory.orderNumber,Utils.getSelectedCanteenId()))
    }

}
