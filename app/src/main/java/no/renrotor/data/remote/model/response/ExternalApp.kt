/*
 * Gson response model for an external app entry. Each snake_case JSON key maps to a camelCase
 * property, and the three platform links are optional and default to null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class ExternalApp(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("web_link")
    var webLink: String? = null,
    @SerializedName("ios_link")
    var iosLink: String? = null,
    @SerializedName("android_link")
    var androidLink: String? = null,
    @SerializedName("building_id")
    var buildingId: Long,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("position_index")
    var positionIndex: Long,
)
