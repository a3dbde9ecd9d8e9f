/*
 * Tests the guest path from the app's start: accept the terms over the login screen, skip login,
 * pick a building from the full list and reach the main screen. A local backend on the base URL's
 * port supplies the buildings. The rows are read after a forced layout, and their order is
 * checked.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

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

/** Job 2: continue as guest from the app's start, choose a building from the list, reach the main screen. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuestJobTest {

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

    /** The names shown in the list, after the layout pass. */
    private static List<String> names(RecyclerView list) {
        // A RecyclerView adds no child views until it is laid out, so the layout must come before
        // counting; only attached rows are read, not the adapter's full count.
        Screens.layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvBuildingTitle)).getText().toString());
        }
        return names;
    }

    @Test
    public void guestChoosesBuildingAndReachesMainScreen() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        // The condition is never true, so queued work runs for the 1_000 limit before the page is
        // marked loaded.
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the page-finished callback is called directly.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));

        // The skip button is on the login screen, which is usable only after the terms screen is
        // closed.
        Screens.tap(login.findViewById(R.id.btnSkipLogin));
        ChooseBuildingActivity choose = (ChooseBuildingActivity) Screens.follow(
                login, a -> a instanceof ChooseBuildingActivity);
        // The buildings request answers; focusing the empty search field lists them all.
        Screens.follow(choose, a -> false, 1_000);
        TextView search = choose.findViewById(R.id.etSearch);
        // Focus alone, with the field empty, is what shows the list of all buildings.
        search.requestFocus();
        RecyclerView list = choose.findViewById(R.id.recyclerViewOtherBuildings);
        assertEquals(View.VISIBLE, list.getVisibility());
        // List equality checks both the names and their order as drawn.
        assertEquals(List.of("Renrotor Hus", "Fjordkontoret"), names(list));

        // Taps the second row, so the search field takes its name and continue becomes enabled.
        Screens.tap(list.getChildAt(1));
        assertEquals("Fjordkontoret", search.getText().toString());
        View cont = choose.findViewById(R.id.btnContinue);
        assertTrue(cont.isEnabled());
        Screens.tap(cont);
        Activity shown = Screens.follow(choose, a -> a instanceof MainActivity);
        assertTrue(shown instanceof MainActivity);
    }
}
