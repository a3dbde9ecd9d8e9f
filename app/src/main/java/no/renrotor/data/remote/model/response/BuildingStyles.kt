/*
 * Carries a building's colors, logo and cover image as strings from JSON, and only the cover is
 * declared nullable.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class BuildingStyles(
    @SerializedName("primary_color")
    var primaryColor: String,
    @SerializedName("secondary_color")
    var secondaryColor: String,
    @SerializedName("background_color")
    var backgroundColor: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("building_cover")
    var buildingCover: String?
)
