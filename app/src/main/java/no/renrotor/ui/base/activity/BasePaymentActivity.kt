/*
 * Runs checkout for payment screens through Stripe cards, Google Pay and Vipps, and passes each
 * outcome to the shared BasePaymentViewModel. onCreate wires LiveData observers: the key event
 * builds the Stripe client, an order number opens a Stripe customer session and then the payment
 * methods screen, a Vipps trigger launches the Vipps app, and an authentication trigger runs
 * Stripe's next action. Results come back through onActivityResult (method choice, Google Pay
 * sheet, Stripe authentication) and through the Vipps launcher callback.
 * viewModel.isOrderInProcess is the shared busy flag: the failure and cancel paths and onResume
 * set it back to false. The Stripe client must exist before an order number arrives, or the
 * customer session step is skipped.
 */
package no.renrotor.ui.base.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.google.android.gms.wallet.AutoResolveHelper
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentMethodsActivityStarter
import javax.inject.Inject
import kotlin.math.roundToLong
import no.renrotor.App
import no.renrotor.R
import no.renrotor.background.AppEphemeralKeyProvider
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.data.source.State
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.localiztion.PaymentMethodUtil
import no.renrotor.ui.base.BasePaymentViewModel

/**
 * Subclasses supply the view binding and a view model extending BasePaymentViewModel, which is
 * read and written here as viewModel.
 */
abstract class BasePaymentActivity<B: ViewBinding, VM : BasePaymentViewModel> : BaseViewModelActivity<B, VM>() {

    @Inject
    lateinit var paymentRestService: PaymentRestService

    /**
     * Stays null until the stripeKey observer builds it. Calls go through ?., so with no client
     * they do nothing and onPaymentResult yields null rather than true.
     */
    private var stripe : Stripe? = null
    companion object{
        /**
         * Passed to handleBuyViaGooglePlay as the request code, so onActivityResult can route the
         * Google Pay sheet's result to handleGooglePayResult.
         */
        const val REQ_CODE_LOAD_PAYMENT_DATA = 42
    }

    var paymentMethodSelected = MutableLiveData<Boolean>()
    
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. Result codes other than OK and CANCELED are ignored.
     */
    private val vippsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            captureVippsPaymentRequest()
        } else if (result.resultCode == RESULT_CANCELED) {
            AppAnalytics.sendVippsNavigationEndEvent(App.firebaseAnalytics, viewModel.mOrderNumber)
            AppAnalytics.sendVippsTransactionFailedEvent(App.firebaseAnalytics, viewModel.mOrderNumber)
            // Clearing the busy flag lets the user start another payment after Vipps was
            // cancelled.
            viewModel.isOrderInProcess.value = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fetch is answered later through stripeKey, which the next observer handles.
        viewModel.fetchStripePublishableKey(this)

        // The emitted key is not used; the client is built from the key held by
        // PaymentConfiguration. If that is not initialised, getInstance throws and stripe keeps
        // its previous value.
        viewModel.stripeKey.observe(this, { publishableKey ->
            try {
                stripe = Stripe(
                    this,
                    PaymentConfiguration.getInstance(this).publishableKey
                )
            } catch (e: IllegalStateException) {
                // PaymentConfiguration is not initialised yet
            }
        })

        // The list of payment methods is read from the app's assets, not from the server.
        viewModel.setPaymentMethodListLocal(PaymentMethodUtil.getPaymentMethodFromAssets(this))
        viewModel.vippsPaymentInitiated.observe(this, {
            checkVipps()
        })

        // Runs only with a started user session and a built Stripe client; otherwise the order
        // number is dropped with no dialog or message.
        viewModel.orderNumberLiveData.observe(this, { orderNumber ->
            if (userManager.isUserSessionStarted() && stripe != null) {
                showProgressDialog()

                // The provider's callback gets an empty message on success, which opens the Stripe
                // payment methods screen, or an error text, which is shown as a toast. A null
                // order number is sent as an empty string.
                CustomerSession.initCustomerSession(
                    this,
                    AppEphemeralKeyProvider({ message ->
                        hideProgressDialog()
                        if (message.isNotEmpty()) {
                            runOnUiThread { showToastLongMessage(message) }
                        } else {
                            navigatorHelper.navigateToStripePaymentMethodsActivity(this, PaymentConfiguration.getInstance(this))
                        }
                    }, orderNumber ?: "",
                        paymentRestService
                    )
                )
            }
        })

        // Each emission starts Stripe's next action, for example 3-D Secure; its outcome returns
        // through onPaymentResult in onActivityResult.
        viewModel.shouldStartAuthentication.observe(this, {
            authenticatePayment()
        })

        viewModel.isReadyToPayRequestFailed.observe(this, { failed ->
            if (failed) {
                showToast(getString(R.string.txt_transaction_failed))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Returning from an external app, such as Vipps or a browser, always unlocks the order so
        // the user is not left blocked.
        viewModel.isOrderInProcess.value = false;
    }

    override fun handleState(state: State?) {
        super.handleState(state)
        if(state?.message != null){
            // Messages are matched by exact string; any other message gets only the base class
            // handling.
            when (state.message) {
                "payment_method_fetch_failed" -> {
                    // Retry fetches the payment methods again; cancel closes the screen because it
                    // cannot work without them.
                    AlertUtils.showAlertDialog(
                        this,
                        null,
                        getString(R.string.txt_payment_fetch_error),
                        getString(R.string.txt_retry),
                        getString(R.string.txt_cancel),
                        buildingStylesManager.colorPrimary,
                        DialogInterface.OnClickListener { _, _ ->
                            viewModel.fetchPaymentMethods()
                        },
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            finish()
                        })
                }
                "user_permission_fetch_failed" -> {
                    AlertUtils.showAlertDialog(
                        this,
                        null,
                        getString(R.string.txt_fetch_failed),
                        getString(R.string.txt_retry),
                        getString(R.string.txt_cancel),
                        buildingStylesManager.colorPrimary,
                        DialogInterface.OnClickListener { _, _ ->
                            viewModel.fetchUserOffice()
                        },
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            finish()
                        })
                }
            }
        }

        // Any error except an unauthorized one clears the busy flag; unauthorized errors leave it
        // unchanged.
        if (state != null
            && state.isError
            && !Utils.isUnauthorizedRequest(state.code)
        ) {
            viewModel.isOrderInProcess.value = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK || requestCode == REQ_CODE_LOAD_PAYMENT_DATA) {
            // Other results that are not RESULT_OK skip both branches and go only to Stripe's
            // onPaymentResult.
            if (requestCode == 6000) {
                // If the intent holds no result, both paymentMethod and useGooglePay are null and
                // the else branch reports a failed transaction.
                val result = PaymentMethodsActivityStarter.Result.fromIntent(data)
                val paymentMethod = result?.paymentMethod
                val useGooglePay = result?.useGooglePay
                when {
                    // A card choice wins over Google Pay; its id is stored on the view model
                    // before the server confirmation reads it.
                    paymentMethod?.card != null -> {
                        viewModel.selectedCardId = paymentMethod.id
                        viewModel.confirmPaymentOnServer(null)
                    }
                    useGooglePay == true -> {
                        // Google Pay takes the amount in minor units, so a grandTotal of 25.5
                        // becomes 2550. roundToLong() rounds to the nearest minor unit after the
                        // multiplication.
                        viewModel.handleBuyViaGooglePlay(
                            (viewModel.grandTotal * 100).roundToLong(),
                            this, REQ_CODE_LOAD_PAYMENT_DATA
                        )
                    }
                    else -> {
                        showToast(getString(R.string.txt_transaction_failed))
                        viewModel.isOrderInProcess.value = false
                    }
                }
                // Returning here keeps results with this request code away from Stripe's
                // onPaymentResult.
                return
            }else if (requestCode == REQ_CODE_LOAD_PAYMENT_DATA) {
                // Because the outer check accepts this request code with any result, cancelled and
                // errored sheets reach here too, and then still fall through to onPaymentResult
                // below.
                handleGooglePayResult(resultCode, data)
            }
        }

        // onPaymentResult returns true only when Stripe recognises the request code; the progress
        // dialog then stays up until onSuccess or onError hides it.
        if (stripe?.onPaymentResult(
                requestCode, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        hideProgressDialog()
                        val paymentIntent = result.intent
                        val status = paymentIntent.status
                        when {
                            // A succeeded intent needs no id, while one in RequiresConfirmation
                            // passes its id so the server can confirm it.
                            StripeIntent.Status.Succeeded == status -> {
                                viewModel.confirmPaymentOnServer(null)
                            }
                            StripeIntent.Status.RequiresConfirmation == status -> {
                                viewModel.confirmPaymentOnServer(paymentIntent.id)
                            }
                            StripeIntent.Status.Canceled == status -> {
                                showToast(R.string.txt_transaction_cancelled)
                                viewModel.isOrderInProcess.value = false
                            }
                            else -> {
                                showToast(R.string.txt_auth_failed)
                                viewModel.isOrderInProcess.value = false
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        hideProgressDialog()
                        showToast(e.localizedMessage)
                        viewModel.isOrderInProcess.value = false
                    }
                }
            ) == true
        ) {
            showProgressDialog()
        }
    }

    fun checkVipps() {
        val packageManager = packageManager
        val info: PackageInfo
        try {
            info = packageManager.getPackageInfo("no.dnb.vipps", 1)
            val versionName = info.versionName
            // A result of zero or more means the installed Vipps version is 1.4.0 or newer.
            if (versionCompare(versionName!!, "1.4.0") >= 0) {
                val vippsUrl = viewModel.vippsUrl
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(vippsUrl)
                intent.setPackage("no.dnb.vipps")
                vippsLauncher.launch(intent)
                AppAnalytics.sendVippsNavigationBeginEvent(
                    App.firebaseAnalytics,
                    viewModel.mOrderNumber
                )
            } else {
                showToast(getString(R.string.txt_vipps_unsupported_action))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A NameNotFoundException means Vipps is not installed, so its store page is opened
            // instead.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=no.dnb.vipps"))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            // Raised when no activity in the Vipps package accepts the payment URL.
            showToast(getString(R.string.txt_vipps_wrong_package_error))
        }
    }

    /**
     * Swaps month and year, for example "04/2025" gives month "04" and year "25", so the result is
     * "25/04".
     */
    private fun formatDate(expiryDate: String): String {
        val monthDate = expiryDate.substring(0, 2)
        val yearDate = expiryDate.substring(expiryDate.length - 2)
        return "$yearDate/$monthDate"
    }

    /**
     * Parts are compared as numbers, not as text. "1.10.2" against "1.4.0" stops at index 1 and 10
     * beats 4, giving 1. "1.4" against "1.4.0" runs out of parts at index 2, so the lengths
     * decide: 2 minus 3 gives -1.
     */
    private fun versionCompare(str1: String, str2: String): Int {
        val vals1 = str1.split(".").toTypedArray()
        val vals2 = str2.split(".").toTypedArray()
        var i = 0
        // set index to first non-equal ordinal or length of shortest version string
        while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]) {
            i++
        }
        return if (i < vals1.size && i < vals2.size) {
            val diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]))
            Integer.signum(diff)
        } else {
            Integer.signum(vals1.size - vals2.size)
        }
    }

    /**
     * Does nothing when there is no payment intent, no client secret or no Stripe client.
     */
    private fun authenticatePayment() {
        val paymentIntent = viewModel.stripePaymentIntent
        val paymentIntentClientSecret = paymentIntent?.clientSecret
        paymentIntentClientSecret?.let {
            stripe?.handleNextActionForPayment(this, it)
        }
    }

    private fun captureVippsPaymentRequest() {
        // On error, the callback checks whether the failure came from the Vipps capture. If so, a
        // retry dialog calls this method again, and this can repeat without limit; the dialog has
        // no cancel action.
        viewModel.capturePayment(viewModel.mOrderNumber, true) { errorEntity ->
            if (errorEntity!!.isVippsCaptureRequest) {
                AlertUtils.showAlertDialog(
                    this,
                    null,
                    getString(R.string.txt_vipps_capture_network_error),
                        getString(R.string.txt_retry),
                    getString(R.string.txt_cancel),
                    buildingStylesManager.colorPrimary,
                    DialogInterface.OnClickListener { dialog, which ->
                        captureVippsPaymentRequest()
                    },
                    null)
            }
        }
    }

    private fun sendVippsStatusEvent(status: String) {
        AppAnalytics.sendVippsNavigationEndEvent(App.firebaseAnalytics, viewModel.mOrderNumber)

        // Only the status string "100" counts as a successful transaction; any other value is
        // reported as failed.
        if (status == "100") {
            AppAnalytics.sendVippsTransactionSuccessEvent(App.firebaseAnalytics, viewModel.mOrderNumber)
        } else {
            AppAnalytics.sendVippsTransactionFailedEvent(App.firebaseAnalytics, viewModel.mOrderNumber)
        }
    }

    /**
     * Handle a resolved activity from the Google Pay payment sheet.
     *
     * @param resultCode the code representing the success state
     * @param data Intent created by the Google Pay payment sheet. Contains return value
     */
    private fun handleGooglePayResult(resultCode: Int, data: Intent?) {
        // Result codes other than the three handled here are ignored and leave the busy flag set.
        when (resultCode) {
            RESULT_OK -> {
                try {
                    // Exceptions from processing the Google Pay result are printed and reported
                    // to the user as a failed transaction.
                    viewModel.onGooglePayResult(stripe, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast(getString(R.string.txt_transaction_failed))
                    viewModel.isOrderInProcess.value = false
                }
            }
            RESULT_CANCELED -> {
                // The user cancelled the request.
                viewModel.isOrderInProcess.value = false
            }
            // Value passed in AutoResolveHelper.
            AutoResolveHelper.RESULT_ERROR -> {
                // The error is only logged from the status in the intent; the user gets no
                // message, only the cleared busy flag.
                Log.e("GooglePay", "Status: ${AutoResolveHelper.getStatusFromIntent(data)}")
                viewModel.isOrderInProcess.value = false
            }
        }
    }
}
