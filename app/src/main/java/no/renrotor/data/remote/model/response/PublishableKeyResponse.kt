/*
 * Gson target for a publishable key and merchant name; either stays null when absent from the
 * JSON.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class PublishableKeyResponse (
    @SerializedName("publishable_key")
    var publishableKey: String? = null,
    @SerializedName("merchant_name")
    var merchantName: String? = null
)
