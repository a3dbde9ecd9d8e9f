/*
 * Shared fixed values for networking, paging, order and item types, permissions and timing. Many
 * are strings matched exactly elsewhere, so changing a value changes what is sent or looked up,
 * not just a name.
 */
package no.renrotor.data.constants;

public class DataConstants {
    public static final String PERCENT_SIGN = "%";
    public static final String CURRENCY = "Kr";
    /**
     * In SimpleDateFormat-style patterns the quoted 'Z' is literal text, not a zone. No offset is
     * parsed or written, and the formatter's own time zone decides how the time is read.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final int VALID_PASSWORD_MIN_LENGTH = 6;
    public static final String INTENT_FILTER_CANTEEN_DETECTED = "no.renrotor.CANTEEN_DETECTED";
    public static final String PREF_USER_ID = "PREF_USER_ID";
    public static final String HEADER_AUTH = "Authorization";
    public static final String HEADER_DEVICE_ID = "Device-Id";
    public static final String HEADER_ACCESS_TOKEN = "Access-Token";
    public static final String HEADER_REFRESH_TOKEN = "Refresh-Token";
    public static final String HEADER_BUILDING_ID = "Building-Id";
    public static final String HEADER_PLATFORM = "Platform";
    public static final String HEADER_LOCALE = "Locale";
    /**
     * The brackets follow the array-style parameter naming in which the same key repeats once per
     * value.
     */
    public static final String STATUS_ID = "status_id[]";
    /**
     * Pagination on and off are the integers 1 and 0, not a boolean.
     */
    public static final int ENABLE_PAGINATION = 1;
    public static final int DISABLE_PAGINATION = 0;
    public static final int LIMIT_TEN = 10;
    /**
     * Aliases LIMIT_TEN, so changing LIMIT_TEN also changes the page size.
     */
    public static final int PAGINATION_LIMIT = LIMIT_TEN;
    public static final int LIMIT_TWENTY = 20;
    public static final int LIMIT_FIVE = 5;
    public static final String CHECK_LANGUAGE_FIRST_RUN = "check_language_first_run";
    public static final String TICKET_IMAGE_TYPE = "ticket";
    public static final String TICKET_CATEGORY = "tickets";
    public static final int TICKET_IMAGE_MAX_COUNT = 5;
    public static final String TYPE_SETTING_COVER_IMAGE = "setting_cover";
    public static final int TIME_OUT_API = 45;
    public static final String BASE_APP_ID = "no.renrotor";
    public static final String DEVICE_TOKEN = "device_token";
    /**
     * Relative path with no leading slash; it is not a full address on its own.
     */
    public static final String REFRESH_TOKEN_URL = "auth/refresh-token";
    public static final int LIMIT_MAX = 1000;
    public static final String RESOURCE_TYPE_KITCHENS = "kitchens";
    public static final String ORDER_TYPE_MENU_AVAILABILITY_SLOTS = "menu_availability_slot";
    public static final String BEACON_UUID = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";
    public static final String ORDER_TYPE_MEETING_ROOMS = "meeting_rooms";
    /**
     * Same value as RESOURCE_TYPE_KITCHENS.
     */
    public static final String ORDER_TYPE_KITCHENS = "kitchens";
    public static final String ORDER_TYPE_MEEETING_ROOM = "meeting_room_book";
    public static final String ORDER_TYPE_KIOSK = "services";
    public static final String ITEM_TYPE_ORDERABLE_TYPES = "orderable_types";
    public static final String ITEM_TYPE_DELIVERY_TYPES = "delivery_types";
    public static final String ITEM_TYPE_MENU_ITEMS = "menu_items";
    public static final String ITEM_TYPE_MEETING_ROOM = "meetingroom";
    public static final int TENANT_SEARCH_REQUEST_DEBOUNCE_TIME_MS = 500;
    public static final int SPLASH_SCREEN_VISIBILITY_TIME = 2000;
    /**
     * Ends with an empty id parameter, so an application id must be appended to make a full link.
     */
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";
    /**
     * Page numbering starts at 1, not 0.
     */
    public static final int FIRST_PAGE = 1;
    public static final int NETWORK_REFRESH_DELAY = 200;
    /**
     * Dotted keys name an invoice permission per feature; the part after the dot picks the
     * feature.
     */
    public static final String KEY_INVOICE_PERMISSION_MEETING_ROOM = "pay_through_invoice.meeting_room";
    public static final String KEY_INVOICE_PERMISSION_KIOSK = "pay_through_invoice.kiosk";
    public static final String KEY_INVOICE_PERMISSION_HAMBURGER_MENU = "pay_through_invoice.hamburger_menu";
    public static final String REQUESTED_BY_CUSTOMER_KEY = "requested_by_customer";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_BUILDING_ID = "buildingId";
    public static final String KEY_TOKEN = "token";
    public static final String ROLE_TENANT_ADMIN = "tenant_admin";
    public static final String HOUR = "hour";
}
