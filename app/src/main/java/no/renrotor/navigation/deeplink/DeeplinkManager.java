package no.renrotor.navigation.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.renrotor.BuildConfig;

/**
 * Builds the app links that notifications open, and sends an opened link to the screen whose
 * {@link AppDeepLink} or {@link WebDeepLink} template it matches.
 */
public class DeeplinkManager {

    public static final String ACTION = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION";
    public static final String EXTRA_SUCCESSFUL = "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL";
    public static final String EXTRA_URI = "com.airbnb.deeplinkdispatch.EXTRA_URI";
    public static final String EXTRA_ERROR_MESSAGE = "com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE";

    /**
     * Set on every intent a link starts; Utils.isDeepLinkRequest reads it.
     */
    public static final String IS_DEEP_LINK = "is_deep_link_flag";
    public static final String URI = "deep_link_uri";

    /**
     * Every link template and its screen, written from the screens' {@link AppDeepLink} and
     * {@link WebDeepLink} annotations (no annotation processor runs here). The screens are named,
     * not referenced, so this package does not depend on them.
     */
    private static final String[][] REGISTRY = {
            {BuildConfig.APP_LINK + "auth/verify-registration", "no.renrotor.ui.modules.auth.verification.TokenVerificationActivity"},
            {BuildConfig.WEB_LINK + "auth/verify-registration", "no.renrotor.ui.modules.auth.verification.TokenVerificationActivity"},
            {BuildConfig.APP_LINK + "auth/activate", "no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity"},
            {BuildConfig.WEB_LINK + "auth/activate", "no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity"},
            {BuildConfig.APP_LINK + "auth/password/reset", "no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity"},
            {BuildConfig.WEB_LINK + "auth/password/reset", "no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity"},
            {BuildConfig.APP_LINK + "news/{id}", "no.renrotor.ui.modules.news.detail.NewsDetailActivity"},
            {BuildConfig.WEB_LINK + "news/{id}", "no.renrotor.ui.modules.news.detail.NewsDetailActivity"},
            {BuildConfig.APP_LINK + "ticket/{id}", "no.renrotor.ui.modules.tickets.detail.TicketDetailActivity"},
            {BuildConfig.WEB_LINK + "ticket/{id}", "no.renrotor.ui.modules.tickets.detail.TicketDetailActivity"},
            {BuildConfig.APP_LINK + "meeting_room/{id}", "no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity"},
            {BuildConfig.WEB_LINK + "meeting_room/{id}", "no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity"},
            {BuildConfig.APP_LINK + "order_status/{id}", "no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity"},
            {BuildConfig.WEB_LINK + "order_status/{id}", "no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity"},
            {BuildConfig.WEB_LINK + "module/kiosk?action=add_to_cart&product_id={product_id}&building_id={building_id}&kiosk_id={kiosk_id}",
                    "no.renrotor.ui.modules.services.cart.ServiceCartListActivity"},
            // The link getNotificationUrl builds for an order (NotificationType.SERVICE) goes to the
            // screen that shows such a notification's message; that screen carries no annotation.
            {BuildConfig.APP_LINK + "order/{id}", "no.renrotor.ui.modules.services.ServiceDeepLinkActivity"},
    };

    public static String getNotificationUrl(String type, int id, String inAppNotificationId) {
        return BuildConfig.APP_LINK + type + "/" + id
                + "?in_app_notification=" + Uri.encode(inAppNotificationId);
    }

    public static String getNotificationUrl(String type, int id, String date, String inAppNotificationId) {
        return BuildConfig.APP_LINK + type + "/" + id + "?date=" + Uri.encode(date)
                + "&in_app_notification=" + Uri.encode(inAppNotificationId);
    }

    /**
     * Starts the screen for the activity's link, with the activity's extras, the link's
     * parameters as String extras and IS_DEEP_LINK. Either way the outcome is broadcast locally
     * under ACTION. Returns whether a screen was started.
     */
    public static boolean dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        Intent target = uri == null ? null : resolve(activity, uri);
        String error = null;
        if (uri == null) {
            error = "No link to open";
        } else if (target == null) {
            error = "No screen for this link";
        } else {
            if (sourceIntent.getExtras() != null) {
                target.putExtras(sourceIntent.getExtras());
            }
            target.putExtra(IS_DEEP_LINK, true);
            target.putExtra(URI, uri.toString());
            target.setAction(sourceIntent.getAction());
            target.setData(uri);
            activity.startActivity(target);
        }

        Intent result = new Intent(ACTION);
        result.putExtra(EXTRA_URI, uri == null ? null : uri.toString());
        result.putExtra(EXTRA_SUCCESSFUL, error == null);
        result.putExtra(EXTRA_ERROR_MESSAGE, error);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(result);
        return error == null;
    }

    /**
     * The intent for the first screen whose template matches, carrying the link's parameters as
     * String extras, or null when none matches.
     */
    static Intent resolve(Context context, Uri uri) {
        for (String[] entry : REGISTRY) {
            Map<String, String> params = match(Uri.parse(entry[0]), uri);
            if (params != null) {
                Intent intent = new Intent().setClassName(context, entry[1]);
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    extras.putString(param.getKey(), param.getValue());
                }
                intent.putExtras(extras);
                return intent;
            }
        }
        return null;
    }

    /**
     * Scheme, host and path must match the template, a {name} segment taking any value. A literal
     * query value in the template must be present in the link; a {name} query value may be
     * missing. Returns every query parameter of the link plus the path placeholders, or null.
     */
    private static Map<String, String> match(Uri template, Uri uri) {
        if (!equalsIgnoreCase(template.getScheme(), uri.getScheme())
                || !equalsIgnoreCase(template.getHost(), uri.getHost())) {
            return null;
        }
        List<String> templateSegments = template.getPathSegments();
        List<String> segments = uri.getPathSegments();
        if (templateSegments.size() != segments.size()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        for (int i = 0; i < segments.size(); i++) {
            String expected = templateSegments.get(i);
            if (isPlaceholder(expected)) {
                params.put(expected.substring(1, expected.length() - 1), segments.get(i));
            } else if (!expected.equals(segments.get(i))) {
                return null;
            }
        }
        for (String name : template.getQueryParameterNames()) {
            String expected = template.getQueryParameter(name);
            if (!isPlaceholder(expected) && !expected.equals(uri.getQueryParameter(name))) {
                return null;
            }
        }
        return params;
    }

    private static boolean isPlaceholder(String part) {
        return part.length() > 2 && part.startsWith("{") && part.endsWith("}");
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }
}
