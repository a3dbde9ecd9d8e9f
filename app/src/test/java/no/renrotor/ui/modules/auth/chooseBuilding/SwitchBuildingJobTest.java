/*
 * Tests a user of two buildings who picks one after login and then switches to the other from
 * settings. Choosing from settings ends the process through ProcessPhoenix. A temporary security
 * manager turns System.exit into an exception, and the test checks that the exit was raised from
 * within ProcessPhoenix. It then follows the queued launch to a main screen that reports the other
 * building id.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import no.renrotor.ui.modules.tutorial.TutorialActivity;

/** Job 9: a user of two buildings chooses one at login, then switches from settings; the app restarts in the other. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SwitchBuildingJobTest {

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

    /** The tap target of the settings item with this title. */
    private static View item(View view, String title) {
        // Depth-first over the view tree, first match in child order; returns the item's
        // menuContainer, the part that takes taps, or null.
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

    /** Lists the user's buildings (focus on the empty search), picks one and continues. */
    private static void choose(ChooseBuildingActivity screen, String building, int listed) throws Exception {
        // Lets pending requests answer first, up to 1_000.
        Screens.follow(screen, a -> false, 1_000);
        screen.findViewById(R.id.etSearch).requestFocus();
        View row = Screens.row(screen, building);
        // Counts the adapter's items, not only the drawn rows: 2 at login, 1 from settings, where
        // the current building is left out.
        assertEquals(listed, ((RecyclerView) screen.findViewById(R.id.recyclerViewUserBuildings)).getAdapter().getItemCount());
        Screens.tap(row);
        Screens.tap(screen.findViewById(R.id.btnContinue));
    }

    /**
     * Its own type, so the exit can be picked out when walking a cause chain.
     */
    private static class ProcessExit extends SecurityException {
    }

    @Test
    public void chooseAtLoginThenSwitchFromSettingsRestartsInTheOther() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        ((TextView) login.findViewById(R.id.etEmail)).setText("employee@renrotor.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("employee123");
        Screens.tap(login.findViewById(R.id.btnLogin));

        ChooseBuildingActivity atLogin = (ChooseBuildingActivity) Screens.follow(login, a -> a instanceof ChooseBuildingActivity);
        choose(atLogin, "Renrotor Hus", 2);
        MainActivity main = (MainActivity) Screens.follow(atLogin, a -> a instanceof MainActivity);
        // The tutorial opens over the main screen after the first choice, and skipping it returns
        // there.
        Screens.tap(Screens.follow(main, a -> a instanceof TutorialActivity).findViewById(R.id.btnSkip));
        // The chosen Renrotor Hus is stored as building id "1", a string.
        assertEquals("1", main.getUserManager().getBuildingId());

        Screens.tap(main.findViewById(R.id.nav_action_settings));
        SettingActivity settings = (SettingActivity) Screens.follow(main, a -> a instanceof SettingActivity);
        // The item is found by its title, searched from the window's decor view.
        Screens.tap(item(settings.getWindow().getDecorView(), settings.getString(R.string.text_select_another_building)));
        ChooseBuildingActivity fromSettings = (ChooseBuildingActivity) Screens.follow(settings, a -> a instanceof ChooseBuildingActivity);
        // The current building is not offered again.
        choose(fromSettings, "Fjordkontoret", 1);

        // The host's part: ProcessPhoenix ends the process (its exit is stopped here) and starts the app anew.
        ProcessExit[] exit = new ProcessExit[1];
        // Every permission is allowed except exit, which becomes ProcessExit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) { throw new ProcessExit(); }
        });
        try {
            // The condition is never true, so follow keeps running queued work until the exit
            // interrupts it.
            Screens.follow(fromSettings, a -> false);
        } catch (Throwable t) {
            while (t != null && !(t instanceof ProcessExit)) t = t.getCause();
            // With no ProcessExit in the chain, t ends as null, exit[0] stays null, and the
            // assertion below fails instead of rethrowing.
            exit[0] = (ProcessExit) t;
        } finally {
            // Removed even on failure, so the rest of the run can exit normally.
            System.setSecurityManager(null);
        }
        // The exception is created inside checkExit, so its stack trace holds the callers of
        // System.exit, and ProcessPhoenix must be among them.
        assertTrue(exit[0] != null && java.util.Arrays.stream(exit[0].getStackTrace())
                .anyMatch(e -> e.getClassName().equals("com.jakewharton.processphoenix.ProcessPhoenix")));
        // The restart's launch stayed queued; following it gives the new main screen.
        Activity restarted = Screens.follow(fromSettings, a -> a instanceof MainActivity);
        // The restarted app holds the other building, id "2".
        assertEquals("2", ((MainActivity) restarted).getUserManager().getBuildingId());
    }
}
