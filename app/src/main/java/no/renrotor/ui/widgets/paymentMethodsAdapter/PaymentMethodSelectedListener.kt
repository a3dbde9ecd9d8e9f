/*
 * Receives the payment method a user taps in the adapter's list.
 */
package no.renrotor.ui.widgets.paymentMethodsAdapter

import no.renrotor.data.remote.model.response.PaymentMethod

interface PaymentMethodSelectedListener {

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
}
