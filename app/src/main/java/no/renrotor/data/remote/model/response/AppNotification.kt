package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response model received from the server which contains the user's received notifications.
 * @property id notification id.
 * @property entityId associated entity id.
 * @property status notification seen status.
 * @property message notification message object.
 * @property notificationType notification type.
 * @property notificationSubType notification sub type.
 */
class AppNotification {
    /**
     * Without a SerializedName, Gson matches this field by its own name, the JSON key "id".
     */
    @JvmField var id = 0
    @SerializedName("entity_id") @JvmField var entityId = 0
    @SerializedName("seen") var status: NotificationStatus? = null
    @SerializedName("created_at") var createdDate: String? = null
    @SerializedName("message_key") var notificationSubType: NotificationSubType? = null
    @SerializedName("entity_type") @JvmField var notificationType: NotificationType? = null
    var message: Message? = null
    /**
     * Needs status to be set; a null status throws NullPointerException.
     */
    fun hasSeen() = status!!.hasSeen()
    fun setSeen() {
        status = NotificationStatus.SEEN
    }
    /**
     * Needs message to be set; a null message throws NullPointerException.
     */
    fun hasDescription() = message!!.description != null
    /**
     * A missing sub type counts as not a comment.
     */
    fun isCommentNotification() = notificationSubType?.isComment() ?: false
}
