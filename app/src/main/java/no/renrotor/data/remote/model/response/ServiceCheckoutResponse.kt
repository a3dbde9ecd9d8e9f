package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The order the server made from a service checkout.
 */
class ServiceCheckoutResponse {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("order_number")
    var orderNumber: String? = null
}
