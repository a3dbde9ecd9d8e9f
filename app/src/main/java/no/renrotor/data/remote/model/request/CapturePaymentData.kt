/*
 * Gson payload that pairs an order number with invoice references under the keys order_number and
 * references.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class CapturePaymentData {

    @SerializedName("order_number")
    var orderNumber: String? = null

    @SerializedName("references")
    var referencesList: List<InvoiceReferenceRequest>? = null
}
