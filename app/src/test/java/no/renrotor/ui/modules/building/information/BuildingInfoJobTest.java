/*
 * Checks the building information screen reached from the bottom navigation, against a local
 * backend. `mainScreen` goes from launch through the GDPR terms and an email-and-password login to
 * the main screen. The test then checks the building name and the contact list. It taps a
 * contact's call button, which must start a dial intent, and the directions link, which must start
 * an intent whose data ends with the destination.
 */
package no.renrotor.ui.modules.building.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Job 15: building info from the bottom bar; the stand-in's building and contacts, a contact's dial. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuildingInfoJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from the app's base URL, so the app's requests reach this server.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private MainActivity mainScreen() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        // This waits a fixed 1_000 budget on the GDPR screen before driving it; unlike the
        // forgot-password test, the result is not asserted.
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(((android.widget.CheckBox) gdpr.findViewById(R.id.cbAcceptGdpr)));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        ((TextView) login.findViewById(R.id.etEmail)).setText("admin@renrotor.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("admin123");
        Screens.tap(login.findViewById(R.id.btnLogin));
        // A successful login is expected to open the main screen from the login screen.
        return (MainActivity) Screens.follow(login, a -> a instanceof MainActivity);
    }

    @Test
    public void showsBuildingAndContactsAndDials() throws Exception {
        MainActivity main = mainScreen();
        com.google.android.material.bottomnavigation.BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
        Screens.tap(bar.findViewById(R.id.nav_action_building));
        Activity info = Screens.follow(main, a -> a instanceof BuildingInformationActivity);
        RecyclerView contacts = info.findViewById(R.id.rvContacts);
        // The contacts load asynchronously, so the test waits until the adapter is set and holds
        // at least one row.
        Screens.follow(info, a -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() > 0);
        // Pending main-looper tasks are run so the building name and rows are up to date before
        // reading.
        ShadowLooper.idleMainLooper();
        assertEquals("Renrotor Hus", ((TextView) info.findViewById(R.id.tvBuildingName)).getText().toString());
        // Exactly two contacts are expected, so extra or missing records fail here.
        assertEquals(2, contacts.getAdapter().getItemCount());
        View first = Screens.row(info, "Reception");
        assertEquals("Reception", ((TextView) first.findViewById(R.id.admin_contact_tv_name)).getText().toString());
        assertEquals("08:00-16:00", ((TextView) first.findViewById(R.id.admin_contact_tv_available_hours)).getText().toString());
        // The call button must open the dialer with the contact's number as a `tel:` URI, not
        // place the call directly.
        Screens.tap(first.findViewById(R.id.admin_contact_tv_call));
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4722000000", dial.getDataString());
        Screens.tap(info.findViewById(R.id.tvDirection));
        // The directions intent is started from a posted task, so the looper is idled before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(info).getNextStartedActivity().getDataString().endsWith("destination=59.9109,10.7502"));
    }
}
