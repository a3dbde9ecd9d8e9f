/*
 * Groups the PriceItem entries under items together with their sum PriceItem from JSON.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class VatItem(
    @SerializedName("items")
    var items: List<PriceItem>? = null,
    @SerializedName("sum")
    var sum: PriceItem? = null
)
