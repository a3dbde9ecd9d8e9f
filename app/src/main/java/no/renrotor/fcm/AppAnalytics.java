/*
 * Static helpers that turn app actions into Firebase Analytics events and Crashlytics custom keys.
 * The public event-name and parameter-key constants are shared with callers, while the private
 * ones are reachable only through the helpers here. Most helpers build a fresh Bundle, put one
 * value under a fixed key and log it. Canteen purchase logging fans one order out into a set of
 * events per unit of quantity, and a private helper maps the payment-mode string to an event.
 * Nothing is stored between calls: callers pass in the Firebase instances, except that the user id
 * key goes to the shared Crashlytics instance.
 */
package no.renrotor.fcm;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import no.renrotor.data.remote.model.request.OrderItem;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.session.UserManager;

public final class AppAnalytics {

    /**
     * Private event names, so callers can only log login and logout through the two helpers below,
     * which always attach a "value" parameter.
     */
    private static final String LOGIN_EVENT_TYPE = "Login";
    private static final String LOGOUT_EVENT_TYPE = "Logout";

    /**
     * Vipps transaction events; each helper puts the caller's message under the "value" key,
     * whatever text it holds.
     */
    private static final String VIPPS_TRANSACTION_BEGIN_EVENT_TYPE = "vipps_transaction_begin";
    private static final String VIPPS_TRANSACTION_SUCCESS_EVENT_TYPE = "vipps_transaction_success";
    private static final String VIPPS_TRANSACTION_FAILED_EVENT_TYPE = "vipps_transaction_failed";

    /**
     * Vipps navigation events, logged the same way as the transaction events, with the message
     * under "value".
     */
    private static final String VIPPS_NAVIGATION_BEGIN_EVENT_TYPE = "vipps_navigation_begin";
    private static final String VIPPS_NAVIGATION_END_EVENT_TYPE = "vipps_navigation_end";

    /* Canteen events */
    public static final String EVENT_CANTEEN_OPENED = "canteen_opened";
    /**
     * Public so screens can pass them to sendCanteenViewEvent or sendAnalyticsEvent as the event
     * name.
     */
    public static final String EVENT_CANTEEN_LIST_OPENED = "canteen_list_opened";
    public static final String EVENT_CANTEEN_MENU_OPENED = "canteen_menu_opened";
    public static final String EVENT_CANTEEN_MENU_FOR_ALL_OPENED = "canteen_menu_for_all_opened";

    /**
     * Purchase events logged once per meal unit by sendCanteenPaymentAnalyticsEvent and
     * sendPaymentMethod.
     */
    public static final String EVENT_CANTEEN_MEAL_BOUGHT = "canteen_meal_bought";
    public static final String EVENT_CANTEEN_MEAL_FULL_SUBSIDY = "canteen_meal_full_subsidy";
    public static final String EVENT_CANTEEN_MEAL_BOUGHT_VIPPS = "canteen_meal_bought_vipps";
    public static final String EVENT_CANTEEN_MEAL_BOUGHT_STRIPE = "canteen_meal_bought_stripe";
    public static final String EVENT_CANTEEN_MEAL_BOUGHT_STRIPE_GOOGLEPAY = "canteen_meal_bought_stripe_googlepay";
    public static final String EVENT_CANTEEN_MEAL_BOUGHT_WITH_GUEST = "canteen_meal_bought_with_guest";

    /* News events */
    public static final String EVENT_NEWS_TAB_OPENED = "news_tab_opened";
    public static final String EVENT_NEWS_EMAIL_TAB_OPENED = "news_email_tab_opened";
    public static final String EVENT_NEWS_FEED_CARD_TAB_OPENED = "news_feed_card_tab_opened";
    public static final String EVENT_NEWS_EXTERNAL_LINKS_OPENED = "news_external_links_opened";
    public static final String EVENT_NEWS_CATEGORY_TAB_OPENED = "news_category_tab_opened";
    /**
     * Analytics receive the string value, which ends in "clicked", not the constant's name.
     */
    public static final String EVENT_NEWS_LIKE_TAB_OPENED = "news_like_tab_clicked";

    /* Building events */
    public static final String EVENT_BUILDING_INFO_SCREEN = "BuildingInformationScreen";
    public static final String EVENT_BUILDING_TAB_OPENED = "building_tab_opened";
    public static final String EVENT_BUILDING_CALL_TAB_OPENED = "building_call_tab_opened";
    public static final String EVENT_BUILDING_EMAIL_TAB_OPENED = "building_email_tab_opened";
    public static final String EVENT_BUILDING_GET_DIRECTIONS_TAB_OPENED = "building_get_directions_tab_opened";
    public static final String EVENT_BUILDING_EXTERNAL_APPS_TAB_OPENED = "building_external_apps_tab_opened";
    public static final String EVENT_BUILDING_EXTERNAL_LINKS_OPENED = "building_external_links_opened";

    /* Rent spaces events*/
    public static final String EVENT_RENT_SPACES_TAB_OPENED = "rent_spaces_tab_opened";
    public static final String EVENT_RENT_SPACES_CANCELLED = "rent_spaces_cancelled";
    public static final String EVENT_RENT_SPACES_ABOUT_OPENED = "rent_spaces_about_opened";
    public static final String EVENT_RENT_SPACES_BOOK_OPENED = "rent_spaces_book_opened";
    public static final String EVENT_RENT_SPACES_ABOUT_BOOK_OPENED = "rent_spaces_about_book_opened";
    public static final String EVENT_RENT_SPACES_SEARCH_CLICKED = "rent_spaces_search_clicked";
    public static final String EVENT_RENT_CHANGE_FILTERS_CLICKED = "rent_spaces_change_filters_clicked";
    public static final String EVENT_RENT_SPACES_CONFIRM_OPENED = "rent_spaces_confirm_opened";

    /**
     * Picked by sendPaymentMethodRentSpaces from the payment-mode string; "stripe" maps to the
     * card event.
     */
    public static final String EVENT_RENT_SPACES_VIPPS_PAYMENT = "rent_spaces_vipps_payment";
    public static final String EVENT_RENT_SPACES_CARD_PAYMENT = "rent_spaces_card_payment";
    public static final String EVENT_RENT_SPACES_INVOICE_PAYMENT = "rent_spaces_invoice_payment";

    /**
     * Keys shared by event Bundles and Crashlytics custom keys, so the same id reads the same in
     * both tools.
     */
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_BUILDING_ID = "building_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CANTEEN_ID = "canteen_id";
    public static final String KEY_MEETING_ROOM_ID = "meeting_room_id";
    public static final String KEY_BUILDING_NAME = "building_name";

    /**
     * Adds no default parameters; callers who want building, language and user combine it with
     * getDefaultEventParameters.
     */
    public static void sendAnalyticsEvent(FirebaseAnalytics firebaseAnalytics, String eventName, Bundle eventParameters) {
        firebaseAnalytics.logEvent(eventName, eventParameters);
    }

    /**
     * The flag is a boxed Boolean, and String.valueOf turns a null into the text "null", so the
     * event is still logged.
     */
    public static void sendLoginEvent(FirebaseAnalytics fa, Boolean isLoginSuccessfull) {
        Bundle params = new Bundle();
        params.putString("value", String.valueOf(isLoginSuccessfull));
        fa.logEvent(LOGIN_EVENT_TYPE, params);
    }

    /**
     * Uses the same "value" key as the login event, so both can be read the same way in reports.
     */
    public static void sendLogoutEvent(FirebaseAnalytics fa, Boolean isLoginSuccessfull) {
        Bundle params = new Bundle();
        params.putString("value", String.valueOf(isLoginSuccessfull));
        fa.logEvent(LOGOUT_EVENT_TYPE, params);
    }

    public static void sendVippsTransactionBeginEvent(FirebaseAnalytics fa, String msg) {
        Bundle params = new Bundle();
        params.putString("value", msg);
        fa.logEvent(VIPPS_TRANSACTION_BEGIN_EVENT_TYPE, params);
    }

    public static void sendVippsTransactionSuccessEvent(FirebaseAnalytics fa, String msg) {
        Bundle params = new Bundle();
        params.putString("value", msg);
        fa.logEvent(VIPPS_TRANSACTION_SUCCESS_EVENT_TYPE, params);
    }

    public static void sendVippsTransactionFailedEvent(FirebaseAnalytics fa, String errorMsg) {
        Bundle params = new Bundle();
        params.putString("value", errorMsg);
        fa.logEvent(VIPPS_TRANSACTION_FAILED_EVENT_TYPE, params);
    }

    public static void sendVippsNavigationBeginEvent(FirebaseAnalytics fa, String msg) {
        Bundle params = new Bundle();
        params.putString("value", msg);
        fa.logEvent(VIPPS_NAVIGATION_BEGIN_EVENT_TYPE, params);
    }

    public static void sendVippsNavigationEndEvent(FirebaseAnalytics fa, String msg) {
        Bundle params = new Bundle();
        params.putString("value", msg);
        fa.logEvent(VIPPS_NAVIGATION_END_EVENT_TYPE, params);
    }

    /**
     * A canteenId of -1 means no id: sendCanteenViewEvent(fa, EVENT_CANTEEN_LIST_OPENED, -1) logs
     * the event with an empty Bundle.
     */
    public static void sendCanteenViewEvent(FirebaseAnalytics firebaseAnalytics, String canteenViewEvent, int canteenId) {

        Bundle params = new Bundle();
        if (canteenId != -1) {
            params.putInt(KEY_CANTEEN_ID, canteenId);
        }
        firebaseAnalytics.logEvent(canteenViewEvent, params);
    }

    /**
     * Every unit bought yields its own events, all sharing one Bundle that holds only canteen_id.
     * Example: one item of quantity 2, not discounted, mode "Stripe", Google Pay on, gives per
     * unit meal_bought, stripe and stripe_googlepay, so 6 events. A guest extra adds one more per
     * unit. An empty list logs nothing.
     */
    public static void sendCanteenPaymentAnalyticsEvent(FirebaseAnalytics firebaseAnalytics,
                                                        String canteenId,
                                                        String paymentMode,
                                                        boolean isGooglePay,
                                                        boolean isdiscountedPrice,
                                                        List<OrderItem> orderItemList) {

        Bundle params = new Bundle();
        params.putString(KEY_CANTEEN_ID, canteenId);

        // A quantity of zero or less skips the inner loop, so that item logs no events.
        for (OrderItem orderItem : orderItemList) {

            for (int i = 0; i < orderItem.getQuantity(); i++) {
                firebaseAnalytics.logEvent(EVENT_CANTEEN_MEAL_BOUGHT, params);

                // A discounted meal logs the full-subsidy event instead of a payment event, so it
                // is never counted under a payment method.
                if (isdiscountedPrice) {
                    firebaseAnalytics.logEvent(EVENT_CANTEEN_MEAL_FULL_SUBSIDY, params);
                } else {
                    sendPaymentMethod(firebaseAnalytics, paymentMode, isGooglePay, params);
                }

                // A null extra is skipped, but a present extra must have a non-null type because
                // equals is called on it. The match is case-sensitive, unlike the payment mode.
                if (orderItem.getExtra() != null && orderItem.getExtra().getType().equals("GUEST")) {
                    firebaseAnalytics.logEvent(EVENT_CANTEEN_MEAL_BOUGHT_WITH_GUEST, params);
                }
            }
        }
    }
    
    /**
     * The mode is matched after toLowerCase, so "VIPPS" and "vipps" both work. A null or unknown
     * mode logs nothing, and the Google Pay flag only matters for "stripe".
     */
    private static void sendPaymentMethod(FirebaseAnalytics fa, String paymentMode, boolean isGooglePay, Bundle bundle) {
        if (paymentMode == null) {
            return;
        }

        switch (paymentMode.toLowerCase()) {
            case "vipps":
                fa.logEvent(EVENT_CANTEEN_MEAL_BOUGHT_VIPPS, bundle);
                break;

            case "stripe":
                fa.logEvent(EVENT_CANTEEN_MEAL_BOUGHT_STRIPE, bundle);
                if (isGooglePay) {
                    fa.logEvent(EVENT_CANTEEN_MEAL_BOUGHT_STRIPE_GOOGLEPAY, bundle);
                }
                break;
        }
    }

    /**
     * Builds its own Bundle with the meeting room id. It accepts "invoice", which the canteen path
     * does not. A null mode returns before any Bundle is made, and an unknown mode logs nothing.
     */
    public static void sendPaymentMethodRentSpaces(FirebaseAnalytics fa, String paymentMode, int meetingRoomId) {
        if (paymentMode == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MEETING_ROOM_ID, meetingRoomId);
        switch (paymentMode.toLowerCase()) {
            case "vipps":
                fa.logEvent(EVENT_RENT_SPACES_VIPPS_PAYMENT, bundle);
                break;

            case "stripe":
                fa.logEvent(EVENT_RENT_SPACES_CARD_PAYMENT, bundle);
                break;

            case "invoice":
                fa.logEvent(EVENT_RENT_SPACES_INVOICE_PAYMENT, bundle);
                break;
        }
    }

    /**
     * Each key is set only when its value is non-null, so a null leaves any value set earlier
     * untouched.
     */
    public static void sendCustomKeysToFirebaseCrashlytics(FirebaseCrashlytics firebaseCrashlytics, String userId, String currentBuildingId, String buildingName) {
        //sending currentBuildingId to crashlytics custom key
        if (currentBuildingId != null) {
            firebaseCrashlytics.setCustomKey(KEY_BUILDING_ID, currentBuildingId);
        }
        //sending buildingName to crashlytics custom key
        if (buildingName != null) {
            firebaseCrashlytics.setCustomKey(KEY_BUILDING_NAME, buildingName);
        }
        //sending userId to firebase crashlytics custom key
        if (userId != null) {
            // The user id goes to FirebaseCrashlytics.getInstance(), not to the instance passed in
            // as the first argument.
            FirebaseCrashlytics.getInstance().setCustomKey(AppAnalytics.KEY_USER_ID, userId);
        }
    }

    /**
     * Building id and language are always put, even when null. The user id is added only once a
     * session has started, as the text form of the numeric id. The result is meant to be passed to
     * sendAnalyticsEvent.
     */
    public static Bundle getDefaultEventParameters(UserManager userManager, LocaleManager localeManager) {
        Bundle eventParameters = new Bundle();
        eventParameters.putString(AppAnalytics.KEY_BUILDING_ID, userManager.getBuildingId());
        eventParameters.putString(AppAnalytics.KEY_LANGUAGE, localeManager.getCurrentLanguage());
        // The guard keeps getUser() from being called before a session exists.
        if (userManager.isUserSessionStarted()) {
            eventParameters.putString(AppAnalytics.KEY_USER_ID, String.valueOf(userManager.getUser().getId()));
        }
        return eventParameters;
    }

}
