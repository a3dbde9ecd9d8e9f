/*
 * Wraps the list of contacts found under the JSON data key.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class ContactListResponseBody(
    @SerializedName("data")
    var data: List<ContactListResponseContactItem> = arrayListOf()
)
