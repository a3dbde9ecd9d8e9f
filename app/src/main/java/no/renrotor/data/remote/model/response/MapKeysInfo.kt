/*
 * Holds the indoor maps API key read from the maps_indoor_api_key JSON field.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class MapKeysInfo(
    @SerializedName("maps_indoor_api_key")
    var mapsIndoorApiKey: String
)
