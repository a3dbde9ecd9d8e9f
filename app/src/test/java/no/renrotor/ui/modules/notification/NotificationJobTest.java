/*
 * Drives the app under Robolectric against a stub backend that listens on the port of the app's
 * base URL and is started fresh for each test. The test signs in, waits for the
 * unread-notification badge, opens the notification list and pages it. It then taps one seen and
 * one unseen notification and checks the unseen count twice: once in the app's repo and once
 * through a separate HTTP session to the backend. Lifecycle callbacks are driven by hand through
 * Instrumentation, pausing the screen being left and resuming the one returned to.
 */
package no.renrotor.ui.modules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;

/** Job 32: the notifications list from the bottom bar; a tap opens the link's screen and marks it seen. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationJobTest {

    /**
     * Created and started before each test and stopped after it, so no record changes carry over
     * between tests.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from BuildConfig.BASE_URL so the app's requests reach this stub;
        // URI.getPort gives -1 when the URL names no port.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void listedNotificationsOpenTheirNewsAndTheUnseenOneIsMarkedSeen() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // One is unseen: the bottom bar's badge
        Screens.follow(main, a -> badge(a).equals("1"), 5_000);
        assertEquals("1", badge(main));

        Screens.tap(main.findViewById(R.id.nav_action_notifications));
        NotificationListActivity list = (NotificationListActivity) Screens.follow(main, a -> a instanceof NotificationListActivity);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // The main screen is paused by hand once the list is in front.
        host.callActivityOnPause(main);
        View unseen = Screens.row(list, "Fire drill on Thursday");
        // 21 in all, 20 a page: scrolled to the end, the next page is asked for
        RecyclerView rows = (RecyclerView) unseen.getParent();
        assertEquals(20, rows.getAdapter().getItemCount());
        // Each poll scrolls to the last bound item and lays out again, so reaching the end asks
        // for the next page. The target moves once the count grows past 20; the poll ends when the
        // 21st item's text is among the laid-out rows.
        Screens.follow(list, a -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            Screens.layout(rows);
            return shows(rows, "Earlier comment 19");
        }, 5_000);
        assertTrue(shows(rows, "Earlier comment 19"));
        // Back at the top the rows are looked up again, since scrolling may have rebound the views
        // held before.
        rows.scrollToPosition(0);
        Screens.layout(rows);
        View seen = Screens.row(list, "New comment on New canteen opening hours");
        unseen = Screens.row(list, "Fire drill on Thursday");

        // An item already seen opens its news and changes no count
        Screens.tap(seen);
        Activity first = Screens.follow(list, a -> a instanceof NewsDetailActivity);
        host.callActivityOnPause(list);
        Screens.row(first, "New canteen opening hours");
        // Tapping an already seen item leaves the count at 1, both on the server and in the app's
        // repo.
        assertEquals(1, unseenOnServer());
        assertEquals(1, list.getNotificationRepo().getUnseenNotificationCount());

        host.callActivityOnPause(first);
        // The list is resumed before the second tap, as returning from the detail screen would do.
        host.callActivityOnResume(list);
        Screens.tap(unseen);
        host.callActivityOnPause(list);
        // Excluding the first detail screen makes sure this is the one opened by the second tap.
        Activity second = Screens.follow(list, a -> a instanceof NewsDetailActivity && a != first);
        Screens.row(second, "Fire drill on Thursday");
        assertEquals(0, unseenOnServer());
        assertEquals(0, list.getNotificationRepo().getUnseenNotificationCount());

        // Back on the main screen the badge is gone
        host.callActivityOnPause(second);
        host.callActivityOnResume(main);
        Screens.follow(main, a -> badge(a).isEmpty(), 5_000);
        assertEquals("", badge(main));
    }

    /**
     * Checks only rows that are laid out, not the adapter's data; rows without a description view
     * are skipped.
     */
    private static boolean shows(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView description = rows.getChildAt(i).findViewById(R.id.notification_tv_description);
            if (description != null && text.contentEquals(description.getText())) return true;
        }
        return false;
    }

    private static String badge(Activity main) {
        TextView text = main.findViewById(R.id.menu_badge_text);
        // Returns "" both when the badge view is missing and when it shows no text.
        return text == null ? "" : text.getText().toString();
    }

    /** The admin's unseen count as the backend answers it to a session of its own. */
    private int unseenOnServer() throws Exception {
        // Logs in as the same admin in a session of its own, so the count is the backend's own and
        // not the app's cache.
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/auth/authenticate").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        login.getOutputStream().write("email=admin@renrotor.test&password=admin123".getBytes(StandardCharsets.UTF_8));
        // Reading the header sends the request; the token is then used as a Bearer credential.
        String token = login.getHeaderField("Access-Token");
        login.disconnect();
        HttpURLConnection count = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/notifications/count").openConnection();
        count.setRequestProperty("Authorization", "Bearer " + token);
        String body = new String(count.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Strips every non-digit, so a body such as {"count":0} parses as 0; a body with no digits
        // throws NumberFormatException.
        return Integer.parseInt(body.replaceAll("\\D", ""));
    }
}
