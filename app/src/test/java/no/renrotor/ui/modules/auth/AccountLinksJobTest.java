/*
 * Tests account flows that begin with an e-mailed link: sign-up with a tenant code and then
 * address verification, activation of an invited account by creating a password, and password
 * reset. Each test runs against a local backend on the base URL's port. Links are opened by
 * launching DeepLinkActivity with a VIEW intent, and tokens are read from the backend's stored
 * records. Direct calls to the authenticate endpoint check which credentials the backend accepts.
 * Alerts are found through Robolectric's list of shown dialogs and confirmed with their positive
 * button, and the process exit that ends a reset is caught by restarting.
 */
package no.renrotor.ui.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.auth.password.create.PasswordCreateActivity;
import no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity;
import no.renrotor.ui.modules.auth.signup.SignUpActivity;
import no.renrotor.ui.modules.auth.verification.TokenVerificationActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;

/**
 * Jobs 3, 4, 5 and 7 from the app's start: sign up with a tenant code and verify the e-mail,
 * activate an invited account, reset a password. The mailed links open through DeepLinkActivity.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountLinksJobTest {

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

    /** The app opened by a mailed link (the device has its ANDROID_ID, as in Screens.start). */
    private static Activity open(String path) {
        // Set before the activity is built, so any read of ANDROID_ID during setup already sees
        // this value.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // setup() runs the activity through create, start and resume, so the deep link is handled
        // before the activity is returned; the path is appended to a fixed https host.
        return Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.demo.example/" + path))).setup().get();
    }

    /** Accepts the terms shown over the screen. */
    private static void acceptTerms(Activity under) throws Exception {
        // The terms screen opens over the given screen, and the test must clear it before that
        // screen can be used.
        GdprActivity gdpr = (GdprActivity) Screens.follow(under, a -> a instanceof GdprActivity);
        // The condition is never true, so this only lets queued work run up to the 1_000 limit;
        // requests already started answer while the terms stay on top.
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the client's page-finished callback is called
        // directly to mark the page as loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // The box is ticked before continue is tapped, since continue acts on the accepted state.
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static AlertDialog alert() {
        // Robolectric's shown-dialog list keeps dialogs that were later dismissed, hence the
        // isShowing check; the first showing AlertDialog wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) return (AlertDialog) dialog;
        }
        return null;
    }

    /** Waits for the screen's alert, taps its OK and returns its message. */
    private static String confirm(Activity screen) throws Exception {
        // If alert() still returns null after this wait, the lines below fail with a
        // NullPointerException rather than a clear assertion.
        Screens.follow(screen, a -> alert() != null, 10_000);
        AlertDialog dialog = alert();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the main looper's queued work so the effect of OK, such as finishing or navigating,
        // happens before the caller checks it.
        ShadowLooper.idleMainLooper();
        return message;
    }

    /** The token "mailed" by the backend stand-in (read from its data). */
    private String token(String kind, String email) throws Exception {
        // Returns the first record whose kind and email both match; a record lacking any of the
        // three fields fails on a null from get.
        for (JsonElement t : backend.records("tokens")) {
            JsonObject token = t.getAsJsonObject();
            if (kind.equals(token.get("kind").getAsString()) && email.equals(token.get("email").getAsString())) {
                return token.get("token").getAsString();
            }
        }
        // Fails on its own message when no matching token was recorded, instead of as a broken
        // link later.
        throw new AssertionError("No " + kind + " token for " + email);
    }

    private static int post(String path, String json) throws Exception {
        // Joins BASE_URL and "api/" directly, so BASE_URL must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; only the status is returned and the body is never
        // read.
        return c.getResponseCode();
    }

    private static int logInCode(String email, String password) throws Exception {
        // The JSON is built by concatenation, so the email and password must hold no quotes or
        // backslashes.
        return post("auth/authenticate", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
    }

    /** The host's part: the step ends in a process restart (exit), stopped here; the restart's launch stays queued. */
    private static void restarting(Callable<?> step) throws Exception {
        // A local type, so an exit from this step can be told apart from any other
        // SecurityException.
        class ProcessExit extends SecurityException {}
        // checkPermission allows everything, so this manager blocks nothing but System.exit, which
        // it turns into ProcessExit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) { throw new ProcessExit(); }
        });
        try {
            step.call();
            // Thrown inside the try, this error is caught below; it has no ProcessExit in its
            // chain, so it is rethrown.
            throw new AssertionError("No restart");
        } catch (Throwable t) {
            // Walks the cause chain, so an exit wrapped in other exceptions still counts as the
            // restart.
            Throwable cause = t;
            while (cause != null && !(cause instanceof ProcessExit)) cause = cause.getCause();
            // Any failure without a ProcessExit in its chain propagates unchanged.
            if (cause == null) throw t;
        } finally {
            // The manager is removed even on failure, so later code can exit or set a manager
            // normally.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void signUpWithTenantCodeThenVerifyTheEmailByLink() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        acceptTerms(login);
        Screens.tap(login.findViewById(R.id.btnRegister));
        SignUpActivity signUp = (SignUpActivity) Screens.follow(login, a -> a instanceof SignUpActivity);
        type(signUp, R.id.etTenantCode, "FJORD");
        type(signUp, R.id.etFirstName, "Nina");
        type(signUp, R.id.etLastName, "Berg");
        type(signUp, R.id.etEmail, "nina@fjord.test");
        type(signUp, R.id.etPassword, "nina1234");
        // The confirmation swaps the last two digits of the password, so the mismatch check below
        // is hit.
        type(signUp, R.id.etConfirmPassword, "nina1243");
        Screens.tap(signUp.findViewById(R.id.signUpButton));
        // A confirmation that doesn't match is shown on its field, and nothing is sent.
        com.google.android.material.textfield.TextInputLayout confirmation = signUp.findViewById(R.id.inputConfirmPassword);
        assertEquals(signUp.getString(R.string.error_confirm_password), String.valueOf(confirmation.getError()));
        // The backend refuses these credentials with 422, as for a wrong password, which shows
        // that no account was created.
        assertEquals(422, logInCode("nina@fjord.test", "nina1234"));

        type(signUp, R.id.etConfirmPassword, "nina1234");
        Screens.tap(signUp.findViewById(R.id.signUpButton));
        // confirm reads the success message and taps OK, and that tap finishes the sign-up screen.
        assertEquals(signUp.getString(R.string.txt_sign_up_success_message), confirm(signUp));
        assertTrue(signUp.isFinishing());
        // The backend holds the user, not verified yet.
        assertEquals(403, logInCode("nina@fjord.test", "nina1234"));

        // A link with a token that was never mailed fails, and offers no login.
        TokenVerificationActivity wrong = (TokenVerificationActivity) Screens.follow(
                open("auth/verify-registration?token=not-mailed"), a -> a instanceof TokenVerificationActivity);
        TextView said = wrong.findViewById(R.id.tvVerificationMessage);
        // Waits for the failure text with a limit of 5_000; the assertion after it fails plainly
        // if the text never came.
        Screens.follow(wrong, a -> said.getText().toString().equals(a.getString(R.string.txt_email_verification_failed)), 5_000);
        assertEquals(wrong.getString(R.string.txt_email_verification_failed), said.getText().toString());
        assertEquals(View.GONE, wrong.findViewById(R.id.btnLogin).getVisibility());

        // Reads the verify token recorded for this address at sign-up and puts it in the link, as
        // a mail would.
        TokenVerificationActivity verify = (TokenVerificationActivity) Screens.follow(
                open("auth/verify-registration?token=" + token("verify", "nina@fjord.test")),
                a -> a instanceof TokenVerificationActivity);
        // The login button turning visible is the sign that verification succeeded; this follow
        // has no limit given.
        Screens.follow(verify, a -> a.findViewById(R.id.btnLogin).getVisibility() == View.VISIBLE);
        assertEquals(verify.getString(R.string.txt_email_verification_success),
                ((TextView) verify.findViewById(R.id.tvVerificationMessage)).getText().toString());
        // The same credentials that got 403 before verification now get 200.
        assertEquals(200, logInCode("nina@fjord.test", "nina1234"));
    }

    @Test
    public void invitedUserActivatesByLinkCreatesPasswordAndLogsIn() throws Exception {
        // The activation token is written into the link as a fixed value, not read with token(),
        // so the backend must already hold it.
        PasswordCreateActivity create = (PasswordCreateActivity) Screens.follow(
                open("auth/activate?token=activate-per-fjord"), a -> a instanceof PasswordCreateActivity);
        // On a fresh install the terms come first.
        acceptTerms(create);
        View submit = create.findViewById(R.id.btnSubmit);
        // Waits until submit turns enabled before typing the password.
        Screens.follow(create, a -> submit.isEnabled());
        type(create, R.id.etPassword, "fjord2026");
        Screens.tap(submit);
        // After OK on the success alert, the login screen follows.
        assertEquals(create.getString(R.string.msg_success_password_create), confirm(create));

        LoginActivity login = (LoginActivity) Screens.follow(create, a -> a instanceof LoginActivity);
        // The link carries no e-mail, so the invited account's address is typed here.
        type(login, R.id.etEmail, "invited@renrotor.test");
        type(login, R.id.etPassword, "fjord2026");
        Screens.tap(login.findViewById(R.id.btnLogin));
        assertTrue(Screens.follow(login, a -> a instanceof MainActivity) instanceof MainActivity);
    }

    @Test
    public void resetByLinkThenTheNewPasswordLogsInAndTheOldIsRefused() throws Exception {
        String email = "admin@renrotor.test";
        // Asks the backend for a reset directly, so that a reset token exists for token() to read.
        assertEquals(200, post("password/reset", "{\"email\":\"" + email + "\"}"));
        ResetPasswordActivity reset = (ResetPasswordActivity) Screens.follow(
                open("auth/password/reset?email=" + email + "&token=" + token("reset", email)),
                a -> a instanceof ResetPasswordActivity);
        acceptTerms(reset);
        type(reset, R.id.etNewPassword, "fresh789");
        View submit = reset.findViewById(R.id.btnSubmit);
        // Unlike activation, submit is expected to be enabled right after typing, with no wait.
        assertTrue(submit.isEnabled());
        Screens.tap(submit);
        assertEquals(reset.getString(R.string.msg_reset_password_successfully), confirm(reset));
        // OK logs out; the login screen then restarts the app, which shows it again.
        restarting(() -> Screens.follow(reset, a -> a instanceof LoginActivity));
        // After restarting returns, following again reaches the login screen from the queued
        // launch.
        LoginActivity login = (LoginActivity) Screens.follow(reset, a -> a instanceof LoginActivity);

        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "admin123");
        Screens.tap(login.findViewById(R.id.btnLogin));
        // The old password is refused with the server's message, and confirm also dismisses that
        // alert.
        assertEquals("Wrong e-mail or password", confirm(login));
        type(login, R.id.etPassword, "fresh789");
        Screens.tap(login.findViewById(R.id.btnLogin));
        // The new password reaches the main screen, with no building choice for this user.
        assertTrue(Screens.follow(login, a -> a instanceof MainActivity) instanceof MainActivity);
    }
}
