package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * A token from a link in an e-mail, with the address it was sent to when the link carries it.
 */
class Token @JvmOverloads constructor(
    @SerializedName("token") var token: String?,
    @SerializedName("email") var email: String? = null
)
