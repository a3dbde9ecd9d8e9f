/*
 * Wraps the provider entries under "items" together with a separate nullable "sum" value.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class PaymentMethods(

    @SerializedName("items")
    var items: PaymentMethodItems? = null,

    @SerializedName("sum")
    var sum: Double? = null,
) {
}
