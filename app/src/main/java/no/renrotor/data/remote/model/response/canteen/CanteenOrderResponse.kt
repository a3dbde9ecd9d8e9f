/*
 * Gson model of a canteen order reply: id, order number, status and grand total, read from
 * snake_case JSON keys.
 */
package no.renrotor.data.remote.model.response.canteen

import com.google.gson.annotations.SerializedName

data class CanteenOrderResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("grand_total")
    var grandTotal: Float = 0f
)
