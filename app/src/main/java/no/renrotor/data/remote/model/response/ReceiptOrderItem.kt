/*
 * Gson target for one receipt line: title, quantity, tax rate as an integer, and prices and VAT
 * amounts both for the whole line and per item. Every field defaults to null when absent from the
 * JSON.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class ReceiptOrderItem(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("tax_rate")
    var taxRate: Int? = null,
    @SerializedName("total_price")
    var totalPrice: Double? = null,
    @SerializedName("total_price_without_vat")
    var totalPriceWithoutVat: Double? = null,
    @SerializedName("per_item_total_price")
    var perItemTotalPrice: Double? = null,
    @SerializedName("vat_amount")
    var vatAmount: Double? = null,
    @SerializedName("per_item_vat_amount")
    var perItemVatAmount: Double? = null
)
