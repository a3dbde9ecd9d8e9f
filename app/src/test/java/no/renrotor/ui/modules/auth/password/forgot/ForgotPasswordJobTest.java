/*
 * Checks the forgot-password flow end to end against a local backend server started before each
 * test. The `forgotScreen` helper drives the app from launch through the GDPR screen to the reset
 * form. It hands the login screen back through a one-slot array, because the success test needs it
 * to receive the form's result. The first test checks the request through the server's stored
 * reset tokens and the alert the login screen then shows. The second test checks that a malformed
 * address is rejected on the form and that no token is stored.
 */
package no.renrotor.ui.modules.auth.password.forgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;

/** Job 6: ask for a password reset from the login screen, from the app's start. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordJobTest {

    private static final String EMAIL = "admin@renrotor.test";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from the app's configured base URL, so the app's real network calls land
        // on this server.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        // Stopping after every test frees the port for the next test's server.
        backend.stop();
    }

    /** Starts the app, accepts the terms and follows the login screen's forgot-password link. */
    private ForgotPasswordActivity forgotScreen(LoginActivity[] login) throws Exception {
        // The login screen is written into the caller's array slot, which lets the success test
        // deliver the closed form's result back to it.
        login[0] = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login[0], a -> a instanceof GdprActivity);
        // Nothing can match the `a -> false` predicate, so this waits out the 1_000 budget and
        // asserts the GDPR screen is still the one shown.
        assertTrue(Screens.follow(gdpr, a -> false, 1_000) == gdpr);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Robolectric's WebView loads no page, so its client's page-finished callback is fired by
        // hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(((android.widget.CheckBox) gdpr.findViewById(R.id.cbAcceptGdpr)));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        Screens.tap(login[0].findViewById(R.id.tvForgotPassword));
        return (ForgotPasswordActivity) Screens.follow(login[0], a -> a instanceof ForgotPasswordActivity);
    }

    /** The reset tokens the backend stand-in holds for the e-mail (read from its data). */
    private int resetTokens(String email) throws Exception {
        int n = 0;
        for (JsonElement t : backend.records("tokens")) {
            JsonObject token = t.getAsJsonObject();
            // A token counts only if its kind is exactly "reset" and its email matches; other
            // kinds or other addresses are ignored.
            if ("reset".equals(token.get("kind").getAsString()) && email.equals(token.get("email").getAsString())) n++;
        }
        return n;
    }

    /** The message of the alert shown, or null. */
    private static String alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dismissed dialogs stay in the shown list, so `isShowing` picks out the live one, and
            // an empty message counts as no alert.
            if (dialog.isShowing() && message != null && message.getText().length() > 0) {
                return message.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void requestReachesBackendAndLoginScreenSaysSo() throws Exception {
        LoginActivity[] login = new LoginActivity[1];
        ForgotPasswordActivity forgot = forgotScreen(login);
        ((TextView) forgot.findViewById(R.id.etEmail)).setText(EMAIL);
        Screens.tap(forgot.findViewById(R.id.btnSubmit));
        // A valid submit is expected to close the form, so this waits for finishing and checks it
        // is still the same screen.
        assertTrue(Screens.follow(forgot, Activity::isFinishing) == forgot && forgot.isFinishing());
        // Exactly one reset token, not zero or a duplicate, proves one request reached the server.
        assertEquals(1, resetTokens(EMAIL));
        // The host's part: the closed screen's result goes back to the login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
        // Robolectric does not route results between activities, so the form's launch intent, code
        // and data are handed to the login screen directly.
        shadowOf(login[0]).receiveResult(forgot.getIntent(), shadowOf(forgot).getResultCode(), shadowOf(forgot).getResultIntent());
        // In PAUSED looper mode the alert is only posted, so the main looper is idled before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(login[0].getString(R.string.reset_password_request_successful), alert());
    }

    @Test
    public void invalidEmailShowsValidationMessageAndSendsNothing() throws Exception {
        ForgotPasswordActivity forgot = forgotScreen(new LoginActivity[1]);
        ((TextView) forgot.findViewById(R.id.etEmail)).setText("admin-at-renrotor");
        Screens.tap(forgot.findViewById(R.id.btnSubmit));
        // This waits out the budget so any request sent by mistake would have time to arrive
        // before the token counts are checked.
        Screens.follow(forgot, a -> false, 1_000);
        com.google.android.material.textfield.TextInputLayout input = forgot.findViewById(R.id.inputEmail);
        assertEquals(forgot.getString(R.string.invalid_email), String.valueOf(input.getError()));
        assertFalse(forgot.isFinishing());
        assertEquals(0, resetTokens("admin-at-renrotor"));
        // Zero tokens for both the typed text and the real address shows nothing was sent.
        assertEquals(0, resetTokens(EMAIL));
    }
}
