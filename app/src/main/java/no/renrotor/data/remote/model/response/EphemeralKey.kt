/*
 * Mirrors the JSON of a Stripe ephemeral key field by field, so the same JSON can be rebuilt from
 * it.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * A Stripe ephemeral key; the Stripe SDK reads it back from its JSON.
 */
class EphemeralKey {
    @SerializedName("id")
    var id: String? = null
    /**
     * The JSON key is "object", which is a Kotlin keyword, so the property is named objectType.
     */
    @SerializedName("object")
    var objectType: String? = null
    @SerializedName("secret")
    var secret: String? = null
    @SerializedName("created")
    var created: Long = 0
    @SerializedName("expires")
    var expires: Long = 0
    @SerializedName("livemode")
    var livemode: Boolean = false
    @SerializedName("associated_objects")
    var associatedObjects: List<AssociatedObject>? = null

    class AssociatedObject {
        @SerializedName("id")
        var id: String? = null
        @SerializedName("type")
        var type: String? = null
    }
}
