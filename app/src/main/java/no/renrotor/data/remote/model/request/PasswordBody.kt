package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * A new password: given with the old one (change), or with the e-mail and the token of a reset
 * link (reset). The fields of the other case stay null and are left out of the JSON.
 */
class PasswordBody {
    @SerializedName("email")
    var email: String? = null
    @SerializedName("token")
    var token: String? = null
    @SerializedName("old_password")
    var oldPassword: String? = null
    @SerializedName("password")
    var password: String? = null

    constructor(email: String?, token: String?, password: String?) {
        this.email = email
        this.token = token
        this.password = password
    }

    constructor(oldPassword: String?, password: String?) {
        this.oldPassword = oldPassword
        this.password = password
    }
}
