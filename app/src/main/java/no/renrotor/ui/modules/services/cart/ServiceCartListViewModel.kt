/*
 * Runs the checkout for one kiosk's service cart: ServiceCartRepo holds the cart rows, and this
 * view model publishes the cart total, the empty state and several check results as LiveData. On
 * first creation, the kiosk id and any deep-link extras are read before the repository is bound to
 * that kiosk, so the cart shown always belongs to the resolved kioskId. Checkout turns the cart
 * into one OrderBody and sends it down the Vipps, invoice or Stripe path. Every path writes the
 * order total, order number and payment module into base-class state. isOrderInProcess stays set
 * until a request fails or onPaymentSuccess runs.
 */
package no.renrotor.ui.modules.services.cart

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.request.CapturePaymentData
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.request.VippsOrder
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.InvoiceReferenceResponse
import no.renrotor.data.remote.model.response.OrderResponse
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.remote.model.response.Service
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.convertToLocalizedPrice
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BasePaymentViewModel
import javax.inject.Inject

class ServiceCartListViewModel @Inject constructor(
    userManager: UserManager,
    val serviceRestService: ServiceRestService,
    val serviceCartRepo: ServiceCartRepo
) : BasePaymentViewModel(userManager) {

    companion object {
        private const val TAG = "ServiceCartListViewModel"
    }

    /**
     * Null until onFirsTimeUiCreate binds it to the repository's data for the resolved kiosk.
     */
    var cartItems: LiveRealmResults<ServiceCartItem>? = null

    /**
     * Copied into referencesRequestList at checkout, but only when referencesList is not empty.
     */
    var invoiceReferenceRequestList: List<InvoiceReferenceRequest>? = null

    /**
     * Set only by processDeepLink, when a deep link carries no kiosk_id.
     */
    var isOldQRCode: Boolean = false
    var cartTotal: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as true, so the UI shows an empty cart until updateCartTotal first runs.
     */
    var cartIsEmpty: MutableLiveData<Boolean> = MutableLiveData(true)

    var buildingId: String? = null
    var productId: Int? = null
    var kioskId: Int? = null
    var checkUserSessionStatus: MutableLiveData<Boolean> = MutableLiveData()
    var checkBuildingIdStatus: MutableLiveData<Boolean> = MutableLiveData()
    var checkKioskModuleStatus: MutableLiveData<Boolean> = MutableLiveData()

    var productValue: MutableLiveData<Service> = MutableLiveData()
    var productIdError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Exposed read-only, but it holds a MutableLiveData that setSelectedPaymentMethod casts back
     * in order to write it.
     */
    var selectedPaymentMethod: LiveData<PaymentMethod> = MutableLiveData()
    var referencesList: List<InvoiceReference> = mutableListOf()
    var referencesReceived: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Turns a list position into the stored item's id; if the repository has no data, id 0 is
     * passed instead.
     */
    fun deleteCartItem(position: Int) {
        serviceCartRepo.deleteCartItem(
            this.serviceCartRepo.data?.data?.get(position)?.id?.toLong() ?: 0
        )
    }

    fun updateQuantity(position: Int, value: Int) {
        serviceCartRepo.updateQuantity(position, value)
    }

    private fun getCartSize(): Int {
        return serviceCartRepo.data?.data?.size ?: 0
    }

    /**
     * Uses postValue, so it can be called off the main thread; a missing kioskId totals kiosk 0.
     */
    fun updateCartTotal(context: Context) {
        cartIsEmpty.postValue(getCartSize() == 0)
        cartTotal.postValue(
            convertToLocalizedPrice(
                context,
                serviceCartRepo.cartTotalWithVATForSelectedKiosk(kioskId ?: 0)
            )
        )
    }

    /**
     * The order matters here: the int extra sets kioskId, then processDeepLink may overwrite it
     * from a string extra, and only after that is the repository bound and cartItems taken from
     * it.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey("kiosk_id")) {
                kioskId = it.getInt("kiosk_id")
            }
        }
        processDeepLink(bundle)
        module = BuildingModuleType.KIOSK
        super.onFirsTimeUiCreate(bundle)
        acceptPaymentByInvoice = true
        serviceCartRepo.initForKiosk(kioskId ?: 0)
        cartItems = serviceCartRepo.data
    }

    /**
     * Any non-numeric id makes toInt throw, and the exception is only logged; for example,
     * product_id "abc" leaves buildingId set while productId and kioskId keep their earlier
     * values.
     */
    fun processDeepLink(bundle: Bundle?) {
        try {
            if (Utils.isDeepLinkRequest(bundle)) {
                checkUserSession()
                buildingId = bundle?.getString("building_id")
                productId = bundle?.getString("product_id")?.toInt()
                kioskId = bundle?.getString("kiosk_id")?.toInt()

                if (kioskId == null) {
                    isOldQRCode = true
                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.i(TAG, it) }
        }
    }

    /**
     * Needs a non-empty cart, because the first item's id becomes the order's id field.
     */
    fun createServicesOrder() {
        isOrderInProcess.postValue(true)
        updatePaymentMethod(false)
        val cartList = serviceCartRepo.getCartItems().map {
            OrderItem(it.id, it.quantity, it.name)
        }

        val orderData = OrderBody(cartList[0].id, "services", cartList)

        // References are sent only once getReferencesList has filled referencesList.
        if (referencesList.isNotEmpty()) {
            referencesRequestList = invoiceReferenceRequestList
        }

        // The method name is lowercased before matching, so "Vipps" and "vipps" take the same
        // path; any other value, or null, starts no request.
        when (paymentMethod.value?.lowercase()) {
            "vipps" -> createKioskOrderWithVipps(orderData)
            "invoice" -> createKioskOrderWithInvoice(orderData)
            "stripe" -> createKioskOrderWithStripe(orderData)
        }
    }

    /**
     * A stored quantity below 1 means the item is not in the cart yet, so it is saved as new;
     * otherwise the quantity goes up by one, for example from 2 to 3.
     */
    fun addToCart(serviceCartItem: ServiceCartItem) {
        val quantity = serviceCartRepo.getQuantityFromId(serviceCartItem.id)
        if (quantity < 1) {
            serviceCartRepo.saveCartItem(serviceCartItem)
        } else {
            serviceCartRepo.updateQuantityById(serviceCartItem.id, quantity + 1)
        }
    }

    /**
     * A started user session navigates with paymentHistoryId; other sessions navigate with the
     * paymentHistory object. The cart is cleared only for this kiosk.
     */
    fun onPaymentSuccess() {
        isOrderInProcess.postValue(false)
        serviceCartRepo.clearCartForCurrentKiosk(kioskId ?: 0)
        if (userManager.isUserSessionStarted()) {
            navigatorHelper.navigatePaymentDetail(paymentHistoryId, true)
        } else {
            navigatorHelper.navigatePaymentDetail(paymentHistory, true)
        }

        closeOnPaymentSuccess.postValue(true)
    }

    /**
     * On an empty or missing response, referencesList still gets one entry, so the references
     * check at checkout passes.
     */
    fun getReferencesList(officeId: String) {
        execute(
            showProgress = true,
            request = paymentRestService.getReferenceSettings(officeId),
            responseConsumer = { referencesResponse: InvoiceReferenceResponse ->
                referencesList = if (referencesResponse.data.isNullOrEmpty()) {
                    // A missing or empty reference list from the server becomes one default
                    // InvoiceReference(1), so the order still sends references.
                    mutableListOf(InvoiceReference(1))
                } else {
                    referencesResponse.data as MutableList<InvoiceReference>
                }
                referencesReceived.value = true
            }
        )
    }

    fun checkKioskModule() {
        checkKioskModuleStatus.postValue(isModuleEnabled(BuildingModuleType.KIOSK))
    }

    /**
     * A null argument posts nothing; otherwise it posts whether the value matches the user's
     * stored building id.
     */
    fun checkBuildingId(buildingId: String?) {
        buildingId?.let {
            checkBuildingIdStatus.postValue(
                userManager.buildingId.contentEquals(buildingId)
            )
        }
    }

    // - Session saved in User Manager
    // - Has skipped login
    // - Registered Guest Session
    private fun checkUserSession() {
        // Posts true only when one of the three session kinds holds and a building id is stored.
        checkUserSessionStatus.postValue(
            (userManager.isUserSessionStarted() ||
                userManager.isRegisteredGuestSession() ||
                userManager.hasUserSkippedLogin()) && userManager.buildingId.isNotEmpty()
        )
    }

    /**
     * The id argument only decides whether the call happens; the request itself reads the
     * productId field. Status 0 or a request error flags productIdError, status 1 publishes the
     * service, and any other status changes nothing.
     */
    fun checkProductId(id: Int?) {
        id?.let {
            execute(
                showProgress = true,
                request = serviceRestService.getServiceDetail(productId!!),
                responseConsumer = { item ->
                    when (item.status) {
                        0 -> {
                            productIdError.value = true
                        }
                        1 -> {
                            productValue.value = item
                        }
                    }
                },
                errorConsumer = {
                    productIdError.value = true
                }
            )
        }
    }

    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        (selectedPaymentMethod as MutableLiveData).value = paymentMethod
    }

    /**
     * flatMap chains the two calls, so the invoice capture starts only after the kiosk order
     * exists; it reuses that order's number and the references chosen at checkout.
     */
    private fun createKioskOrderWithInvoice(orderData: OrderBody) {
        execute(
            showProgress = true,
            request = paymentRestService
                .createKioskOrder(kioskId ?: 0, orderData)
                .flatMap { order ->
                    grandTotal = order.grandTotal
                    mOrderNumber = order.orderNumber
                    mPaymentModule = "source_services"
                    val capturePaymentData = CapturePaymentData().apply {
                        orderNumber = mOrderNumber
                        referencesList = referencesRequestList
                    }

                    paymentRestService.payThroughInvoice(capturePaymentData)
                },
            responseConsumer = { invoiceOrder: OrderResponse ->
                publishState(State.success(null))
                handleInvoiceOrderResponse(invoiceOrder)
            },
            errorConsumer = {
                isOrderInProcess.postValue(false)
            }
        )
    }

    /**
     * Stripe needs only the created order; its number must be non-null, and it is passed on with
     * the kiosk id to the base class's Stripe handling.
     */
    private fun createKioskOrderWithStripe(orderData: OrderBody) {
        execute(
            showProgress = true,
            request = paymentRestService.createKioskOrder(kioskId ?: 0, orderData),
            responseConsumer = { stripeOrder ->
                grandTotal = stripeOrder.grandTotal
                mOrderNumber = stripeOrder.orderNumber
                mPaymentModule = "source_services"
                handleStripeOrderResponse(
                    stripeOrder.orderNumber!!,
                    "source_services",
                    null,
                    kioskId
                )
            },
            errorConsumer = {
                isOrderInProcess.postValue(false)
            }
        )
    }

    /**
     * The Vipps payment starts only after the kiosk order is created, and it is keyed by that
     * order's number.
     */
    private fun createKioskOrderWithVipps(orderData: OrderBody) {
        execute(
            showProgress = true,
            request = paymentRestService
                .createKioskOrder(kioskId ?: 0, orderData)
                .flatMap { order ->
                    grandTotal = order.grandTotal
                    mOrderNumber = order.orderNumber
                    mPaymentModule = "source_services"

                    paymentRestService
                        .initiateVippsPayment(VippsOrder(order.orderNumber))
                },
            responseConsumer = { vippsOrder: OrderResponse ->
                handleVippsOrderResponse(vippsOrder)
            },
            errorConsumer = {
                isOrderInProcess.postValue(false)
            }
        )
    }
}
