/*
 * Turns a push message's flat string map into a typed notification, then builds a deep-link URL
 * and answers several routing checks from it. create() converts the map to a JSON tree and lets
 * Gson bind keys such as notification_type_id and message_key onto the fields. getNotificationUrl
 * maps the numeric type to a NotificationType and passes it to DeeplinkManager. The leftover type
 * instead reads a canteen id and a date from the JSON held in extra. The other checks compare the
 * type id, sub-type or building id with the caller's values.
 */
package no.renrotor.data.remote.model.response;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import no.renrotor.libs.utils.StringUtils;
import no.renrotor.navigation.deeplink.DeeplinkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification {

    /**
     * Ids that match none of these constants fall to the NEWS default in getNotificationType, and
     * isSupportedNotificationType reports them as unsupported.
     */
    public static final int NEWS_NOTIFICATION_TYPE_ID = 55001;
    public static final int TICKET_NOTIFICATION_TYPE_ID = 55002;
    public static final int MEETING_NOTIFICATION_TYPE_ID = 55004;
    public static final int LEFTOVER_NOTIFICATION_TYPE_ID = 55005;
    public static final int ORDER_STATUS_NOTIFICATION_TYPE_ID = 55007;
    public static final int CONFIGURATION_CHANGED_NOTIFICATION_TYPE_ID = 55008;
    public static final int PAY_THROUGH_INVOICE_UPDATED_NOTIFICATION_TYPE_ID = 55009;

    private int id;
    private String title;
    private String message;
    private String messages;

    @SerializedName("notification_type_id")
    private int notificationTypeId;

    @SerializedName("message_key")
    private NotificationSubType notificationSubType;
    private String extra;

    @SerializedName("in_app_notification_id")
    private String inAppNotificationId;

    @SerializedName("building_id")
    private String buildingId;

    /**
     * Every map value becomes a JSON string, so numeric fields such as notificationTypeId depend
     * on Gson parsing strings like "55002" into ints.
     */
    public static PushNotification create(Map<String, String> data) {
        JsonElement pushNotificationString = new Gson().toJsonTree(data);
        return new Gson().fromJson(pushNotificationString, PushNotification.class);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessages() {
        return messages;
    }

    public int getNotificationTypeId() {
        return notificationTypeId;
    }

    public NotificationSubType getNotificationSubType() {
        return notificationSubType;
    }

    public String getExtra() {
        return extra;
    }

    public String getInAppNotificationId() {
        return inAppNotificationId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getNotificationUrl() {
        // Leftover notifications link by canteen id and date rather than by this notification's
        // own id, so they use a separate builder. A null in-app id is sent as an empty string.
        if (notificationTypeId == LEFTOVER_NOTIFICATION_TYPE_ID) {
            return getLefOverNotificationUrl();
        } else {
            return DeeplinkManager.getNotificationUrl(
                    getNotificationType().getValue(), id, inAppNotificationId == null ? "" : inAppNotificationId);
        }
    }

    /**
     * Reads canteen_id and date from the menu_availability_slot object inside extra. A null extra
     * parses as an empty string and fails. On any JSON error the message is logged and the URL is
     * built with whatever was read before the failure, otherwise with canteen id 0 and an empty
     * date.
     */
    private String getLefOverNotificationUrl() {
        String date = "";
        int canteenId = 0;
        try {
            JSONObject menuAvailabilityObject = new JSONObject(extra == null ? "" : extra);
            JSONObject objectSlot = menuAvailabilityObject.getJSONObject("menu_availability_slot");
            canteenId = objectSlot.getInt("canteen_id");
            date = objectSlot.getString("date");
        } catch (JSONException e) {
            Log.e("JSON_PARSE_ERROR", e.getMessage());
        }

        return DeeplinkManager.getNotificationUrl(
                getNotificationType().getValue(), canteenId, date, inAppNotificationId == null ? "" : inAppNotificationId);
    }

    /**
     * Unknown ids map to NEWS, and so do the configuration-changed and pay-through-invoice ids.
     */
    private NotificationType getNotificationType() {
        switch (notificationTypeId) {
            case NEWS_NOTIFICATION_TYPE_ID:
                return NotificationType.NEWS;
            case TICKET_NOTIFICATION_TYPE_ID:
                return NotificationType.TICKET;
            case MEETING_NOTIFICATION_TYPE_ID:
                return NotificationType.MEETING_ROOM;
            case LEFTOVER_NOTIFICATION_TYPE_ID:
                return NotificationType.LEFTOVER;
            case ORDER_STATUS_NOTIFICATION_TYPE_ID:
                return NotificationType.ORDER_STATUS;
            default:
                return NotificationType.NEWS;
        }
    }

    /**
     * Records whether the ticket, rent-space and news modules are enabled. Ticket, news and
     * meeting ids pass only when their module is enabled, while leftover and order-status ids
     * always pass. If a module name repeats, the last entry wins. A null module list leaves all
     * three flags false.
     */
    public boolean isSupportedNotificationType(BuildingModules buildingModules) {
        boolean ticketModule = false;
        boolean newsModule = false;
        boolean meetingRoomModule = false;

        if (buildingModules != null && buildingModules.getModules() != null) {
            for (BuildingModuleInfo moduleInfo : buildingModules.getModules()) {
                if (moduleInfo.getName() == null) continue;
                if (moduleInfo.getName().equals(BuildingModuleType.TICKET)) {
                    ticketModule = moduleInfo.isEnabled();
                } else if (moduleInfo.getName().equals(BuildingModuleType.RENT_SPACE)) {
                    meetingRoomModule = moduleInfo.isEnabled();
                } else if (moduleInfo.getName().equals(BuildingModuleType.NEWS)) {
                    newsModule = moduleInfo.isEnabled();
                }
            }
        }
        if ((ticketModule && notificationTypeId == TICKET_NOTIFICATION_TYPE_ID ||
                newsModule && notificationTypeId == NEWS_NOTIFICATION_TYPE_ID ||
                meetingRoomModule && notificationTypeId == MEETING_NOTIFICATION_TYPE_ID) ||
                notificationTypeId == LEFTOVER_NOTIFICATION_TYPE_ID ||
                notificationTypeId == ORDER_STATUS_NOTIFICATION_TYPE_ID){
            return true;
        }

        return false;
    }

    public boolean isConfigurationChangedNotificationType() {
        return notificationTypeId == CONFIGURATION_CHANGED_NOTIFICATION_TYPE_ID;
    }

    public boolean isPayThroughInvoiceUpdatedNotificationType() {
        return notificationTypeId == PAY_THROUGH_INVOICE_UPDATED_NOTIFICATION_TYPE_ID;
    }

    public List<String> getMessageList() {
        return StringUtils.getListFromCommaSeparatedText(messages);
    }

    public boolean isCommentNotification() {
        return notificationSubType != null && notificationSubType.isComment();
    }

    /**
     * Returns false whenever this notification has no building id, even if currentBuildingId is
     * also null.
     */
    public boolean isNotificationForCurrentBuilding(String currentBuildingId) {
        return buildingId != null && buildingId.equals(currentBuildingId);
    }
}
