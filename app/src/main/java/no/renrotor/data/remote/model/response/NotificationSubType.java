package no.renrotor.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * What happened to the notification's entity, from the "message_key" the server sends.
 */
public enum NotificationSubType {
    @SerializedName("news_created")
    NEWS_CREATED,
    @SerializedName("news_comment_created")
    NEWS_COMMENT_CREATED,
    @SerializedName("ticket_created")
    TICKET_CREATED,
    @SerializedName("ticket_comment_created")
    TICKET_COMMENT_CREATED;

    public boolean isComment() {
        return this == NEWS_COMMENT_CREATED || this == TICKET_COMMENT_CREATED;
    }
}
