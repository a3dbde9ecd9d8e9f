/*
 * Carries a child order's cancellation fee, deadline and charge percent, read by Gson from JSON;
 * absent keys leave fields null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class ChildOrderCancellationDetailResponse(
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("cancellation_fee")
    var cancellationFee: Double? = null,
    @SerializedName("cancellation_deadline")
    var cancellationDeadline: String? = null,
    @SerializedName("charge_percent")
    var chargePercent: Int? = null
)
