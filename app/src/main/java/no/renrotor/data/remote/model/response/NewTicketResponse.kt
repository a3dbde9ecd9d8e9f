package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The ticket the server created.
 */
class NewTicketResponse {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("title")
    var title: String? = null
}
