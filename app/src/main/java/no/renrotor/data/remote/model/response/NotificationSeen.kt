package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to marking a notification seen: whether it had been seen already.
 */
class NotificationSeen {
    @SerializedName("already_seen")
    var isAlreadySeen: Boolean = false
}
