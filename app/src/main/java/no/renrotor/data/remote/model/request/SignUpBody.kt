/*
 * The JSON body of a sign-up: tenant code, first and last name, e-mail, and the password twice,
 * each under its snake_case key.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class SignUpBody(
    @SerializedName("tenant_code") var tenantCode: String,
    @SerializedName("first_name") var firstName: String,
    @SerializedName("last_name") var lastName: String,
    @SerializedName("email") var email: String,
    @SerializedName("password") var password: String,
    @SerializedName("password_confirmation") var passwordConfirmation: String
)
