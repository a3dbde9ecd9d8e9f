/*
 * Drives a session that ends on the backend while the main screen is open. A local backend runs on
 * the base URL's port for each test, and a direct logout call ends the session the app holds.
 * Opening notifications then makes the app's next call fail. The test waits for the
 * session-expired dialog on the notification list, checks that the user session has ended, and
 * checks that OK launches login as a new, cleared task.
 */
package no.renrotor.ui.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import java.net.HttpURLConnection;
import java.net.URL;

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
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.notification.NotificationListActivity;

/** Job 40: the session ends on the backend; the refresh is refused, the dialog shows and leads to login. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionExpiryJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from BuildConfig.BASE_URL so the app's own requests reach this server; a
        // base URL without an explicit port would give -1 here.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRefusedRefreshShowsTheDialogWhichLeadsToLogin() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // The session ends on the backend (both its tokens)
        HttpURLConnection logout = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/auth/logout").openConnection();
        // The header carries the app's current access token, so the logout ends the very session
        // the app is using.
        logout.setRequestProperty("Authorization", "Bearer " + main.getUserManager().getAccessToken());
        // getResponseCode is what sends this request, a GET by default; 200 means the backend
        // accepted the logout.
        assertEquals(200, logout.getResponseCode());

        // The next call is refused, and so is the refresh
        Screens.tap(main.findViewById(R.id.nav_action_notifications));
        AppCompatActivity list = (AppCompatActivity) Screens.follow(main, a -> a instanceof NotificationListActivity);
        // The condition polls for the tagged fragment, with a limit of 10_000 passed to follow, so
        // the refused call and the refused refresh have time to finish.
        Screens.follow(list, a -> dialog(list) != null, 10_000);
        DialogFragment dialog = dialog(list);
        assertNotNull(dialog);
        // The refused refresh must also end the local session, not only show the dialog.
        assertFalse(main.getUserManager().isUserSessionStarted());

        Application app = ApplicationProvider.getApplicationContext();
        // Drains every launch already queued on the application, so the intent read after the tap
        // is the one the OK button started.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Screens.tap(dialog.requireView().findViewById(R.id.btnOk));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality, so the intent must carry both flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    private static DialogFragment dialog(AppCompatActivity screen) {
        // Gives null while no fragment has this tag, which is what the follow condition waits on;
        // the cast assumes the tagged fragment is a DialogFragment.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Session Expired dialog");
    }
}
