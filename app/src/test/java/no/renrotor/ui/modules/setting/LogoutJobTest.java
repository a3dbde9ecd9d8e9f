package no.renrotor.ui.modules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity;

/** Job 13: log out from settings; the session ends on the backend and the app is back at login. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutJobTest {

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

    /** From the start: accepts the terms and logs in as the admin (one building: main screen). */
    private MainActivity logIn() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(((android.widget.CheckBox) gdpr.findViewById(R.id.cbAcceptGdpr)));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        ((TextView) login.findViewById(R.id.etEmail)).setText("admin@renrotor.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("admin123");
        Screens.tap(login.findViewById(R.id.btnLogin));
        MainActivity main = (MainActivity) Screens.follow(login, a -> a instanceof MainActivity);
        // The first login shows the tutorial over the main screen; the user skips it.
        Activity tutorial = Screens.follow(main, a -> a instanceof TutorialActivity);
        Screens.tap(tutorial.findViewById(R.id.btnSkip));
        assertTrue(tutorial.isFinishing());
        return main;
    }

    /** The answer's status to auth/me asked with this access token. */
    private int me(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/auth/me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    /** The tap target (the item's inner container) of the circle menu item with this title, or null. */
    private static View item(View view, String title) {
        if (view.getId() == R.id.circleMenuItem
                && title.equals(((TextView) view.findViewById(R.id.tvCircleMenuTitle)).getText().toString())) {
            return view.findViewById(R.id.menuContainer);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void logoutFromSettingsEndsSessionAndShowsLogin() throws Exception {
        MainActivity main = logIn();
        String token = main.getUserManager().getAccessToken();
        assertEquals(200, me(token));
        Screens.tap(main.findViewById(R.id.nav_action_settings));
        Activity settings = Screens.follow(main, a -> a instanceof SettingActivity);
        View logout = item(settings.getWindow().getDecorView(), settings.getString(R.string.txt_logout));
        Screens.tap(logout);
        // The host's part: LoginActivity, opened after a logout, restarts the process (exit); here
        // the exit is stopped and shows where it came from.
        ProcessExit exit = null;
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) { throw new ProcessExit(); }
        });
        try {
            Screens.follow(settings, a -> a instanceof LoginActivity);
        } catch (Throwable t) {
            while (t != null && !(t instanceof ProcessExit)) t = t.getCause();
            exit = (ProcessExit) t;
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(exit != null && java.util.Arrays.stream(exit.getStackTrace())
                .anyMatch(e -> e.getClassName().equals(LoginActivity.class.getName()) && e.getMethodName().equals("onCreate")));
        assertEquals(401, me(token));
    }

    private static class ProcessExit extends SecurityException {
    }
}
