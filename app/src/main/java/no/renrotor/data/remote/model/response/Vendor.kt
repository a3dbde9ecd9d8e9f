/*
 * Holds a vendor's title, organization number, address and website strings from JSON; a key absent
 * from the JSON leaves its field null.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("organization_number")
    var organizationNumber: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("website")
    var website: String? = null
)
