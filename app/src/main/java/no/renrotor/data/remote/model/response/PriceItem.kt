/*
 * Gson target for a price split into the amount without VAT, the VAT amount and the total; any
 * field absent from the JSON stays null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class PriceItem(
    @SerializedName("total_price_without_vat")
    var totalPriceWithoutVat: Double? = null,
    @SerializedName("total_vat_amount")
    var totalVatAmount: Double? = null,
    @SerializedName("total_price")
    var totalPrice: Double? = null
)
