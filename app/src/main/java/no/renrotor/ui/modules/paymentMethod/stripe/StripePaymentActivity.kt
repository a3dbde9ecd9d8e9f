/*
 * Collects card details, has the view model turn them into a Stripe payment method, and runs any
 * extra authentication step the server asks for. The Stripe client is built in onCreate from the
 * publishable key in PaymentConfiguration. The view model's LiveData signals steer the screen: an
 * authentication request launches Stripe's next action, whose outcome comes back through
 * onActivityResult and is passed to the view model for server confirmation.
 */
package no.renrotor.ui.modules.paymentMethod.stripe

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent.Status
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityStripePaymentBinding

@AndroidEntryPoint
class StripePaymentActivity : Hilt_StripePaymentActivity() {

    override fun canBack(): Boolean = true

    override fun setupViewBinding(inflater: LayoutInflater): ActivityStripePaymentBinding =
        ActivityStripePaymentBinding.inflate(inflater)

    /**
     * Set in onCreate; getCardInfo and onActivityResult rely on it already being assigned.
     */
    lateinit var stripe: Stripe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.txt_enter_card_details))

        stripe = Stripe(
            this,
            PaymentConfiguration.getInstance(this).publishableKey
        )

        binding.cardMultilineWidget.setShouldShowPostalCode(false)

        binding.bottomBar.setButtonClickListener { getCardInfo() }
        binding.bottomBar.setViewColors(Color.BLACK, buildingStylesManager.colorPrimary, false)

        // Only a true value closes the task; the view model posts it after service and canteen
        // payments.
        viewModel.closeOnPaymentSuccess.observe(this) {
            if (it) {
                navigatorHelper.finishAffinity()
            }
        }

        viewModel.shouldStartAuthentication.observe(this) {
            authenticatePayment()
        }

        viewModel.paymentMethodCreationFailed.observe(this) {
            hideProgressDialog()
            showToast(R.string.txt_transaction_failed)
        }

    }

    private fun authenticatePayment() {
        // Does nothing when no intent or client secret has been received from the server yet.
        viewModel.stripePaymentIntent?.clientSecret?.let { clientSecret ->
            stripe.handleNextActionForPayment(this, clientSecret)
        }
    }

    private fun getCardInfo() {
        val cardInputWidget = binding.cardMultilineWidget
        val card = cardInputWidget.paymentMethodCard
        // The widget gives null while the entered card is incomplete or invalid, so nothing is
        // submitted and no progress dialog is shown.
        if (card == null) {
            return
        }
        val paymentMethodCard = card
        val paymentMethodCreateParams =
            PaymentMethodCreateParams.create(paymentMethodCard, null)

        showProgressDialog()
        viewModel.createPaymentMethod(stripe, paymentMethodCreateParams)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog is shown before parsing and is hidden either in a callback or below when
        // Stripe does not handle the result.
        showProgressDialog()
        super.onActivityResult(requestCode, resultCode, data)
        val handled = stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                hideProgressDialog()
                val paymentIntent = result.intent
                val status = paymentIntent.status
                when (status) {
                    Status.Succeeded -> {
                        // Null sends the order and stored payment method again without an intent
                        // id, while RequiresConfirmation below passes the intent id.
                        viewModel.confirmPaymentOnServer(null)
                    }
                    Status.RequiresConfirmation -> {
                        viewModel.confirmPaymentOnServer(result.intent.id)
                    }
                    Status.Canceled -> {
                        showToast(R.string.txt_transaction_cancelled)
                    }
                    else -> {
                        showToast(R.string.txt_auth_failed)
                    }
                }
            }

            override fun onError(e: Exception) {
                hideProgressDialog()
                showToast(e.localizedMessage)
            }
        })
        if (!handled) {
            hideProgressDialog()
        }
    }

}
