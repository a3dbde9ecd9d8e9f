/*
 * Gson maps the JSON strings "none" and "indoorMap" to these constants.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

enum class FloorPlanType {
    @SerializedName("none")
    NONE,

    @SerializedName("indoorMap")
    INDOOR_MAP
}
