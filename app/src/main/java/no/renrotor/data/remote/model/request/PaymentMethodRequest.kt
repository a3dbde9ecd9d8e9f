/*
 * Request body that pairs a payment method with a module, under snake_case keys for Gson.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

data class PaymentMethodRequest(

        @SerializedName("payment_method")
        var paymentMethod: String,

        @SerializedName("module")
        var module: String
)
