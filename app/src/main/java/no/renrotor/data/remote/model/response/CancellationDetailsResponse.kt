/*
 * Holds cancellation terms parsed from JSON, including details for each child order, and every
 * field is nullable and starts as null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CancellationDetailsResponse(

    @SerializedName("cancellation_fee")
    var cancellationFee: Double? = null,

    @SerializedName("cancellation_deadline")
    var cancellationDeadline: String? = null,

    @SerializedName("charge_percent")
    var chargePercent: Int? = null,

    @SerializedName("child_orders")
    var childOrders: List<ChildOrderCancellationDetailResponse>? = null
)
