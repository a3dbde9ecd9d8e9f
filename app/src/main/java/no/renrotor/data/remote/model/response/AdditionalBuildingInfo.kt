package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 *
 * Building additional information.
 *
 * This is the wrapper object for [FloorPlanType] type.
 *
 * @property floorPlanType floor plan type of the building.
 *
 * Used by [BuildingConfigurationsInfo].
 *
 */
data class AdditionalBuildingInfo(
    @SerializedName("floor_plan_type") var floorPlanType: FloorPlanType
)
