/*
 * Runs the shared payment flow for screens that take payments: it loads the payment methods
 * offered for a module, creates an order, and pays it by Vipps, Stripe card, Google Pay through
 * Stripe, or invoice. Results reach the screen through LiveData fields. The current order number
 * and payment module are set by handleOrderResponse and read later by the capture, confirmation
 * and invoice calls. fetchStripePublishableKey must succeed before any Google Pay call, because it
 * builds the JSON factory and the payments client those calls dereference. A Google Pay payment
 * runs handleBuyViaGooglePlay, then buyViaGooglePay, then onGooglePayResult with the activity
 * result, then createPaymentMethod on an io thread, and last confirmPaymentOnServer.
 */
package no.renrotor.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.stripe.android.GooglePayJsonFactory
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.HashMap

import javax.inject.Inject

import no.renrotor.App
import no.renrotor.BuildConfig
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo
import no.renrotor.data.remote.ErrorEntity
import no.renrotor.data.remote.model.request.CapturePaymentData
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.PaymentMethodRequest
import no.renrotor.data.remote.model.request.VippsOrder
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.Office
import no.renrotor.data.remote.model.response.OrderResponse
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.remote.model.response.PublishableKeyResponse
import no.renrotor.data.remote.model.response.StripePaymentIntent
import no.renrotor.data.remote.service.GlobalSettingsRestService
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.data.source.State
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.rx.functions.PlainConsumer
import no.renrotor.libs.utils.AppLog
import no.renrotor.session.UserManager
import no.renrotor.ui.widgets.SingleLiveEvent

import org.json.JSONException
import org.json.JSONObject

/**
 * A [BaseViewModel] which needs to be shared by multiple view models in UI which has payment capability.
 */
abstract class BasePaymentViewModel(userManager: UserManager) : BaseViewModel(userManager) {

    /**
     * These lateinit services are filled in by injection after construction, and reading one
     * before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentRestService: PaymentRestService

    @Inject
    lateinit var globalSettingsRestService: GlobalSettingsRestService

    @Inject
    lateinit var guestPaymentHistoryRepo: GuestPaymentHistoryRepo

    /**
     * Posted only after the Stripe configuration, the Google Pay JSON factory and the payments
     * client are all set up, so an observer can take it as the sign that Google Pay calls will
     * work.
     */
    var stripeKey = MutableLiveData<String>()
    var vippsPaymentInitiated = MutableLiveData<Boolean>()
    var paymentSuccess = MutableLiveData<Boolean>()


    var shouldStartStripePaymentWithOrderNumber = MutableLiveData<String>()
    /**
     * Receives the order number when a signed-in user pays by Stripe; the screen continues from
     * there. Guests are navigated to the Stripe screen instead.
     */
    var orderNumberLiveData = MutableLiveData<String>()
    /**
     * Holds the selected method name; handleOrderResponse lowercases it and compares it with
     * "vipps", "stripe" and "invoice", so "Vipps" and "vipps" take the same path.
     */
    var paymentMethod = MutableLiveData<String>()
    var paymentMethodLocalized = MutableLiveData<String>()
    var isReadyToPayRequestFailed = MutableLiveData<Boolean>()
    /**
     * Posted true when the server answers a card or Google Pay confirmation with an intent whose
     * requiresAction is set.
     */
    var shouldStartAuthentication = MutableLiveData<Boolean>()
    /**
     * Copied from the created order in createOrder; it is not read anywhere in this class.
     */
    var grandTotal = 0.0

    /**
     * Set by handleOrderResponse before any payment starts; confirmation, invoice payment and the
     * Vipps analytics events all read the order number from here rather than taking it as a
     * parameter.
     */
    var mOrderNumber: String? = null
    var mPaymentModule: String? = null
    private var mReferenceCode: String? = null
    var isPaymentFromToken = false

    var module: BuildingModuleType? = null
    /**
     * Keeps the last intent returned by either confirmPaymentOnServer variant, including one that
     * still needs authentication.
     */
    var stripePaymentIntent: StripePaymentIntent? = null
    /**
     * Built from the server's Vipps URL with "&orderID=<order number>" appended, and set before
     * vippsPaymentInitiated is posted.
     */
    var vippsUrl: String? = null

    var paymentHistory = PaymentHistory()
    var referencesRequestList: List<InvoiceReferenceRequest>? = null
    /**
     * Either WalletConstants.ENVIRONMENT_PRODUCTION or ENVIRONMENT_TEST once
     * fetchStripePublishableKey has succeeded; it stays 0 until then.
     */
    @JvmField
    var environment = 0
    @JvmField
    var googlePayJsonFactory: GooglePayJsonFactory? = null
    @JvmField
    var paymentsClient: PaymentsClient? = null
    var merchantName: String? = null
    /**
     * The card chosen for payment; the one-argument confirmPaymentOnServer returns early while
     * this is null, and the Google Pay variant overwrites it with the new payment method id.
     */
    var selectedCardId: String? = null
    /**
     * Filled from capture, confirmation or the invoice order response, so that the screen can look
     * up the finished payment after paymentSuccess.
     */
    var paymentHistoryId = 0
    var acceptPaymentByInvoice = false

    /* payment approach */
    var paymentMethodList = MutableLiveData<List<PaymentMethod>>()
    /**
     * Filter list for fetchPaymentMethods, replaced as a whole by setPaymentMethodListLocal.
     */
    private val paymentMethodListLocal = mutableListOf<PaymentMethod>()

    /**
     * A SingleLiveEvent, so each busy or idle change reaches the observer once.
     */
    var isOrderInProcess: MutableLiveData<Boolean> = SingleLiveEvent()

    fun setReferenceCode(referenceCode: String?) {
        mReferenceCode = referenceCode
    }

    /**
     * The list is cleared before paymentMethods!! is evaluated, so passing null empties the local
     * list and then throws NullPointerException.
     */
    fun setPaymentMethodListLocal(paymentMethods: List<PaymentMethod>?) {
        paymentMethodListLocal.clear()
        paymentMethodListLocal.addAll(paymentMethods!!)
    }

    /**
     * Initialize all the objects here as needed first time UI launches.
     */
    override fun onFirsTimeUiCreate(savedInstance: Bundle?) {
        // A signed-in user without a cached office fetches the office first, and fetchUserOffice
        // loads the payment methods afterwards. Other started or skipped-login sessions load them
        // directly, but only when a building id is set. In any other case nothing is loaded.
        if (userManager.isUserRole() && userManager.office == null) { // if user is logged in we need do more work
            fetchUserOffice()
        } else if (userManager.isUserSessionStarted() || userManager.hasUserSkippedLogin()) {
            val buildingId: String = userManager.buildingId
            if (buildingId.isNotEmpty()) { // building selected
                fetchPaymentMethods()
            }
        }
    }

    fun fetchStripePublishableKey(context: Context?) {
        // map the module name to the name the payment API expects
        var module_ = module!!.simpleName
        // Only these three module names are renamed; any other simpleName is sent unchanged.
        // module must be set first, because module!! throws on null.
        when (module_) {
            "conference meals" -> {
                module_ = "hamburger_menu"
            }
            "local services" -> {
                module_ = "local_services"
            }
            "rent space" -> {
                module_ = "meeting_room"
            }

        }

        // The setup runs only in the success callback, so a failed key request leaves
        // googlePayJsonFactory and paymentsClient null.
        execute(true, paymentRestService.fetchPublishableKey(module_), { paymentResponse: PublishableKeyResponse ->
            val publishableKey = paymentResponse.publishableKey
            // A response without a key changes nothing and posts nothing.
            if (publishableKey != null) {
                PaymentConfiguration.init(context!!, publishableKey)
                googlePayJsonFactory = GooglePayJsonFactory(App.getAppContext(), false)
                // Production is used only when the server flavor is "PRO" and the build type is
                // "release", both compared ignoring case. For example, a PRO debug build still
                // uses the test environment.
                environment = if (BuildConfig.FLAVOR_server.equals("PRO", ignoreCase = true) &&
                    BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
                ) {
                    WalletConstants.ENVIRONMENT_PRODUCTION
                } else {
                    WalletConstants.ENVIRONMENT_TEST
                }
                paymentsClient = Wallet.getPaymentsClient(
                    App.getAppContext(),
                    Wallet.WalletOptions.Builder()
                        .setEnvironment(environment)
                        .build()
                )
                merchantName = paymentResponse.merchantName
                // postValue is used, so observers get the key on the main thread even if this
                // callback runs elsewhere.
                stripeKey.postValue(publishableKey)
            }
        })
    }

    /**
     * Fetch office detail for the current user.
     */
    fun fetchUserOffice() {
        // On success the office is cached before fetchPaymentMethods runs. On failure the
        // USER_OFFICE_FETCH_FAILED state is published and payment methods are not loaded.
        execute(true, authRestService.officeDetail, { office: Office? ->
            userManager.saveOffice(office)
            fetchPaymentMethods()
        }, { error: ErrorEntity? ->
            val state: State = State.finish(USER_OFFICE_FETCH_FAILED)
            publishState(state)
        })
    }

    open fun fetchPaymentMethods() {
        execute(true, globalSettingsRestService.getPaymentMethods(module?.simpleName),
        { (_, _, _, remoteList): Pageable<PaymentMethod> ->
            val allPaymentMethods = remoteList.toMutableList()
            val filteredPaymentMethods = allPaymentMethods.toMutableList()
            filteredPaymentMethods.retainAll(paymentMethodListLocal)
            // Sorts by the third component in descending order, comparing right to left. A null
            // flag counts as lowest, so such methods come last.
            allPaymentMethods.sortWith(Comparator { (_, _, leftFlag): PaymentMethod, (_, _, rightFlag): PaymentMethod ->
                compareValues(rightFlag, leftFlag)
            })
            // guests get Vipps as the first payment method
            if (!userManager.isUserSessionStarted() &&
                findPaymentMethodInList("vipps", allPaymentMethods) != null
            ) {
                // Swaps rather than moves Vipps. For example, [stripe, invoice, vipps] becomes
                // [vipps, invoice, stripe], so the method that was first takes Vipps's old place.
                // The swap happens after the sort, so Vipps being first is not undone.
                Collections.swap(
                    allPaymentMethods, 0,
                    allPaymentMethods.indexOf(findPaymentMethodInList("vipps", allPaymentMethods))
                )
            }
            // Assigned with value rather than postValue, so this callback has to run on the main
            // thread.
            paymentMethodList.value = allPaymentMethods
        }, { error: ErrorEntity? ->
            val state: State = State.finish(PAYMENT_METHODS_FETCH_FAILED)
            publishState(state)
        })
    }

    /**
     * Linear, exact and case-sensitive match on name; it returns the first hit, or null when
     * nothing matches or the list is empty. A null element throws through p!!.
     */
    private fun findPaymentMethodInList(name: String, pm: List<PaymentMethod?>): PaymentMethod? {
        for (p in pm) {
            if (p!!.name == name) {
                return p
            }
        }
        return null
    }

    protected fun createOrder(
        orderBody: OrderBody?,
        paymentModule: String,
        meetingCheckoutData: MeetingCheckoutData?
    ) {
        // Marks the order as busy before the request; the error callback clears the flag, and on
        // success the flag stays set while handleOrderResponse goes on to the payment step.
        isOrderInProcess.value = true
        execute(true, paymentRestService.orderV1(orderBody), { order: OrderResponse ->
            grandTotal = order.grandTotal
            // Orders created here have no kiosk id, so a guest paying by Stripe outside meeting
            // rooms is navigated with kioskId null.
            handleOrderResponse(
                order.orderNumber,
                paymentModule,
                meetingCheckoutData,
                null
            )
        }, {
            isOrderInProcess.postValue(false)
        })
    }

    fun updatePaymentMethod(publishSuccessState: Boolean) {
        // Does nothing while no method is selected. It sends the lowercased method name with
        // module!!.simpleName, not the renamed module used by fetchStripePublishableKey, and
        // ignores the response body.
        paymentMethod.value?.let { method ->
            execute(
                false,
                globalSettingsRestService.updatePaymentMethod(
                    PaymentMethodRequest(
                        method.lowercase(),
                        module!!.simpleName
                    )
                ),
                {}, publishSuccessState = publishSuccessState
            )
        }
    }

    protected fun handleVippsOrderResponse(vippsOrderResponse: OrderResponse) {
        // Appends the order number as a query parameter. For example, a URL ending in "?x=1" with
        // order 42 becomes "...?x=1&orderID=42".
        vippsUrl = vippsOrderResponse.vipps?.url
        vippsUrl = vippsUrl + "&orderID=" + vippsOrderResponse.orderNumber
        vippsPaymentInitiated.postValue(true)
    }

    protected fun handleStripeOrderResponse(
        orderNumber: String,
        paymentModule: String,
        meetingCheckoutData: MeetingCheckoutData?,
        kioskId: Int?
    ) {
        // Signed-in users get the order number through orderNumberLiveData; guests are navigated
        // to the Stripe screen. Meeting checkout data is passed only for the "source_meeting_room"
        // module, and kioskId only for other modules.
        AppLog.d(TAG, "payment method stripe :")
        if (userManager.isUserSessionStarted()) {
            orderNumberLiveData.postValue(orderNumber)
        } else {
            if (paymentModule.equals("source_meeting_room", ignoreCase = true)) {
                navigatorHelper.navigateToStripePaymentActivity(
                    orderNumber,
                    paymentModule,
                    meetingCheckoutData,
                    null
                )
            } else {
                navigatorHelper.navigateToStripePaymentActivity(
                    orderNumber,
                    paymentModule,
                    null,
                    kioskId
                )
            }
        }
    }

    protected fun handleOrderResponse(
        orderNumber: String,
        paymentModule: String,
        meetingCheckoutData: MeetingCheckoutData?,
        kioskId: Int?
    ) {
        // Stored before the null check below, so a later invoice payment or card confirmation sees
        // this order even when no method was selected.
        mOrderNumber = orderNumber
        mPaymentModule = paymentModule
        // Without a selected method, no payment starts and the busy flag is not raised.
        if (paymentMethod.value == null) return
        isOrderInProcess.postValue(true)
        // A method name other than the three below leaves the busy flag set with no request
        // running.
        when (paymentMethod.value?.lowercase()) {
            "vipps" -> {
                execute(
                    true,
                    paymentRestService.initiateVippsPayment(VippsOrder(orderNumber)),
                    { vippsOrderResponse: OrderResponse ->
                        vippsUrl = vippsOrderResponse.vipps!!.url
                        vippsUrl = vippsUrl + "&orderID=" + vippsOrderResponse.orderNumber
                        vippsPaymentInitiated.postValue(true)
                    }, {
                        isOrderInProcess.postValue(false)
                    })
            }
            "stripe" -> {
                AppLog.d(TAG, "payment method stripe :")
                if (userManager.isUserSessionStarted()) {
                    orderNumberLiveData.postValue(orderNumber)
                } else {
                    if (paymentModule.equals("source_meeting_room", ignoreCase = true)) {
                        navigatorHelper.navigateToStripePaymentActivity(
                            orderNumber,
                            paymentModule,
                            meetingCheckoutData,
                            null
                        )
                    } else {
                        navigatorHelper.navigateToStripePaymentActivity(
                            orderNumber,
                            paymentModule,
                            null,
                            kioskId
                        )
                    }
                }
            }
            "invoice" -> {
                // Relies on mOrderNumber and mPaymentModule having just been set above.
                payThroughInvoice()
            }
        }
    }

    /**
     * it is going on server and capturing the payment to be paid inside your app.
     * */
    fun capturePayment(
        orderId: String?,
        isFromVipps: Boolean,
        captureErrorHandler: PlainConsumer<ErrorEntity?>?
    ) {
        // Captures the order given as orderId, while both analytics events report mOrderNumber.
        val captData = CapturePaymentData()
        captData.orderNumber = orderId

        execute(true, paymentRestService.capturePayment(captData),
        { paymentHistory_: PaymentHistory ->
            if (isFromVipps) {
                // Sent only for captures that come from a Vipps payment.
                AppAnalytics.sendVippsTransactionSuccessEvent(App.firebaseAnalytics, mOrderNumber)
            }

            // local save of payment history for guest user
            if (!userManager.isUserSessionStarted()) guestPaymentHistoryRepo.savePaymentHistory(
                paymentHistory_
            )

            // The success path stores the history and its id before posting paymentSuccess, so
            // observers can read both fields when they react.
            paymentHistory = paymentHistory_
            AppLog.d(TAG, "capturePayment(orderId)")
            paymentHistoryId = paymentHistory_.id
            AppLog.d(TAG, "setting payment history id : $paymentHistoryId")
            paymentSuccess.postValue(true)
            isOrderInProcess.value = false
        }, { entity: ErrorEntity? ->
            entity!!.isVippsCaptureRequest = isFromVipps
            captureErrorHandler?.accept(entity)
            isOrderInProcess.value = false
            if (isFromVipps) {
                AppAnalytics.sendVippsTransactionFailedEvent(App.firebaseAnalytics, mOrderNumber)
            }
        })
    }

    /**
     * Confirms the payment of the current order with the selected card on the server.
     * */
    fun confirmPaymentOnServer(paymentIntentId: String?) {
        // Returns without a request when no order exists or no card is chosen, and then the busy
        // flag is left unchanged.
        if (TextUtils.isEmpty(mOrderNumber) || selectedCardId == null) return
        val params = HashMap<String, String?>()
        params["order_number"] = mOrderNumber
        params["payment_method_id"] = selectedCardId
        params["payment_intent_id"] = paymentIntentId
        execute(true, paymentRestService.startStripePaymentIntent(params),
        { paymentHistory_: PaymentHistory ->
            stripePaymentIntent = paymentHistory_.intent
            // An intent that requires action stops the busy state and asks the screen to start
            // authentication; otherwise the payment counts as finished.
            if (paymentHistory_.intent != null && paymentHistory_.intent!!.requiresAction) {
                isOrderInProcess.value = false
                shouldStartAuthentication.postValue(true)
            } else {
                navigateAfterPaymentSuccess(paymentHistory_)
            }
        }, {
            isOrderInProcess.value = false
        })
    }

    /**
     * Does no navigation itself: it stores the history and its id, posts paymentSuccess for the
     * screen to act on, and clears the busy flag.
     */
    private fun navigateAfterPaymentSuccess(paymentHistory_: PaymentHistory) {
        paymentHistory = paymentHistory_
        paymentHistoryId = paymentHistory_.id
        paymentSuccess.postValue(true)
        isOrderInProcess.value = false
    }

    /**
     * Pays the current order by invoice.
     * */
    fun payThroughInvoice() {
        // Pays the order stored in mOrderNumber and attaches referencesRequestList, which may be
        // null.
        val captData = CapturePaymentData()
        captData.orderNumber = mOrderNumber
        captData.referencesList = referencesRequestList
        execute(true, paymentRestService.payThroughInvoice(captData),
        { orderResponse: OrderResponse ->
            handleInvoiceOrderResponse(orderResponse)
        }, {
            isOrderInProcess.value = false
        })
    }

    protected fun handleInvoiceOrderResponse(orderResponse: OrderResponse) {

        isOrderInProcess.value = false
        // The comparison treats a null mPaymentModule as not equal, so a null module leads to the
        // thank-you screen. Meeting room and services payments stay on the current screen and
        // report success through paymentSuccess.
        if (!mPaymentModule.equals("source_meeting_room", ignoreCase = true) &&
            !mPaymentModule.equals("source_services", ignoreCase = true)
        ) {
            navigatorHelper.navigateToInvoiceThankYouActivity(orderResponse.id)
        } else {
            paymentHistoryId = orderResponse.id // order id is same as payment history id.
            AppLog.d(TAG, "payThroughInvoice() : payment history id : $paymentHistoryId")
            paymentSuccess.postValue(true)
        }
    }


    fun handleBuyViaGooglePlay(cardTotal: Long, activity: Activity?, requestCode: Int) {
        // googlePayJsonFactory and paymentsClient are dereferenced with !!, so
        // fetchStripePublishableKey must have succeeded before this call.
        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(
            googlePayJsonFactory!!.createIsReadyToPayRequest(null, null).toString()
        )
        val task = paymentsClient!!.isReadyToPay(isReadyToPayRequest)
        task.addOnCompleteListener(
            { task1 ->
                if (task1.isSuccessful) {
                    // toInt keeps only the low 32 bits of the Long, so a total above Int.MAX_VALUE
                    // wraps around. A task that does not complete successfully posts
                    // isReadyToPayRequestFailed instead.
                    buyViaGooglePay(cardTotal.toInt(), activity, requestCode)
                } else {
                    isReadyToPayRequestFailed.postValue(true)
                }
            }
        )
    }

    fun buyViaGooglePay(cardTotal: Int, activity: Activity?, requestCode: Int) {

        // Builds a final Norwegian krone total with country code "no", no transaction id, and the
        // amount exactly as passed in.
        val transactionInfo = GooglePayJsonFactory.TransactionInfo(
            "NOK",
            GooglePayJsonFactory.TransactionInfo.TotalPriceStatus.Final,
            "no",
            null, cardTotal
        )

        val merchantInfo = GooglePayJsonFactory.MerchantInfo(merchantName)

        val paymentDataRequestJson = googlePayJsonFactory!!.createPaymentDataRequest(
            transactionInfo = transactionInfo,
            billingAddressParameters = null,
            shippingAddressParameters = null,
            isEmailRequired = false,
            merchantInfo = merchantInfo
        )
        val request =
            PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        val task = paymentsClient!!.loadPaymentData(request)

        // AutoResolveHelper shows the Google Pay sheet and returns the result to the activity's
        // onActivityResult with requestCode; that result is meant for onGooglePayResult.
        // activity!! throws on null.
        AutoResolveHelper.resolveTask(
            task, activity!!, requestCode
        )
    }


    @Throws(JSONException::class)
    fun onGooglePayResult(stripe: Stripe?, data: Intent?) {
        // A cancelled or empty result with null data is ignored.
        if (null != data) {
            val stripePaymentMethod = PaymentData.getFromIntent(data)
            val paymentMethodJson = JSONObject(stripePaymentMethod?.toJson())

            // JSONException from parsing the payment data propagates to the caller, as declared by
            // @Throws; only errors from createPaymentMethod are caught and printed below.
            val pm = PaymentMethodCreateParams.createFromGooglePay(paymentMethodJson)

            // With a null Stripe instance the result is dropped and nothing is posted.
            stripe?.let {
                try {
                    createPaymentMethod(stripe, pm)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun createPaymentMethod(
        stripe: Stripe,
        paymentMethodCreateParams: PaymentMethodCreateParams?
    ) {
        // Maybe.fromCallable completes empty when the callable returns null, so when Stripe
        // throws, confirmPayment is never called and the error is published to the screen. The
        // blocking Stripe call runs on the io scheduler, and the result is delivered on the main
        // thread.
        addDisposable(
            Maybe.fromCallable { // blocking call, runs on the io scheduler
                try {
                    return@fromCallable stripe.createPaymentMethodSynchronous(
                        paymentMethodCreateParams!!
                    )
                } catch (e: java.lang.Exception) {  // Api exception
                    e.printStackTrace()
                    stateLiveData.value = State.error(e.localizedMessage, "error")
                }
                null
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { paymentMethod: com.stripe.android.model.PaymentMethod? ->
                    confirmPayment(paymentMethod)
                }
        )
    }

    fun confirmPayment(paymentMethod: com.stripe.android.model.PaymentMethod?) {
        // Google Pay has no earlier intent, so the first confirmation always sends a null intent
        // id.
        confirmPaymentOnServer(null, paymentMethod)
    }

    fun confirmPaymentOnServer(
        paymentIntentId: String?,
        paymentMethod: com.stripe.android.model.PaymentMethod?
    ) {
        // Needs the order number set by handleOrderResponse; paymentMethod!! throws when
        // createPaymentMethod delivers null, and a method without an id is ignored.
        if (TextUtils.isEmpty(mOrderNumber)) return
        if (paymentMethod!!.id == null) return
        // Stores the Google Pay method as the selected card, so the one-argument
        // confirmPaymentOnServer can later confirm with the same method id.
        selectedCardId = paymentMethod.id
        val params = HashMap<String, String?>()
        params["order_number"] = mOrderNumber
        params["payment_method_id"] = paymentMethod.id
        params["payment_intent_id"] = paymentIntentId
        // Marks this confirmation as Google Pay for the server; the card path sends no such key.
        params["is_google_pay"] = "1"
        execute(true, paymentRestService.startStripePaymentIntent(params),
        { paymentHistory_: PaymentHistory ->
            stripePaymentIntent = paymentHistory_.intent
            if (paymentHistory_.intent != null && paymentHistory_.intent!!.requiresAction) {
                // Unlike the card path, this branch leaves isOrderInProcess unchanged. No error
                // callback is passed here, so a failed request does not clear the busy flag
                // either.
                shouldStartAuthentication.postValue(true)
            } else { // success
                // local save of payment history for guest user
                if (!userManager.isUserSessionStarted()) {
                    guestPaymentHistoryRepo.savePaymentHistory(paymentHistory_)
                }
                // Set after the guest history has been saved, and before
                // navigateAfterPaymentSuccess stores the object in paymentHistory.
                paymentHistory_.isPaidByGooglePay = 1 // save historic data for google pay status
                navigateAfterPaymentSuccess(paymentHistory_)
                Log.i("GOOGLEPAY", "GooglePay successful")
            }
        })
    }


    /**
     * State tags passed to State.finish when loading payment methods or the office fails, so
     * screens can tell the two failures apart.
     */
    companion object {
        // failed state tags
        const val PAYMENT_METHODS_FETCH_FAILED = "payment_method_fetch_failed"
        const val USER_OFFICE_FETCH_FAILED = "user_permission_fetch_failed"
    }

}
