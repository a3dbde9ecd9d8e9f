/*
 * Describes one building contact as Gson reads it from JSON, mapping snake-case keys to fields.
 * Every field defaults to zero or an empty string. Only phone and email are typed nullable, so
 * they may hold null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class ContactListResponseContactItem(
    @SerializedName("building_id")
    var buildingId: Long = 0,
    @SerializedName("name_or_role")
    var nameOrRole: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("position_index")
    var positionIndex: Long = 0,
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("opening_hours")
    var openingHours: String = "",
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("email")
    var email: String? = ""
)
