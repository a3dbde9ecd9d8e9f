/*
 * Holds one payment option's title and amount, either of which may be null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodItem(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,
)
