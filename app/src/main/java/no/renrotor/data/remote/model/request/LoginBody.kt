package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class LoginBody(
    @SerializedName("email") var email: String,
    @SerializedName("password") var password: String
) {
    /**
     * Tells the server which platform's tokens to issue.
     */
    @SerializedName("platform")
    var platform: String = "android"
}
