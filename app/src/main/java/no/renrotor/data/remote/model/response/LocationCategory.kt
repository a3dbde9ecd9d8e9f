/*
 * Pairs a category id with the JSON "key" string and a nested localized name object.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class LocationCategory(
    var id: String? = null,
    @SerializedName("key")
    var englishName: String? = null,
    var name: LocationCategoryName? = null
)
