/*
 * Drives the real FirebaseMessageListenerService against a local stub backend while a signed-in
 * admin sits on the main screen. The first test requires a new token to end up in Hawk storage. A
 * news push must be dropped for building 2 and shown for building 1; tapping it opens the news
 * detail and leaves the server's unseen count at zero, and other notification types get content
 * intents carrying their own app links. The second test checks that settings pushes raise dialogs
 * instead of notifications and that confirming one restarts the process into the splash screen.
 * Each test gets a fresh backend, and teardown lowers the two shared change flags.
 */
package no.renrotor.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.splash.SplashActivity;

/** Push: the token goes to the backend, a news push opens its news, and the settings pushes (job 39) restart the app. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The stub listens on the port taken from BuildConfig.BASE_URL, so the app's normal HTTP
        // calls reach it unchanged.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The restart's part: a new process starts with the flags down
        no.renrotor.libs.utils.ConfigurationsLiveDataHelper.INSTANCE.updateConfigurationChangedState(false);
        no.renrotor.libs.utils.InvoicePaymentPermissionLiveDataHelper.INSTANCE.updateInvoicePermissionChangedState(false);
        // In paused looper mode, work queued by lowering the flags stays pending until the main
        // looper is idled, so it is drained here before the next test begins.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Wraps a data map in a RemoteMessage with no notification payload, as the service receives it
     * in onMessageReceived.
     */
    private static RemoteMessage push(Map<String, String> data) {
        return new RemoteMessage.Builder("000000000000@fcm.googleapis.com").setData(data).build();
    }

    /**
     * The list holds every notification posted so far in the test, so the counts asserted below
     * accumulate (0, then 1, then more).
     */
    private static List<Notification> shown() {
        Context app = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void tokenIsSentAndANewsPushForThisBuildingOpensItsNewsSeen() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();

        // The test polls for the token instead of reading it at once. The assert repeats the
        // check, so a wait that ran out after 5 seconds still fails here with the actual value.
        service.onNewToken("fcm-token-1");
        Screens.follow(main, a -> "fcm-token-1".equals(Hawk.get("fcm_token")), 5_000);
        assertEquals("fcm-token-1", Hawk.get("fcm_token"));

        Map<String, String> news = new java.util.HashMap<>(Map.of("notification_type_id", "55001", "id", "2",
                "title", "News", "message", "Fire drill on Thursday", "message_key", "news_created",
                "in_app_notification_id", "4", "building_id", "2"));
        // For the admin's other building: dropped
        service.onMessageReceived(push(news));
        // The same map is reused below with only building_id changed from 2 to 1, so that key
        // alone decides whether a notification is posted.
        assertEquals(0, shown().size());

        news.put("building_id", "1");
        service.onMessageReceived(push(news));
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fire drill on Thursday", notification.extras.getString(Notification.EXTRA_TEXT));

        // The user taps it
        notification.contentIntent.send();
        // Sending the content intent starts the screen it targets; follow is given the main screen
        // and returns once a NewsDetailActivity is reached.
        NewsDetailActivity detail = (NewsDetailActivity) Screens.follow(main, a -> a instanceof NewsDetailActivity);
        Screens.row(detail, "Fire drill on Thursday");
        // A predicate that never holds just keeps the app running for one second, giving the
        // detail screen time to report the notification as seen before the count is read.
        Screens.follow(detail, a -> false, 1_000);
        // unseenOnServer signs in with a session of its own, so this zero is the backend's stored
        // state rather than a value held by the app.
        assertEquals(0, unseenOnServer());

        // The other types link to their own screens
        Map<String, String> links = Map.of("55002", "ticket/1?", "55004", "meeting_room/1?", "55007", "order_status/1?",
                "55005", "leftover/3?date=2026-12-17&");
        // Each type ID maps to the app-link path its notification must open. The same extra JSON
        // is sent with every type; the leftover link's canteen 3 and its date match the values
        // inside it.
        for (Map.Entry<String, String> type : links.entrySet()) {
            service.onMessageReceived(push(Map.of("notification_type_id", type.getKey(), "id", "1", "title", "T", "building_id", "1",
                    "extra", "{\"menu_availability_slot\":{\"canteen_id\":3,\"date\":\"2026-12-17\"}}")));
        }
        java.util.Set<String> opened = new java.util.HashSet<>();
        // Collects the data URI of each posted notification's intent, including the news one from
        // above. The check below is then by membership and does not depend on posting order.
        for (Notification n : shown()) opened.add(shadowOf(n.contentIntent).getSavedIntent().getDataString());
        for (String link : links.values()) {
            // These pushes carry no in_app_notification_id, and the expected value ends with an
            // empty in_app_notification=; for example, type 55002 must yield APP_LINK +
            // ticket/1?in_app_notification=.
            assertTrue(link, opened.contains(BuildConfig.APP_LINK + link + "in_app_notification="));
        }
    }

    @Test
    public void settingsPushesAskToReloadAndTheAppRestartsWithTheNewConfiguration() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();

        // The 55009 push must raise the invoice-permission dialog; dismissing it lets the 55008
        // dialog become the latest one that dialog() inspects.
        service.onMessageReceived(push(Map.of("notification_type_id", "55009", "building_id", "1")));
        AlertDialog invoice = dialog(main, R.string.txt_invoice_permissions_have_been_updated);
        invoice.dismiss();
        service.onMessageReceived(push(Map.of("notification_type_id", "55008", "building_id", "1")));
        // The user manager's new-configuration flag is already up before the settings dialog is
        // waited for.
        assertTrue(main.getUserManager().isNewConfigurationsAvailable());
        AlertDialog settings = dialog(main, R.string.txt_building_settings_have_been_updated);
        // Neither settings push posts a system notification; both are shown only as dialogs.
        assertEquals(0, shown().size());

        Screens.tap(settings.getButton(AlertDialog.BUTTON_POSITIVE));
        // building/config is fetched again, then the process restarts at the splash screen
        Application app = ApplicationProvider.getApplicationContext();
        Intent restart = null;
        // Polls for up to 10 seconds of wall time. Each round advances the paused main looper by
        // 100 ms and sleeps 20 ms so work on other threads can progress, until an activity start
        // has been recorded.
        for (long end = System.currentTimeMillis() + 10_000; restart == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            restart = shadowOf(app).getNextStartedActivity();
        }
        // The first start must be the ProcessPhoenix restart activity; the intents it will launch
        // travel in phoenix_restart_intents, and the first of them must be the splash screen.
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", restart.getComponent().getClassName());
        List<Intent> next = restart.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashActivity.class.getName(), next.get(0).getComponent().getClassName());
        // The reload must have lowered the new-configuration flag again.
        assertTrue(!main.getUserManager().isNewConfigurationsAvailable());
    }

    /** The latest dialog, once it shows the given message. */
    private static AlertDialog dialog(MainActivity main, int message) throws Exception {
        // Polls until the latest dialog is showing and its message view holds this string. The
        // assert then checks again, so a wait that ran out still fails with both texts compared.
        String text = main.getString(message);
        Screens.follow(main, a -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(android.R.id.message);
            return d != null && d.isShowing() && m != null && text.equals(m.getText().toString());
        }, 5_000);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        return d;
    }

    /** The admin's unseen count as the backend answers it to a session of its own. */
    private int unseenOnServer() throws Exception {
        // Signs in with a form-encoded POST. Reading the Access-Token header is what sends the
        // request and waits for the response.
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/auth/authenticate").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.getOutputStream().write("email=admin@renrotor.test&password=admin123".getBytes(StandardCharsets.UTF_8));
        String token = login.getHeaderField("Access-Token");
        HttpURLConnection count = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/notifications/count").openConnection();
        count.setRequestProperty("Authorization", "Bearer " + token);
        // Strips every non-digit from the response body and parses what remains, so a body such as
        // {"count":0} reads as 0; a body with no digits would throw NumberFormatException.
        return Integer.parseInt(new String(count.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\D", ""));
    }
}
