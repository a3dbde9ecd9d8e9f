/*
 * Tests login from the app's start against a local backend. Each test starts the app, accepts the
 * terms shown over the login screen and types the credentials. The outcome is read from the screen
 * reached: main for a user of one building, building choice for a user of several. A refused
 * password is read from the message of the shown alert, while an empty e-mail is caught on its
 * field.
 */
package no.renrotor.ui.modules.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;

/** Job 1: log in with a seeded user, from the app's start, after accepting the terms. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobTest {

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

    /** Starts the app, accepts the terms and returns the login screen under them. */
    private LoginActivity loginScreen() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(
                Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        // Requests started so far answer while the terms are on top (a singleTop screen).
        assertTrue(Screens.follow(gdpr, a -> false, 1_000) == gdpr);
        // The web engine's part: the terms page has loaded.
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // The bottom bar, with the box and continue, shows once the page-finished callback has
        // run.
        assertEquals(View.VISIBLE, gdpr.findViewById(R.id.bottomBar).getVisibility());
        View cont = gdpr.findViewById(R.id.btnContinue);
        Screens.tap(((android.widget.CheckBox) gdpr.findViewById(R.id.cbAcceptGdpr)));
        // Continue is enabled only after the box is ticked.
        assertTrue(cont.isEnabled());
        Screens.tap(cont);
        // Continue finishes the terms screen, leaving login on top.
        assertTrue(gdpr.isFinishing());
        return login;
    }

    private Activity logIn(String email, String password, Class<?> expected) throws Exception {
        LoginActivity screen = loginScreen();
        ((TextView) screen.findViewById(R.id.etEmail)).setText(email);
        ((TextView) screen.findViewById(R.id.etPassword)).setText(password);
        Screens.tap(screen.findViewById(R.id.btnLogin));
        // Stops on the expected screen or on any alert, so a refused login ends the wait early;
        // callers check which of the two happened.
        return Screens.follow(screen, a -> expected.isInstance(a) || alert() != null);
    }

    /** The message of the alert shown, or null. */
    private static String alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dialogs without a message view, or with empty text, are skipped; the first showing
            // dialog with text wins.
            if (dialog.isShowing() && message != null && message.getText().length() > 0) {
                return message.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void oneBuildingLeadsToMainScreen() throws Exception {
        assertTrue(logIn("admin@renrotor.test", "admin123", MainActivity.class) instanceof MainActivity);
    }

    @Test
    public void severalBuildingsLeadToChooseBuilding() throws Exception {
        assertTrue(logIn("employee@renrotor.test", "employee123", ChooseBuildingActivity.class) instanceof ChooseBuildingActivity);
    }

    @Test
    public void wrongPasswordShowsServersMessage() throws Exception {
        // Main is expected but never comes; the alert ends the wait, and the screen returned is
        // the login screen.
        Activity shown = logIn("admin@renrotor.test", "wrong-password", MainActivity.class);
        assertTrue(shown instanceof LoginActivity);
        assertEquals("Wrong e-mail or password", alert());
    }

    @Test
    public void emptyEmailShowsValidationMessage() throws Exception {
        LoginActivity screen = loginScreen();
        ((TextView) screen.findViewById(R.id.etPassword)).setText("admin123");
        Screens.tap(screen.findViewById(R.id.btnLogin));
        com.google.android.material.textfield.TextInputLayout input = screen.findViewById(R.id.inputEmail);
        // String.valueOf makes a missing error compare as "null" instead of throwing.
        assertEquals(screen.getString(R.string.invalid_email), String.valueOf(input.getError()));
    }
}
