/*
 * Feeds the app's config/android/pro node from a temporary JSON file whose path is handed over in
 * the firebase.database.file system property, then checks what the next screen shows. With
 * maintenance on, the login screen shows the maintenance message and its OK finishes the activity.
 * A deprecated version raises the update dialog, whose OK opens the store page and finishes the
 * activity. A new gdpr_version sends a signed-in user to the terms screen when settings open.
 * Setup writes a baseline node before each test, and teardown clears the property and deletes the
 * file.
 */
package no.renrotor.libs.utils.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.setting.SettingActivity;

/** Job 38: what the app's node in the realtime database says shows on the next screen opened. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppUpdaterJobTest {

    private BackendServer backend;
    private File database;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
        // A fresh temporary file for each test, published through the system property before the
        // app first reads the database.
        database = File.createTempFile("firebase-database", ".json");
        System.setProperty("firebase.database.file", database.getPath());
        // Baseline: terms version v1, maintenance off and deprecated version 1.0.0, which each
        // test overwrites as it needs.
        database("v1", false, "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty("firebase.database.file");
        database.delete();
        backend.stop();
    }

    /** config/android/pro as the console would set it. */
    private void database(String gdprVersion, boolean maintenance, String deprecatedVersion) throws Exception {
        // Rewrites the whole node in one go, with en and no variants of each message; the tests
        // look for the en texts.
        Files.writeString(database.toPath(), "{\"config\":{\"android\":{\"pro\":{\"gdpr_version\":\"" + gdprVersion + "\","
                + "\"under_maintenance\":{\"is_underMaintenance\":" + maintenance + ",\"message\":{\"en\":\"Down for maintenance\",\"no\":\"Vedlikehold\"}},"
                + "\"critical_update\":{\"deprecated_version\":\"" + deprecatedVersion + "\",\"message\":{\"en\":\"Please update\",\"no\":\"Oppdater\"}}}}}}");
    }

    @Test
    public void maintenanceAndForcedUpdateShowTheirDialogs() throws Exception {
        database("v1", true, "1.0.0");
        // Starts the app from scratch and waits for the login screen, where the maintenance dialog
        // must appear.
        Activity login = Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        AlertDialog down = dialog(login, "Down for maintenance");
        Screens.tap(down.getButton(AlertDialog.BUTTON_POSITIVE));
        // In paused looper mode, work queued by the tap runs only once the main looper is idled,
        // so this comes before the finishing check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // OK closes the app
        assertTrue(owner(down).isFinishing());

        // This very version is no longer supported
        database("v1", false, "1.39.5");
        // A second cold start with maintenance off but the running version listed as deprecated.
        Activity again = Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        AlertDialog update = dialog(again, "Please update");
        Application app = ApplicationProvider.getApplicationContext();
        // Drains every activity start recorded so far, so the one read after the tap is the one
        // the update button caused.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Screens.tap(update.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The tap must start an ACTION_VIEW intent for the app's store page.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=no.renrotor", store.getDataString());
        assertTrue(owner(update).isFinishing());
    }

    @Test
    public void newTermsVersionAsksForTheTermsAgain() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // The terms version changes only after sign-in, so it is opening settings, not login, that
        // must bring up the terms again.
        database("v2", false, "1.0.0");
        Screens.tap(main.findViewById(no.renrotor.R.id.nav_action_settings));
        Activity settings = Screens.follow(main, a -> a instanceof SettingActivity);
        // The instanceof check fails the test if the terms screen has not been reached within 5
        // seconds.
        assertTrue(Screens.follow(settings, a -> a instanceof GdprActivity, 5_000) instanceof GdprActivity);
    }

    /** The latest dialog, once it shows the given message. */
    private static Activity owner(Dialog dialog) {
        // AlertDialog holds its activity inside theme wrappers, so base contexts are unwrapped
        // until an Activity is reached.
        android.content.Context c = dialog.getContext();
        while (!(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    private static AlertDialog dialog(Activity screen, String message) throws Exception {
        // Polls until the latest dialog is showing with exactly this message. The assert then
        // checks again, so a wait that ran out still fails with both texts compared.
        Screens.follow(screen, a -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(android.R.id.message);
            return d != null && d.isShowing() && m != null && message.equals(m.getText().toString());
        }, 5_000);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        return d;
    }
}
