/*
 * Runs the app twice against a local backend to check that the terms screen and the tutorial
 * appear on a first run only. Each test starts the app through Screens, follows from screen to
 * screen until the wanted activity appears, and drives the views directly. The WebView callbacks
 * that a device would make are called by hand through Robolectric's shadow. termsLoading reaches
 * the terms screen, and terms builds on it by also ending the page load; item and pages read the
 * settings menu and the tutorial pager.
 */
package no.renrotor.ui.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.setting.SettingActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity;

/** Jobs 10 and 11: the terms and the tutorial, shown on the first run only (the app is started twice). */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirstRunJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from BASE_URL, so the app's requests reach this server; java.net.URI
        // gives -1 when the URL names no port.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The terms over the login screen, their page still loading. */
    private static GdprActivity termsLoading(LoginActivity login) throws Exception {
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        // The predicate never holds, so this call finds no new screen and only gives the terms
        // screen up to the 1_000 limit to settle; under Robolectric no page load ends by itself,
        // so the caller decides how it ends.
        Screens.follow(gdpr, a -> false, 1_000);
        return gdpr;
    }

    /** The terms over the login screen, once their page has loaded. */
    private static GdprActivity terms(LoginActivity login) throws Exception {
        GdprActivity gdpr = termsLoading(login);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Robolectric's WebView shadow loads nothing, so a successful load is simulated by calling
        // the app's own WebViewClient.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        return gdpr;
    }

    /** The tap target of the settings item with this title. */
    private static View item(View view, String title) {
        // Depth-first search: the hit is a circle menu item whose title matches, and its
        // menuContainer is returned as what a tap should reach.
        if (view.getId() == R.id.circleMenuItem
                && title.equals(((TextView) view.findViewById(R.id.tvCircleMenuTitle)).getText().toString())) {
            return view.findViewById(R.id.menuContainer);
        }
        // Children are searched in order and the first hit wins, so of two items with the same
        // title the earlier one in the tree is returned; null means no item has that title.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page titles, read while tapping Next until Done shows. */
    private static List<String> pages(TutorialActivity tutorial) {
        ViewPager pager = tutorial.findViewById(R.id.viewPagerTutorial);
        List<String> titles = new ArrayList<>();
        // At most 20 pages are read, so a tutorial whose Done button never shows cannot loop
        // forever; the third test expects 8 titles, that is 7 taps of Next.
        for (int i = 0; i < 20; i++) {
            // Under the PAUSED looper mode, work posted by the previous tap runs only when the
            // main looper is idled, so the page change is applied before the current page is read.
            ShadowLooper.idleMainLooper();
            // The tag follows FragmentPagerAdapter's naming of its pages, android:switcher:<pager
            // id>:<position>, so this finds the fragment now shown.
            Fragment page = tutorial.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPagerTutorial + ":" + pager.getCurrentItem());
            titles.add(((TextView) page.requireView().findViewById(R.id.tvTutorialTitle)).getText().toString());
            if (tutorial.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE) break;
            Screens.tap(tutorial.findViewById(R.id.btnNext));
        }
        return titles;
    }

    @Test
    public void termsShownUntilAcceptedThenNotAgain() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = terms(login);
        // Back doesn't leave the terms, and Continue waits for the tick.
        gdpr.onBackPressed();
        assertFalse(gdpr.isFinishing());
        View cont = gdpr.findViewById(R.id.btnContinue);
        // Continue is expected to stay disabled until the checkbox is ticked.
        assertFalse(cont.isEnabled());
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(cont);
        assertTrue(gdpr.isFinishing());

        // A second start: the terms were accepted above, so the login screen is expected to stay
        // on top.
        LoginActivity again = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        // The test treats follow handing back the login screen it was given as no terms screen
        // having opened within the 2_000 limit.
        assertTrue(Screens.follow(again, a -> a instanceof GdprActivity, 2_000) == again);
    }

    @Test
    public void termsThatFailToLoadCanNotBeAccepted() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = termsLoading(login);
        // The device's part: the page itself fails to load, then the load ends
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        android.webkit.WebResourceRequest page = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(String.valueOf(web.getUrl())); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
        android.webkit.WebResourceError offline = new android.webkit.WebResourceError() {
            @Override public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // A main-frame error is reported before the load ends, in the order a device calls the
        // client; ERROR_HOST_LOOKUP is WebView's code for a host that cannot be resolved.
        shadowOf(web).getWebViewClient().onReceivedError(web, page, offline);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // With the page and the bottom bar both hidden, the terms cannot be accepted after a
        // failed load.
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, gdpr.findViewById(R.id.bottomBar).getVisibility());
    }

    @Test
    public void tutorialOnceAfterFirstLoginWithAPagePerModuleAndAgainFromSettings() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = terms(login);
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        ((TextView) login.findViewById(R.id.etEmail)).setText("admin@renrotor.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("admin123");
        Screens.tap(login.findViewById(R.id.btnLogin));
        MainActivity main = (MainActivity) Screens.follow(login, a -> a instanceof MainActivity);
        TutorialActivity tutorial = (TutorialActivity) Screens.follow(main, a -> a instanceof TutorialActivity);
        // The admin's building has six modules with a page, between the welcome and the building's.
        assertEquals(List.of(tutorial.getString(R.string.tutorial_title_welcome),
                tutorial.getString(R.string.tutorial_title_canteen),
                tutorial.getString(R.string.tutorial_title_conference_meals),
                tutorial.getString(R.string.tutorial_title_kiosk),
                tutorial.getString(R.string.tutorial_title_tasks),
                tutorial.getString(R.string.tutorial_title_rent_space),
                tutorial.getString(R.string.tutorial_title_local_services),
                tutorial.getString(R.string.tutorial_title_building_information)), pages(tutorial));
        Screens.tap(tutorial.findViewById(R.id.btnDone));
        assertTrue(tutorial.isFinishing());

        MainActivity again = (MainActivity) Screens.follow(Screens.start(), a -> a instanceof MainActivity);
        // The tutorial is not expected again on the next start: follow must come back with the
        // main screen itself.
        assertTrue(Screens.follow(again, a -> a instanceof TutorialActivity, 2_000) == again);
        Screens.tap(again.findViewById(R.id.nav_action_settings));
        SettingActivity settings = (SettingActivity) Screens.follow(again, a -> a instanceof SettingActivity);
        Screens.tap(item(settings.getWindow().getDecorView(), settings.getString(R.string.txt_tutorial)));
        TutorialActivity fromSettings = (TutorialActivity) Screens.follow(settings, a -> a instanceof TutorialActivity);
        Screens.tap(fromSettings.findViewById(R.id.btnSkip));
        assertTrue(fromSettings.isFinishing());
    }
}
