/*
 * Holds the canteen cart passed in through the launch bundle and builds an order body from it. The
 * order is sent through the canteen REST service, and the response is handed to the base view
 * model's payment flow. After payment succeeds, it logs analytics separately for user and guest
 * items, clears the stored cart and navigates on. isOrderInProcess is raised when a request
 * starts.
 */
package no.renrotor.ui.modules.canteen.payment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.util.Date
import javax.inject.Inject
import no.renrotor.data.model.CanteenCartData
import no.renrotor.data.realm.repository.CanteenCartRepo
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.canteen.CanteenOrderResponse
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BasePaymentViewModel

class PaymentViewModel @Inject constructor(
    private val canteenCartRepo: CanteenCartRepo,
    val canteenRestService: CanteenRestService,
    userManager: UserManager,
) : BasePaymentViewModel(userManager) {

    var date: String? = null
    var canteenCartData: MutableLiveData<CanteenCartData> = MutableLiveData()
    var preorderId: Int = -1

    /**
     * Sets module before the base setup runs, so the module is already CANTEEN during that setup.
     * date is fixed to the moment of first creation.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        module = BuildingModuleType.CANTEEN
        super.onFirsTimeUiCreate(bundle)

        date = Utils.getCustomDateString(Date())

        bundle?.run {
            // A missing cart key leaves the cart LiveData null, and a missing preorder_id key
            // yields -1.
            canteenCartData.value = getParcelable("canteen_cart_data")
            preorderId = getInt("preorder_id", -1)
        }
    }

    /**
     * Uses the same slot and items as createOrderForCanteen, but never attaches a preorder id and
     * goes through the base createOrder.
     */
    fun createOrderAndCheckout() {
        createOrder(
            OrderBody(
                canteenCartData.value?.timeSlotId ?: 0,
                "menu_availability_slot",
                canteenCartData.value?.orderItems,
            ),
            "source_canteen",
            null
        )
    }

    fun createOrderForCanteen() {
        // The payment method is updated before the body is built. With no cart loaded, the slot id
        // falls back to 0 and the items to null.
        updatePaymentMethod(true)

        // A preorder id of -1 means there is no preorder to attach
        executeOrderForCanteen(
            OrderBody(
                canteenCartData.value?.timeSlotId ?: 0,
                "menu_availability_slot",
                canteenCartData.value?.orderItems,
                if (preorderId != -1) preorderId else null
            )
        )
    }

    private fun executeOrderForCanteen(
        orderBody: OrderBody,
        paymentModule: String = "source_canteen",
        meetingCheckoutData: MeetingCheckoutData? = null
    ) {
        isOrderInProcess.value = true
        // Only the second and fourth response components are used. grandTotal is stored as a
        // Double, and a null data skips handleOrderResponse.
        execute(true, canteenRestService.canteenOrder(orderBody), { it: CanteenOrderResponse ->
            val (_, data, _, grandTotal) = it
            this.grandTotal = grandTotal.toDouble()
            data?.let {
                handleOrderResponse(it, paymentModule, meetingCheckoutData, null)
            }
        })
    }

    /**
     * Sends up to two analytics events, one per party present. With userCount 2 and guestCount 0,
     * only the user event fires, its items filtered by isUserSpecific and the free flag set when
     * userSubtotal is exactly 0.0.
     */
    fun canteenCheckoutSuccessful() {

        canteenCartData.value?.run {
            if (userCount > 0) {
                AppAnalytics.sendCanteenPaymentAnalyticsEvent(
                    firebaseAnalytics,
                    null,
                    paymentMethod.value,
                    paymentHistory.isPaidByGooglePay == 1,
                    userSubtotal == 0.0,
                    orderItems?.filter { it.isUserSpecific() }
                )
            }
            if (guestCount > 0) {
                AppAnalytics.sendCanteenPaymentAnalyticsEvent(
                    firebaseAnalytics,
                    null,
                    paymentMethod.value,
                    paymentHistory.isPaidByGooglePay == 1,
                    guestSubtotal == 0.0,
                    orderItems?.filter { !it.isUserSpecific() }
                )
            }
        }

        // The cart is cleared and navigation happens even when no cart data was loaded.
        clearCart()
        navigatorHelper.navigateToPictureOfDayActivity(
            true,
            paymentHistory,
            true
        )
    }

    private fun clearCart() {
        canteenCartRepo.clearCart()
    }
}
