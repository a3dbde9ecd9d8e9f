package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * The first password of an invited user, with the token of the activation link.
 */
class PasswordCreateBody {
    @SerializedName("password")
    var password: String? = null
    @SerializedName("token")
    var token: String? = null
}
