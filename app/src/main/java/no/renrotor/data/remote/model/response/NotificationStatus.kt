package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Whether the user has seen a notification; value is what the server sends and is sent back.
 */
enum class NotificationStatus(val value: Int) {
    @SerializedName("0")
    UNSEEN(0),
    @SerializedName("1")
    SEEN(1);

    fun hasSeen() = this == SEEN
}
