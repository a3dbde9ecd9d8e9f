/*
 * Gson target for a receipt: vendor, issue time, receipt number, ReceiptOrderItem lines, VAT and
 * payment summaries, and a transaction id. Every field defaults to null when absent, so callers
 * must check each one.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Receipt(
    @SerializedName("vendor")
    var vendor: Vendor? = null,
    @SerializedName("issued_at")
    var issuedAt: String? = null,
    @SerializedName("receipt_number")
    var receiptNumber: String? = null,
    @SerializedName("items")
    var items: ArrayList<ReceiptOrderItem>? = null,
    @SerializedName("vats")
    var vats: Vats? = null,
    @SerializedName("payment_methods")
    var paymentMethods: PaymentMethods? = null,
    @SerializedName("transaction_id")
    var transactionId: String? = null
)
