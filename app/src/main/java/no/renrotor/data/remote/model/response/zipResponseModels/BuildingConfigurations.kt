/*
 * Describes how Gson maps the JSON keys "styles", "info" and "modules" onto longer Kotlin property
 * names.
 */
package no.renrotor.data.remote.model.response.zipResponseModels

import com.google.gson.annotations.SerializedName

import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo
import no.renrotor.data.remote.model.response.BuildingModuleInfo
import no.renrotor.data.remote.model.response.BuildingStyles

/**
 * Only the module list is nullable, so a missing or null "modules" entry leaves it null rather
 * than empty.
 */
data class BuildingConfigurations(
    @SerializedName("styles")
    var buildingStyle: BuildingStyles,
    @SerializedName("info")
    var buildingConfigInfo: BuildingConfigurationsInfo,
    @SerializedName("modules")
    var buildingModules: List<BuildingModuleInfo>?
)
