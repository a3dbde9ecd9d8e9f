/*
 * Gson model of one named canteen menu and its dishes; every field is nullable.
 */
package no.renrotor.data.remote.model.response.canteen

import com.google.gson.annotations.SerializedName

data class CanteenMenuItem(
    @SerializedName("canteen_id")
    var canteenId: Int? = null,
    @SerializedName("canteen_name")
    var canteenName: String? = null,
    var name: String? = null,
    var dishes: List<Dish>? = null
)
