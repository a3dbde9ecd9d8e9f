/*
 * Exercises four settings screens against a stub backend that runs on the app's base URL port for
 * each test. Each test logs in as the admin, opens settings from the bottom bar and finds a circle
 * menu entry by its title. The tests then check what the backend stores and what the app shows: a
 * notification toggle written and read back, and a language change that restarts the main screen
 * in the new locale. They also cover the three legal pages loaded in a web view and the
 * manage-my-data bridge that queues a download.
 */
package no.renrotor.ui.modules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDownloadManager;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.manageData.ManageMyDataActivity;
import no.renrotor.ui.modules.webView.WebViewActivity;

/** Jobs 33-36 from the settings screen: notification settings, language, legal pages, manage my data. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobTest {

    private BackendServer backend;
    /**
     * Set by settings(); the download test reads its access token to check the request header, so
     * it is null until settings() has run.
     */
    private MainActivity main;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the start: the admin logs in and opens settings from the bottom bar. */
    private Activity settings() throws Exception {
        // Logs in and keeps the main screen for later use.
        main = Screens.home("admin@renrotor.test", "admin123");
        return settings(main);
    }

    /** Opens settings from this main screen's bottom bar. */
    private static Activity settings(Activity main) throws Exception {
        Screens.tap(main.findViewById(R.id.nav_action_settings));
        // Returns whatever follow ends on; callers that need the type check it, as open does.
        return Screens.follow(main, a -> a instanceof SettingActivity);
    }

    /** Taps the settings item with this title and returns the screen it opens. */
    private static Activity open(Activity settings, String title, Class<? extends Activity> screen) throws Exception {
        Screens.tap(item(settings.getWindow().getDecorView(), title));
        // The assertion below uses the title as its message, so a timeout shows which item failed
        // to open.
        Activity shown = Screens.follow(settings, screen::isInstance);
        assertTrue(title, screen.isInstance(shown));
        return shown;
    }

    /** The tap target (the item's inner container) of the circle menu item with this title, or null. */
    private static View item(View view, String title) {
        // Searches from the given view, depth first, for a circle menu item whose title text
        // equals the given one. A match returns the inner container that takes the tap, and null
        // means no item has that title.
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

    /** The value that the backend holds for one of the admin's notification settings. */
    private String setting(String key) {
        for (JsonElement s : backend.records("notification_settings")) {
            // Only the record with _user_id 2 and the given key counts; when none matches null is
            // returned, so the poll below keeps waiting.
            if (s.getAsJsonObject().get("_user_id").getAsLong() == 2 && s.getAsJsonObject().get("key").getAsString().equals(key)) {
                return s.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    @Test
    public void notificationToggleIsStoredOnBackendAndReadBack() throws Exception {
        Activity settings = settings();
        Activity screen = open(settings, settings.getString(R.string.title_notification), NotificationSettingActivity.class);
        // A pause so the screen can load the current settings before the switches are read.
        Screens.follow(screen, a -> false, 1_000);
        CompoundButton news = screen.findViewById(R.id.newsSettingsSwitch);
        CompoundButton canteen = screen.findViewById(R.id.canteenSettingsSwitch);
        assertTrue(news.isChecked());
        // The admin has no canteen setting on the backend: shown off and not to be toggled.
        assertFalse(canteen.isChecked() || canteen.isEnabled());
        Screens.tap(news);
        // Polls the backend record for up to five seconds until the tap's write of 0 lands.
        Screens.follow(screen, a -> "0".equals(setting("news")), 5_000);
        assertEquals("0", setting("news"));
        // Closing and reopening makes the screen read the switches again, this time from the
        // stored value.
        screen.finish();
        Activity again = open(settings, settings.getString(R.string.title_notification), NotificationSettingActivity.class);
        Screens.follow(again, a -> false, 1_000);
        assertFalse(((CompoundButton) again.findViewById(R.id.newsSettingsSwitch)).isChecked());
        // The ticket switch stays on, so the toggle changed news alone.
        assertTrue(((CompoundButton) again.findViewById(R.id.ticketSettingsSwitch)).isChecked());
    }

    @Test
    public void chosenLanguageIsStoredOnBackendAndApplied() throws Exception {
        Activity settings = settings();
        Activity screen = open(settings, settings.getString(R.string.hint_language), LanguageSettingActivity.class);
        Screens.follow(screen, a -> false, 1_000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivDoneEnglish).getVisibility());
        // Tapping the language already chosen changes nothing.
        Screens.tap(screen.findViewById(R.id.layoutEnglish));
        // After half a second follow still returns the same screen, showing that no restart
        // followed.
        assertTrue(Screens.follow(screen, a -> false, 500) == screen);
        Screens.tap(screen.findViewById(R.id.layoutNorwegian));
        // Choosing a new language restarts into the main screen.
        Activity restarted = Screens.follow(screen, a -> a instanceof MainActivity);
        assertTrue(restarted instanceof MainActivity);
        String stored = null;
        for (JsonElement u : backend.records("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals("admin@renrotor.test")) stored = u.getAsJsonObject().get("_locale").getAsString();
        }
        // The backend stores the code no while the app's locale uses nb, and both are checked.
        assertEquals("no", stored);
        assertEquals("nb", LocaleManager.getLanguage(restarted));
        assertEquals("nb", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The screens now read Norwegian; choosing English there makes them read English again.
        Activity norwegian = open(settings(restarted), "Språk", LanguageSettingActivity.class);
        Screens.follow(norwegian, a -> false, 1_000);
        Screens.tap(norwegian.findViewById(R.id.layoutEnglish));
        Activity english = Screens.follow(norwegian, a -> a instanceof MainActivity);
        // Finding the item titled Language shows that English has been applied again.
        open(settings(english), "Language", LanguageSettingActivity.class);
    }

    @Test
    public void legalPagesOpenAtTheBuildingsUrls() throws Exception {
        Activity settings = settings();
        List<String> loaded = new ArrayList<>();
        // Each legal page opens in turn; its last loaded URL is recorded and the page finished, so
        // settings is in front for the next tap.
        for (int title : new int[] {R.string.txt_privacy_policy, R.string.txt_terms_and_condition, R.string.txt_cookie_policy}) {
            Activity page = open(settings, settings.getString(title), WebViewActivity.class);
            loaded.add(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            page.finish();
        }
        String base = "http://127.0.0.1:" + backend.port() + "/legal/";
        // The URLs come in the order of the titles, and each carries the English language
        // parameter.
        assertEquals(Arrays.asList(base + "privacy?lang=en", base + "terms?lang=en", base + "gdpr?lang=en"), loaded);
    }

    @Test
    public void manageMyDataDownloadStartsADownloadRequest() throws Exception {
        Activity settings = settings();
        Activity manage = open(settings, settings.getString(R.string.txt_manage_my_data), ManageMyDataActivity.class);
        Screens.tap(manage.findViewById(R.id.btnGetData));
        Activity page = Screens.follow(manage, a -> a instanceof WebViewActivity);
        WebView web = page.findViewById(R.id.webView);
        // The manage-my-data page loads at a fixed address, not on the stub backend.
        assertEquals("https://app.service.example/manage/my-data", shadowOf(web).getLastLoadedUrl());
        // The web app calls the bridge: a file id of 0 (nothing prepared yet) downloads nothing.
        WebViewActivity.AppInterface bridge = (WebViewActivity.AppInterface) shadowOf(web).getJavascriptInterface("AppInterface");
        // The shadow download manager counts enqueued requests, so the bridge's effect is checked
        // without any network.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        bridge.downloadData(0);
        assertEquals(0, downloads.getRequestCount());
        // A nonzero file id enqueues exactly one request.
        bridge.downloadData(42);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The request URL is built from the file id, 42 here.
        assertEquals("https://api.service.example/api/right-to-access/42/download", request.getUri().toString());
        // The request carries the logged-in admin's access token as a bearer header.
        assertTrue(request.getRequestHeaders().contains(
                android.util.Pair.create("Authorization", "Bearer " + main.getUserManager().getAccessToken())));
    }
}
