package no.renrotor.navigation.deeplink;

import android.app.Activity;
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
     * The screens that carry the link annotations. They are looked up by name, so this package
     * does not depend on the screens.
     */
    private static final String[] TARGETS = {
            "no.renrotor.ui.modules.auth.verification.TokenVerificationActivity",
            "no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity",
            "no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity",
            "no.renrotor.ui.modules.news.detail.NewsDetailActivity",
            "no.renrotor.ui.modules.tickets.detail.TicketDetailActivity",
            "no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity",
            "no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity",
            "no.renrotor.ui.modules.services.cart.ServiceCartListActivity",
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
     * The intent for the first target with a matching template, carrying the link's parameters,
     * or null when none matches.
     */
    static Intent resolve(Activity activity, Uri uri) {
        for (String name : TARGETS) {
            Class<?> target;
            try {
                target = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Map<String, String> params = null;
            AppDeepLink appDeepLink = target.getAnnotation(AppDeepLink.class);
            if (appDeepLink != null) {
                params = match(BuildConfig.APP_LINK, appDeepLink.value(), uri);
            }
            WebDeepLink webDeepLink = target.getAnnotation(WebDeepLink.class);
            if (params == null && webDeepLink != null) {
                params = match(BuildConfig.WEB_LINK, webDeepLink.value(), uri);
            }
            if (params != null) {
                Intent intent = new Intent(activity, target);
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
    private static Map<String, String> match(String prefix, String[] templates, Uri uri) {
        for (String value : templates) {
            Uri template = Uri.parse(prefix + value);
            if (!equalsIgnoreCase(template.getScheme(), uri.getScheme())
                    || !equalsIgnoreCase(template.getHost(), uri.getHost())) {
                continue;
            }
            List<String> templateSegments = template.getPathSegments();
            List<String> segments = uri.getPathSegments();
            if (templateSegments.size() != segments.size()) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
            boolean matches = true;
            for (int i = 0; i < segments.size() && matches; i++) {
                String expected = templateSegments.get(i);
                if (isPlaceholder(expected)) {
                    params.put(expected.substring(1, expected.length() - 1), segments.get(i));
                } else {
                    matches = expected.equals(segments.get(i));
                }
            }
            for (String name : template.getQueryParameterNames()) {
                String expected = template.getQueryParameter(name);
                if (matches && !isPlaceholder(expected)) {
                    matches = expected.equals(uri.getQueryParameter(name));
                }
            }
            if (matches) {
                return params;
            }
        }
        return null;
    }

    private static boolean isPlaceholder(String part) {
        return part.length() > 2 && part.startsWith("{") && part.endsWith("}");
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }
}
