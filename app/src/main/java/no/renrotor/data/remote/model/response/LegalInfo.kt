/*
 * Holds the GDPR, privacy and terms URLs that Gson reads from their snake_case JSON keys.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class LegalInfo(
    @SerializedName("gdpr_url")
    var gdprUrl: String,
    @SerializedName("privacy_url")
    var privacyUrl: String,
    @SerializedName("terms_url")
    var termsUrl: String
)
