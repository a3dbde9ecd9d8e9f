/*
 * Carries a sales receipt response that Gson fills from JSON keys, with the payload object parsed
 * into receipt; a missing key leaves its field null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class SalesReceiptModel(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("order_id")
    var orderId: Int?= null,

    @SerializedName("order_number")
    var orderNumber: String? = null,

    @SerializedName("pos_id")
    var posId: String? = null,

    @SerializedName("payload")
    var receipt: Receipt? = null

)
