/*
 * Tests a password change from settings. The test starts the app, accepts the terms, logs in as
 * the seeded admin and opens settings. It then finds the change-password item by its title text
 * and submits the old and new passwords. The result is checked through direct calls to the
 * backend's authenticate endpoint rather than the UI: the old password must be refused and the new
 * one accepted.
 */
package no.renrotor.ui.modules.auth.password.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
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
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.setting.SettingActivity;

/** Job 8: change the password from settings, after logging in from the app's start. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePasswordJobTest {

    /**
     * Shared by the UI login and logInCode, so both the UI and the direct check use the same
     * account.
     */
    private static final String EMAIL = "admin@renrotor.test";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the app, accepts the terms, logs in and returns the main screen. */
    private MainActivity mainScreen() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        // Checks that follow returned the terms screen itself, so nothing else came on top while
        // requests answered.
        assertTrue(Screens.follow(gdpr, a -> false, 1_000) == gdpr);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(((android.widget.CheckBox) gdpr.findViewById(R.id.cbAcceptGdpr)));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        ((TextView) login.findViewById(R.id.etEmail)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.etPassword)).setText("admin123");
        Screens.tap(login.findViewById(R.id.btnLogin));
        return (MainActivity) Screens.follow(login, a -> a instanceof MainActivity);
    }

    /** The view under root showing the text, or null. */
    private static View withText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // the search is depth-first, and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The stand-in's answer code to a login with the password. */
    private static int logInCode(String password) throws Exception {
        // Joins BASE_URL and "api/" directly, so BASE_URL must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "api/auth/authenticate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is built by concatenation, so the password must hold no quotes or
            // backslashes.
            out.write(("{\"email\":\"" + EMAIL + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; the body is never read.
        return c.getResponseCode();
    }

    @Test
    public void oldPasswordRefusedNewOneAccepted() throws Exception {
        MainActivity main = mainScreen();
        Screens.tap(main.findViewById(R.id.bottomNavigation).findViewById(R.id.nav_action_settings));
        SettingActivity settings = (SettingActivity) Screens.follow(main, a -> a instanceof SettingActivity);
        // The title view has no click listener, so the loop below climbs to the nearest ancestor
        // that has one; a null from withText fails there.
        View item = withText(settings.findViewById(R.id.circleMenuGridView), settings.getString(R.string.title_change_password));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        Screens.tap(item);
        ChangePasswordActivity change = (ChangePasswordActivity) Screens.follow(settings, a -> a instanceof ChangePasswordActivity);
        ((TextView) change.findViewById(R.id.etOldPassword)).setText("admin123");
        ((TextView) change.findViewById(R.id.etNewPassword)).setText("changed456");
        // Submit is the view with the id button inside the bottom bar.
        View submit = change.findViewById(R.id.bottomBar).findViewById(R.id.button);
        assertTrue(submit.isEnabled());
        Screens.tap(submit);
        // Without a wait condition, queued work runs for 2_000, so the change request completes
        // before the backend is asked.
        Screens.follow(change, a -> false, 2_000);
        // The old password now gets 422, as any refused login does.
        assertEquals(422, logInCode("admin123"));
        // The new password gets 200, which shows the backend stored the change.
        assertEquals(200, logInCode("changed456"));
    }
}
