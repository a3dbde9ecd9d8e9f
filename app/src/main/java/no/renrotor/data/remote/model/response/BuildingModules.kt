/*
 * Wraps the module list found under the JSON "data" key, which may be null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class BuildingModules(
    @SerializedName("data")
    var modules: List<BuildingModuleInfo>?
)
