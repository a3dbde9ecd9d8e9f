/*
 * Maps the JSON keys 0, 15 and 25 to one VatItem group per rate, plus a sum PriceItem.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Vats(
    @SerializedName("0")
    var zeroVat: VatItem? = null,
    @SerializedName("15")
    var fifteenVat: VatItem? = null,
    @SerializedName("25")
    var twentyFiveVat: VatItem? = null,
    @SerializedName("sum")
    var sum: PriceItem? = null
)
