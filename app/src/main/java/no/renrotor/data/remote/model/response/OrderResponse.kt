package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The order the server created or changed. The order id is also the id of its payment history.
 */
class OrderResponse {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("order_number")
    var orderNumber: String = ""
    @SerializedName("grand_total")
    var grandTotal: Double = 0.0
    @SerializedName("status")
    var status: String? = null
    /**
     * Set when a Vipps payment was started: the page the user pays on.
     */
    @SerializedName("payment")
    var payment: Payment? = null
    @SerializedName("vipps")
    var vipps: Vipps? = null

    class Vipps {
        @SerializedName("url")
        var url: String? = null
    }
}
