/*
 * Gson fills this from a JSON object with en and no text keys.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Tooltip(
    @SerializedName("en")
    var english: String? = null,
    @SerializedName("no")
    var norwegian: String? = null
)
