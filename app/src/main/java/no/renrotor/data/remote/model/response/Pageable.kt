/*
 * A generic page of JSON results holding the items in data with the from, last_page and total
 * numbers.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class Pageable<M>(
        @SerializedName(value = "from")
        var from: Int = 0,
        @JvmField
        @SerializedName(value = "last_page")
        var last: Int = 0,
        @JvmField
        @SerializedName(value = "total")
        var total: Int = 0,
        var data: List<M> = ArrayList())
