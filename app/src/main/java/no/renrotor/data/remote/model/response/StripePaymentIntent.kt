package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The Stripe payment intent the server started for an order: the client secret confirms it, and
 * requiresAction says the user must authenticate the payment first.
 */
class StripePaymentIntent {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("client_secret")
    var clientSecret: String? = null
    @SerializedName("requires_action")
    var requiresAction: Boolean = false
}
