/*
 * Gson target for an invoice's document URL and number, each null when absent.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

open class Invoice {
    @SerializedName("documentUrl")
    var documentUrl: String? = null

    @SerializedName("invoiceNo")
    var invoiceNo: String? = null
}
