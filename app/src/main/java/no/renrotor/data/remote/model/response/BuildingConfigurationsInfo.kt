package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 *
 * Building settings.
 *
 * @property info additional building information.
 * @property mapInfo map keys information.
 * @property legalInfo legal information.
 *
 */
data class BuildingConfigurationsInfo(
    @SerializedName("info") var info: AdditionalBuildingInfo,
    @SerializedName("legal_info") var legalInfo: LegalInfo,
    @SerializedName("map_info") var mapInfo: MapKeysInfo
)
