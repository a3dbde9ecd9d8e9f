/*
 * Groups the per-provider entries read from the JSON keys "vipps" and "stripe", and either may be
 * null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodItems(

    @SerializedName("vipps")
    var vipps: PaymentMethodItem? = null,

    @SerializedName("stripe")
    var stripe: PaymentMethodItem? = null,
) {
}
