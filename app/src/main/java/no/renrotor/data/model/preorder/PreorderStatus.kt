/*
 * Holds a date with optional canteen and preorder ids, which Gson maps from snake_case JSON keys.
 */
package no.renrotor.data.model.preorder

import com.google.gson.annotations.SerializedName

class PreorderStatus(
    var date: String,
    @SerializedName("canteen_id")
    var canteenId: Int? = null,
    @SerializedName("preorder_id")
    var preorderId: Int? = null
)
