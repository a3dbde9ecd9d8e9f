/*
 * Drives checkout for a conference-meals order. It takes the order and kitchen from the launch
 * bundle, builds an order request from the cart and delivery details, and sends it through the
 * inherited payment service to create or amend an order. After creation, the payment service
 * string routes to Vipps initiation, a Stripe flow or an invoice thank-you screen.
 * fetchPaymentMethods picks a new-order or an amend path, loading invoice references for the
 * latter, and publishes which button state to show.
 */
package no.renrotor.ui.modules.conferenceMeals.checkout

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.data.remote.model.request.DeliveryOptions
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.request.PersonalDetails
import no.renrotor.data.remote.model.request.VippsOrder
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.source.State
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BasePaymentViewModel

class ConferenceMealsCheckoutViewModel @Inject constructor(userManager: UserManager) : BasePaymentViewModel(userManager) {

    /**
     * Assigned in onFirsTimeUiCreate; createOrderBody reads kitchen.id, so building an order
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var kitchen: Kitchen
    val conferenceMealsOrder: MutableLiveData<ConferenceMealsOrder> = MutableLiveData()
    /**
     * Exposed as read-only LiveData, but setSelectedPaymentMethod casts it back to
     * MutableLiveData, so reassigning this field to a non-mutable LiveData would make that cast
     * throw.
     */
    var selectedPaymentMethod: LiveData<PaymentMethod> = MutableLiveData()
    /**
     * Replaced by both reference loaders before referencesReceived is set to true, so observers of
     * that flag read the new list.
     */
    var referencesList: List<InvoiceReference> = arrayListOf()
    var referencesReceived: MutableLiveData<Boolean> = MutableLiveData()
    var orderButtonStateLiveData: MutableLiveData<OrderButtonState> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        module = BuildingModuleType.CONFERENCE_MEALS
        // Falls back to an empty ConferenceMealsOrder when the bundle is null or lacks the key, so
        // the LiveData holds a value before the base class runs; the kitchen is assigned only
        // after the base call.
        var conferenceMealsOrder = bundle?.getParcelable<ConferenceMealsOrder>("conference_meals_order")
        conferenceMealsOrder = conferenceMealsOrder ?: ConferenceMealsOrder()
        this.conferenceMealsOrder.value = conferenceMealsOrder
        super.onFirsTimeUiCreate(bundle)
        kitchen = bundle?.getParcelable<Kitchen>("kitchen") ?: Kitchen()
    }

    fun setSelectedPaymentMethod(method: PaymentMethod) {
        (selectedPaymentMethod as MutableLiveData).value = method
    }

    fun createOrderAndCheckout(references: List<InvoiceReferenceRequest>?) {
        // paymentMethod.value is read after updatePaymentMethod(true), so the routing in
        // createOrder uses whatever that call leaves there.
        updatePaymentMethod(true)
        createOrder(paymentMethod.value, references)
    }

    fun createOrder(paymentService: String?, references: List<InvoiceReferenceRequest>?) {

        // Set before the request; nothing in this method resets it.
        isOrderInProcess.value = true

        execute(true, paymentRestService.createOrder(createOrderBody(references)), { networkResult ->

            grandTotal = networkResult.grandTotal
            mOrderNumber = networkResult.orderNumber
            mPaymentModule = "source_conference_meals"
            // The String? equals extension treats a null service as matching nothing, so a null
            // paymentService creates the order but opens no payment flow.
            if (paymentService.equals("vipps", ignoreCase = true)) {

                // Throws if the create response has no order number.
                initializeVippsPayment(networkResult.orderNumber!!)

            } else if (paymentService.equals(
                    "stripe", ignoreCase = true
                )
            ) {
                // With a started session the order number is only posted to observers; otherwise
                // the Stripe activity is opened directly with the module source.
                if (userManager.isUserSessionStarted) {
                    orderNumberLiveData.postValue(mOrderNumber)
                } else {
                    navigatorHelper.navigateToStripePaymentActivity(
                        networkResult.orderNumber, "source_conference_meals", null, null
                    )
                }
            } else if (paymentService.equals(
                    "invoice", ignoreCase = true
                )
            ) {
                // Uses payment id 0 when the response carries no payment.
                navigatorHelper.navigateToInvoiceThankYouActivity(networkResult.payment?.id ?: 0)
            }
        })
    }

    fun updateOrder(references: List<InvoiceReferenceRequest>?) {

        val orderBody = createOrderBody(references)
        // Falls back to order id 0 when the order has none.
        val orderId = conferenceMealsOrder.value?.orderId ?: 0

        // Navigates to payment details only if the response includes a payment id; otherwise
        // nothing happens after the update.
        execute(true, paymentRestService.updateOrder(orderBody, orderId), { networkResult ->

            networkResult.payment?.id?.let {
                navigatorHelper.navigatePaymentDetail(it)
            }

        })
    }

    private fun createOrderBody(references: List<InvoiceReferenceRequest>?): OrderBody {

        val items: MutableList<OrderItem> = mutableListOf()
        // Lines with count 0 are dropped, so a cart of (id 5, count 2) and (id 7, count 0) yields
        // one OrderItem(5, 2); a null cart list gives an empty item list.
        conferenceMealsOrder.value?.conferenceMealsCartItemList?.filter {
            it.count != 0
        }?.forEach {
            items.add(OrderItem(it.id, it.count))
        }

        val sourceId: Int = kitchen.id
        val sourceName = "kitchens"
        val body = OrderBody(sourceId, sourceName, items)

        if (references != null) {
            body.references = references
        }

        // parentOrderId is written only when the order has one, leaving the body's default
        // otherwise.
        if (conferenceMealsOrder.value?.parentOrderId != null) {
            body.parentOrderId = conferenceMealsOrder.value?.parentOrderId ?: 0
        }

        body.deliveryOptions = setOrderDeliveryOptions()

        val name = userManager.user?.fullName
        var office: String? = null
        // office stays null when the order has no delivery detail.
        conferenceMealsOrder.value?.let {
            it.conferenceMealsDeliveryDetail?.let { deliveryDetail ->

                office = deliveryDetail.office
            }
        }

        body.personalDetails = PersonalDetails(name, office)

        return body
    }

    private fun setOrderDeliveryOptions(): DeliveryOptions {

        val deliveryOptions = DeliveryOptions()
        val deliveryDate = conferenceMealsOrder.value?.conferenceMealsRegister?.date
        val deliveryTime = conferenceMealsOrder.value?.conferenceMealsRegister?.time

        // The non-null assertion throws if the delivery detail or its type is missing, aborting
        // the whole body build.
        deliveryOptions.deliveryTypeId =
            conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.deliveryType?.id!!
        deliveryOptions.attendees = conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.attendees ?: 0

        // The input pattern joins date and time without a separator, and the same date and time
        // pair is formatted twice: here to a date-only value, below to a time with seconds.
        deliveryOptions.deliveryDate = DateTimeUtils.convertDateTimeStringFormat(
            "dd.MM.yyyy" + "HH:mm", "yyyy-MM-dd", deliveryDate, deliveryTime, true
        )

        deliveryOptions.deliveryTime = DateTimeUtils.convertDateTimeStringFormat(
            "dd.MM.yyyy" + "HH:mm", "HH:mm:ss", conferenceMealsOrder.value?.conferenceMealsRegister?.date, deliveryTime, true
        )

        deliveryOptions.deliveryLocation =
            conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.deliveryLocation

        // Entrants only apply to delivery types that are charged
        if ((conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.deliveryType?.price ?: 0.0) > 0) {
            // A missing price counts as 0.0, so entrants are left unset.
            deliveryOptions.entrants = conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.entrants
        }
        deliveryOptions.comments = conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.comments
        return deliveryOptions
    }

    fun initializeVippsPayment(orderNumber: String) {

        val vippsOrder = VippsOrder(orderNumber)
        execute(true, paymentRestService.initiateVippsPayment(vippsOrder),
            { response ->
                vippsUrl = response.vipps?.url

                // Appends the order number as an extra query parameter to the URL returned by the
                // payment service.
                vippsUrl += "&orderID=${response.orderNumber}"

                // Once the URL is built, a finished State tagged with PAYMENT_SUCCESSFUL is
                // published for observers.
                val status: State = State.finish(PAYMENT_SUCCESSFUL)

                publishState(status)
            }
        )
    }

    fun getReferencesList(officeId: String) {

        execute(true, paymentRestService.getReferenceSettings(officeId), { response ->

            val defaultReference = InvoiceReference(1)
            val referencesList: MutableList<InvoiceReference> =
                if (response.data?.isEmpty() != false) {
                    mutableListOf(defaultReference)
                } else {
                    response.data as MutableList<InvoiceReference>
                }

            this.referencesList = referencesList
            referencesReceived.value = true
        })

    }

    /**
     * Same fallback as getReferencesList, but it queries the amend endpoint with the order id.
     */
    fun getReferencesSettingsForAmendingOrder(officeId: String, orderId: Int) {

        execute(true, paymentRestService.getReferenceSettingsForAmend(officeId, orderId),
            { response ->
                val defaultReference = InvoiceReference(1)
                val referenceList: MutableList<InvoiceReference> =
                    if (response.data?.isEmpty() != false) {
                        mutableListOf(defaultReference)
                    } else {
                        response.data as MutableList<InvoiceReference>
                    }
                referencesList = referenceList
                referencesReceived.value = true

            }
        )

    }

    override fun fetchPaymentMethods() {

        // Only a non-null order that is not an amend takes the ORDER path; a null order falls to
        // the AMEND branch. The non-null assertion throws if isAmendOrder is null.
        if (conferenceMealsOrder.value != null && !conferenceMealsOrder.value?.isAmendOrder!!) {
            super.fetchPaymentMethods()
            orderButtonStateLiveData.postValue(OrderButtonState.ORDER)
        } else {
            val officeId: String = userManager.office?.id.toString()
            val orderId = conferenceMealsOrder.value?.orderId ?: 0

            // The amend path loads references instead of calling the base payment-method fetch.
            getReferencesSettingsForAmendingOrder(officeId, orderId)
            orderButtonStateLiveData.postValue(OrderButtonState.AMEND)

        }

    }

    enum class OrderButtonState {
        ORDER, AMEND
    }

    fun onPaymentSuccess() {
        // A started session navigates by paymentHistoryId, otherwise by the paymentHistory object;
        // both then signal the screen to close.
        if (userManager.isUserSessionStarted) {
            navigatorHelper.navigatePaymentDetail(paymentHistoryId, true)
        } else {
            navigatorHelper.navigatePaymentDetail(paymentHistory, true)
        }
        closeOnPaymentSuccess.postValue(true)
    }

    companion object {
        /**
         * Tag for the finished state published after Vipps initiation.
         */
        const val PAYMENT_SUCCESSFUL = "services_success"
    }


}
