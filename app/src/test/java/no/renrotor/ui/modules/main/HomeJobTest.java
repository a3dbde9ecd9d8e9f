package no.renrotor.ui.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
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
import no.renrotor.ui.modules.tickets.list.TicketListActivity;

/** Job 14 (first part): the home screen's tiles and drawer come from the building's modules. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobTest {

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

    /** From the start: accepts the terms and logs in as the admin (one building, all 8 modules on). */
    private MainActivity home() throws Exception {
        return Screens.home("admin@renrotor.test", "admin123");
    }

    /** The titles of the dashboard tiles on screen. */
    private static List<String> tiles(Activity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.menuTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void tilesTakeFirstSixModulesAndDrawerTheRest() throws Exception {
        MainActivity main = home();
        // The device's push token was issued and the backend took it
        assertTrue(com.orhanobut.hawk.Hawk.get(no.renrotor.data.constants.PrefsConstants.IS_FCM_TOKEN_SENT, false));
        // Modules by position: canteen, kiosk, conference meals, ticket, rent space, news | local services, maps
        assertEquals(Arrays.asList("Canteen", "Kiosk", "Conference meals", "Tickets", "Meeting rooms", "News"), tiles(main));
        Menu drawer = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navView)).getMenu();
        assertEquals("Local services", String.valueOf(drawer.findItem(R.id.nav_action_firth).getTitle()));
        assertEquals("Indoor map", String.valueOf(drawer.findItem(R.id.nav_action_second).getTitle()));
        assertTrue(drawer.findItem(R.id.nav_action_second).isVisible());
        assertFalse(drawer.findItem(R.id.nav_action_third).isVisible());
        Menu bottom = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
        assertTrue(bottom.findItem(R.id.nav_action_menu).isVisible());
    }

    @Test
    public void ticketTileStartsTicketList() throws Exception {
        MainActivity main = home();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        View tile = rv.getChildAt(tiles(main).indexOf("Tickets"));
        tile.findViewById(R.id.menuContainer).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.content.Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketListActivity.class.getName(), next.getComponent().getClassName());
    }
}
