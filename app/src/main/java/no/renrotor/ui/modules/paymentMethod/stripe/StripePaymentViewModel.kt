/*
 * Turns card details into a Stripe payment method off the main thread, asks the payment service to
 * start or confirm the payment intent for the order, and routes to the matching thank-you or
 * detail screen. onFirsTimeUiCreate must run first: it fills the order number, source, meeting
 * data and kiosk id from the bundle. The activity reads stripePaymentIntent when
 * shouldStartAuthentication fires and then calls confirmPaymentOnServer again after
 * authentication. Both server calls reuse the stored paymentMethod.
 */
package no.renrotor.ui.modules.paymentMethod.stripe

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.stripe.android.Stripe
import com.stripe.android.exception.APIConnectionException
import com.stripe.android.exception.APIException
import com.stripe.android.exception.AuthenticationException
import com.stripe.android.exception.InvalidRequestException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import no.renrotor.data.realm.repository.CanteenCartRepo
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.request.Extra
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.model.response.StripePaymentIntent
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.AppLog
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import javax.inject.Inject

class StripePaymentViewModel @Inject constructor(
    userManager: UserManager,
    var serviceCartRepo: ServiceCartRepo,
    var canteenCartRepo: CanteenCartRepo,
    var guestPaymentHistoryRepo: GuestPaymentHistoryRepo,
    var paymentRestService: PaymentRestService,
) : BaseViewModel(userManager) {

    /**
     * Set only once creation returns a payment method with an id; that id is sent in every server
     * request.
     */
    var paymentMethod: PaymentMethod? = null
    var stripePaymentIntent: StripePaymentIntent? = null

    private var orderNumber: String = ""
    private var source: String = ""
    private var meetingCheckoutData: MeetingCheckoutData? = null
    /**
     * Stays 0 when the bundle has no kiosk id; it is used only to pick which service cart to
     * clear.
     */
    private var kioskId: Int = 0

    /**
     * Posted when the server reports that the intent needs further action; the activity then
     * starts Stripe authentication.
     */
    var shouldStartAuthentication = MutableLiveData<Boolean>()
    var paymentMethodCreationFailed = MutableLiveData<Boolean>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {

        serviceCartRepo.init()
        canteenCartRepo.init()

        if (bundle != null && bundle.containsKey("extra")) {
            orderNumber = bundle.getString("extra", "")
        }

        if (bundle != null && bundle.containsKey("extra2_id")) {
            source = bundle.getString("extra2_id", "")
        }

        if (bundle != null && bundle.containsKey("extra3_id")) {
            meetingCheckoutData = bundle.getParcelable("extra3_id")
        }

        if (bundle != null && bundle.containsKey("kiosk_id")) {
            kioskId = bundle.getInt("kiosk_id")
        }
    }

    fun createPaymentMethod(
        stripe: Stripe,
        paymentMethodCreateParams: PaymentMethodCreateParams
    ) {
        // A caught Stripe exception returns null, which RxJava 2 treats as an empty Maybe that
        // ends in the completion callback. Any other exception reaches the error callback. Both
        // paths lead to the failure signal.
        val paymentMethodMaybe = Maybe.fromCallable {
            try {
                stripe.createPaymentMethodSynchronous(paymentMethodCreateParams)
            } catch (e: APIException) {
                e.printStackTrace()
                null
            } catch (e: AuthenticationException) {
                e.printStackTrace()
                null
            } catch (e: InvalidRequestException) {
                e.printStackTrace()
                null
            } catch (e: APIConnectionException) {
                e.printStackTrace()
                null
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentMethod ->
                confirmStripePayment(paymentMethod)
            }, {
                confirmStripePayment(null)
            }, {
                confirmStripePayment(null)
            })
        addDisposable(paymentMethodMaybe)
    }

    private fun confirmStripePayment(paymentMethod: PaymentMethod?) {
        // A method without an id is treated like no method: the failure LiveData is posted, and
        // the activity hides its dialog and shows a toast.
        paymentMethod?.id?.let {
            this.paymentMethod = paymentMethod
            confirmPaymentOnServer(null)
            return
        }
        paymentMethodCreationFailed.postValue(true)
    }

    fun confirmPaymentOnServer(paymentIntentId: String?) {

        // True only when both strings are non-empty. For example, an order number with an empty
        // source skips the request silently. A missing payment method below does the same.
        if (TextUtils.isEmpty(orderNumber).or(TextUtils.isEmpty(source)).not()) {

            paymentMethod?.id?.let {

                val map = HashMap<String, String?>()
                map["order_number"] = orderNumber
                map["payment_method_id"] = paymentMethod?.id
                // Null on the first call and after a Succeeded authentication; set to the intent
                // id when the intent requires confirmation.
                map["payment_intent_id"] = paymentIntentId

                execute(true, paymentRestService.startStripePaymentIntent(map), {
                    stripePaymentIntent = it.intent
                    // A null intent or a null requiresAction counts as no action needed and goes
                    // straight to success handling.
                    if (stripePaymentIntent?.requiresAction == true) {
                        shouldStartAuthentication.postValue(true)
                    } else {
                        // Payment history is saved locally only when no user session is started.
                        if (!userManager.isUserSessionStarted) {
                            guestPaymentHistoryRepo.savePaymentHistory(it)
                        }
                        navigateAfterPaymentSuccess(it)
                    }
                })
            }
        }
    }

    private fun navigateAfterPaymentSuccess(paymentHistory: PaymentHistory) {
        AppLog.d(TAG, " navigating after payment success")
        // A source outside the five constants navigates nowhere. Only the service and canteen
        // branches also post closeOnPaymentSuccess.
        when (source) {
            SOURCE_TICKETS -> {
                navigatorHelper.navigateToTicketThankYouActivity()
            }

            SOURCE_MEETING_ROOM -> {
                navigatorHelper.navigateMeetingThankYouActivity(meetingCheckoutData)
            }

            SOURCE_CONFERENCE_MEALS -> {
                navigatorHelper.navigateToConferenceMealsThankYouActivity()
            }

            SOURCE_SERVICES -> {
                serviceCheckoutSuccessFul(paymentHistory)
            }

            SOURCE_CANTEEN -> {
                canteenCheckoutSuccessful(paymentHistory)
            }
        }
    }

    private fun serviceCheckoutSuccessFul(paymentHistory: PaymentHistory) {

        AppLog.d(TAG, "serviceCheckoutSuccessFul()")
        clearServiceCart()
        navigatorHelper.navigatePaymentDetail(paymentHistory, true)
        closeOnPaymentSuccess.postValue(true)
    }

    private fun clearServiceCart() {
        // Only the cart of the kiosk from the bundle is cleared; with no kiosk id, that is kiosk
        // 0.
        serviceCartRepo.clearCartForCurrentKiosk(kioskId)
    }

    private fun canteenCheckoutSuccessful(paymentHistory: PaymentHistory) {
        clearCanteenCart()
        if (paymentHistory.order != null &&
            paymentHistory.order?.items != null && paymentHistory.order?.items?.isNotEmpty() == true
        ) {
            // One analytics event is sent per item, each with a one-element list. A null id or
            // quantity becomes 0, and the item's title goes into a GUEST extra.
            paymentHistory.order?.items?.forEach {
                val item = OrderItem(
                    it?.id ?: 0,
                    it?.quantity ?: 0,
                    Extra("GUEST", it?.title)
                )
                AppAnalytics.sendCanteenPaymentAnalyticsEvent(
                    firebaseAnalytics, null,
                    "stripe", false, false,
                    listOf(item)
                )
            }
        }
        navigatorHelper.navigateToPictureOfDayActivity(true, paymentHistory, true)
        closeOnPaymentSuccess.postValue(true)
    }

    private fun clearCanteenCart() {
        canteenCartRepo.clearCart()
    }

    companion object {
        const val SOURCE_TICKETS = "source_tickets"
        const val SOURCE_MEETING_ROOM = "source_meeting_room"
        const val SOURCE_CANTEEN = "source_canteen"
        const val SOURCE_SERVICES = "source_services"
        const val SOURCE_CONFERENCE_MEALS = "source_conference_meals"
    }
}
