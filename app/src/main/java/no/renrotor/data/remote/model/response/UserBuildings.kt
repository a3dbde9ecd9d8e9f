/*
 * Wraps a response's buildings array as a nullable list of BuildingInfo.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class UserBuildings(
    @SerializedName("buildings")
    var buildings: List<BuildingInfo>?
)
