/*
 * Checks the local services flow from the drawer: the category grid opens one category's list, and
 * the call and website links of a service start the expected intents. A stub backend runs on the
 * app's base URL port around each test. Started intents are read from Robolectric's shadows rather
 * than run, so nothing outside the app is opened.
 */
package no.renrotor.ui.modules.services.local;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.main.MainActivity;

/** Job 25: local services from the drawer: the categories, the services of one, their call and web links. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalServicesJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Uses the port from BuildConfig.BASE_URL, so the app's requests land on the stub.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the next intent started from the screen, and falls back to the application's record
     * when the screen started none, since an activity can be launched through either context.
     * Returns null if both are empty.
     */
    private static Intent started(android.app.Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(screen.getApplication()).getNextStartedActivity();
    }

    @Test
    public void localServiceCallsAndOpensItsWebsite() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        Screens.drawer(main, "Local services");
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);

        Screens.tap(Screens.row(grid, "Health").findViewById(R.id.menuContainer));
        LocalServiceActivity health = (LocalServiceActivity) Screens.follow(grid, a -> a instanceof LocalServiceActivity);
        View physio = Screens.row(health, "Physiotherapy");

        Screens.tap(physio.findViewById(R.id.tvCall));
        Intent call = started(health);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Tapping Call opens the dialer with the number; it does not place the call.
        assertEquals("tel:+4722112233", call.getDataString());

        Screens.tap(physio.findViewById(R.id.tvBrowseWebsite));
        Intent web = started(health);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The website link points at the stub server's own port, so the expected URL is built from
        // backend.port().
        assertEquals("http://127.0.0.1:" + backend.port() + "/legal/about", web.getDataString());
    }
}
