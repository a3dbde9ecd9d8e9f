/*
 * Maps notification type strings in JSON to constants through Gson `@SerializedName`. `SERVICE`
 * and `ORDER_STATUS` also accept an alternate key when decoding, while Gson writes the primary
 * name. `getValue` returns the string passed to each constant, which is not always the same as the
 * serialized name.
 */
package no.renrotor.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

public enum NotificationType {
    @SerializedName("ticket")
    TICKET("ticket"),
    @SerializedName("meeting_room")
    MEETING_ROOM("meeting_room"),
    @SerializedName("news")
    NEWS("news"),
    @SerializedName(value = "order", alternate = "service")
    SERVICE("order"),
    @SerializedName("canteen")
    CANTEEN("canteen"),
    @SerializedName("leftover")
    LEFTOVER("leftover"),
    @SerializedName(value = "order_status", alternate = "payment")
    ORDER_STATUS("order_status"),
    @SerializedName("conference_meal")
    CONFERENCE_MEALS("conference_meals"),
    @SerializedName("contextual_notifications")
    CONTEXTUAL_NOTIFICATIONS("contextual_notifications");

    /**
     * Public and mutable, so code that assigns to it changes the value that `getValue` returns for
     * that constant everywhere.
     */
    public String mValue;

    NotificationType(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
