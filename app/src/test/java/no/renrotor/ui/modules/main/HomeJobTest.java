/*
 * Exercises the home screen against a stub backend started for each test, acting as a user who has
 * logged in as the admin or continued as a guest. The tests check which modules become tiles and
 * which go to the drawer, and which screen each tile, drawer row and bottom-bar item opens. They
 * also check the location permission requests, the door-key button, delivery of the push token to
 * the backend, and how often the app-update offer appears. The next helper polls for the next
 * started activity, and deviceToken reads the admin's user record from the stub.
 * PlayStoreWithUpdate stands in for the update factory so each screen gets a fake manager with a
 * newer version, kept per Context for inspection.
 */
package no.renrotor.ui.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonElement;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.fcm.FirebaseMessageListenerService;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity;

/** Job 14: the home screen's tiles, drawer and bottom bar, door keys, push token and update offer; the location asked for. */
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
        // Only the children the RecyclerView has laid out are read, so tiles off screen are not
        // listed. If the list view is missing, the result is empty.
        List<String> titles = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.menuTitle)).getText().toString());
        }
        return titles;
    }

    /** The simple name of the screen that the app asks for next, once answers have come in (or null). */
    private static String next(Activity from) throws Exception {
        // Polls at most 100 rounds. Each round runs the main looper for 100 ms and checks the
        // application's and then the activity's started intents. It sleeps 20 ms between rounds so
        // background network answers can arrive. getNextStartedActivity consumes the intent it
        // returns, so each call reports only the next screen.
        Intent next = null;
        for (int i = 0; next == null && i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        // Keeps the part after the last dot. For example, ".ui.modules.main.MainActivity" becomes
        // "MainActivity".
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void tilesTakeFirstSixModulesAndDrawerTheRest() throws Exception {
        MainActivity main = home();
        // Modules by position: canteen, kiosk, conference meals, ticket, rent space, news | local services, maps
        assertEquals(Arrays.asList("Canteen", "Kiosk", "Conference meals", "Tickets", "Meeting rooms", "News"), tiles(main));
        Menu drawer = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navView)).getMenu();
        assertEquals("Local services", String.valueOf(drawer.findItem(R.id.nav_action_firth).getTitle()));
        assertEquals("Indoor map", String.valueOf(drawer.findItem(R.id.nav_action_second).getTitle()));
        assertTrue(drawer.findItem(R.id.nav_action_second).isVisible());
        // Only two modules go to the drawer, so its third item is hidden.
        assertFalse(drawer.findItem(R.id.nav_action_third).isVisible());
        Menu bottom = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
        assertTrue(bottom.findItem(R.id.nav_action_menu).isVisible());
    }

    @Test
    public void guestSeesFewerTilesAndNoDrawer() throws Exception {
        Activity login = Screens.follow(Screens.start(), a -> a instanceof no.renrotor.ui.modules.auth.login.LoginActivity);
        Activity gdpr = Screens.follow(login, a -> a instanceof no.renrotor.ui.modules.gdpr.GdprActivity);
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        // Calls the page-finished callback directly, as if the terms page had loaded, before the
        // user accepts.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        Screens.tap(login.findViewById(R.id.btnSkipLogin));
        Activity choose = Screens.follow(login, a -> a instanceof no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity);
        Screens.follow(choose, a -> false, 1_000);
        choose.findViewById(R.id.etSearch).requestFocus();
        Screens.tap(Screens.row(choose, "Renrotor Hus"));
        Screens.tap(choose.findViewById(R.id.btnContinue));
        Activity main = Screens.follow(choose, a -> a instanceof MainActivity);
        Activity tutorial = Screens.follow(main, a -> a instanceof no.renrotor.ui.modules.tutorial.TutorialActivity);
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Main is paused while the tutorial is on top and resumed after it is skipped, as happens
        // on a device. Robolectric does not do this for started activities.
        host.callActivityOnPause(main);
        Screens.tap(tutorial.findViewById(R.id.btnSkip));
        host.callActivityOnResume(main);
        // Waits until the tiles have been laid out.
        Screens.follow(main, a -> a.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildCount() > 0);
        // Conference meals, tickets and meeting rooms need a session: five tiles, so no drawer.
        assertEquals(Arrays.asList("Canteen", "Kiosk", "News", "Local services", "Indoor map"), tiles(main));
        Menu bottom = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
        // Guests see neither the menu nor the notifications item, and no door-key button.
        assertFalse(bottom.findItem(R.id.nav_action_menu).isVisible());
        assertFalse(bottom.findItem(R.id.nav_action_notifications).isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.activeDoorKeysBtn).getVisibility());
    }

    @Test
    public void eachTileAndDrawerItemOpensItsModule() throws Exception {
        MainActivity main = home();
        // Location is granted first, so the indoor map opens directly instead of asking.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        List<String> opened = new ArrayList<>();
        // Each tile is tapped on the same main activity, because Robolectric records the started
        // screen without moving to it. The next call consumes that screen's intent before the next
        // tap.
        for (int i = 0; i < rv.getChildCount(); i++) {
            Screens.tap(rv.getChildAt(i).findViewById(R.id.menuContainer));
            opened.add(next(main));
        }
        for (String row : new String[] {"Local services", "Indoor map"}) {
            Screens.drawer(main, row);
            opened.add(next(main));
        }
        // Kiosk (one kiosk), news and local services open their category grids.
        assertEquals(Arrays.asList("CanteenListActivity", "CategoryGridActivity", "ConferenceMealsStartActivity",
                "TicketListActivity", "MeetingsActivity", "CategoryGridActivity", "CategoryGridActivity", "QuadaRixActivity"), opened);
    }

    @Test
    public void bottomBarOpensBuildingInfoPaymentsNotificationsAndSettings() throws Exception {
        MainActivity main = home();
        List<String> opened = new ArrayList<>();
        // Each bottom-bar item is tapped by its id, and the screen it starts is recorded in order.
        for (int id : new int[] {R.id.nav_action_building, R.id.nav_action_payments, R.id.nav_action_notifications, R.id.nav_action_settings}) {
            Screens.tap(main.findViewById(id));
            opened.add(next(main));
        }
        assertEquals(Arrays.asList("BuildingInformationActivity", "PaymentHistoryActivity", "NotificationListActivity", "SettingActivity"), opened);
    }

    @Test
    public void screensAskForLocationAsTheManifestDeclaresIt() throws Exception {
        MainActivity main = home();
        // Android asks the user only for the permissions that the manifest declares; any other it
        // refuses without asking.
        List<String> declared = Arrays.asList(main.getPackageManager().getPackageInfo(main.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);

        // The drawer's indoor map asks for the location; once allowed, the map opens.
        Screens.drawer(main, "Indoor map");
        // The shadow keeps the most recent permission request.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(asked.requestedPermissions));
        assertTrue(declared.containsAll(Arrays.asList(asked.requestedPermissions)));
        // The system's dialog asks the user, who allows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        // Grants first and then delivers the result directly, as the system would after the user
        // allows. The indoor map then opens.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertEquals("QuadaRixActivity", next(main));

        // The door keys screen asks for it (taken back meanwhile) before it opens a door.
        shadowOf(main.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        View keys = main.findViewById(R.id.activeDoorKeysBtn);
        Screens.follow(main, a -> keys.getVisibility() == View.VISIBLE, 5_000);
        Screens.tap(keys);
        Activity doorKeys = Screens.follow(main, a -> a instanceof DoorKeysActivity);
        // Lets the keys screen load its key before the user taps open.
        Screens.follow(doorKeys, a -> false, 500);
        Screens.tap(doorKeys.findViewById(R.id.openDoorsButton));
        asked = shadowOf(doorKeys).getLastRequestedPermission();
        // This time only fine location is asked for, and the manifest must declare it.
        assertEquals(Arrays.asList(android.Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
        assertTrue(declared.containsAll(Arrays.asList(asked.requestedPermissions)));
    }

    @Test
    public void activeDoorKeysButtonShowsTheActiveKey() throws Exception {
        MainActivity main = home();
        View keys = main.findViewById(R.id.activeDoorKeysBtn);
        Screens.follow(main, a -> keys.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, keys.getVisibility());
        Screens.tap(keys);
        Activity doorKeys = Screens.follow(main, a -> a instanceof DoorKeysActivity);
        Screens.follow(doorKeys, a -> false, 500);
        // The admin's one key, valid from 07:00 one day to 18:00 another
        assertEquals("Active from 07:00 to 18:00", ((TextView) doorKeys.findViewById(R.id.keyActiveTime)).getText().toString());
        // The open button is clickable for this key.
        assertTrue(doorKeys.findViewById(R.id.openDoorsButton).isClickable());
    }

    @Test
    public void pushTokenReachesBackendAndSoDoesANewOne() throws Exception {
        MainActivity main = home();
        // The home screen sends the device's token once; the backend took it.
        String issued = com.google.firebase.iid.FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The home screen sends the token asynchronously, so this polls the backend for up to 5
        // seconds.
        Screens.follow(main, a -> issued.equals(deviceToken()), 5_000);
        assertEquals(issued, deviceToken());
        assertTrue(Hawk.get(no.renrotor.data.constants.PrefsConstants.IS_FCM_TOKEN_SENT, false));
        // The host's part: Firebase hands the app a new token.
        Robolectric.buildService(FirebaseMessageListenerService.class).create().get().onNewToken("push-token-2");
        Screens.follow(main, a -> "push-token-2".equals(deviceToken()), 5_000);
        assertEquals("push-token-2", deviceToken());
    }

    /** The push token that the backend holds for the admin. */
    private String deviceToken() {
        // Scans the stub's users for the admin. Returns null if the admin is absent or has no
        // _device_token field.
        for (JsonElement u : backend.records("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals("admin@renrotor.test")) {
                JsonElement t = u.getAsJsonObject().get("_device_token");
                return t == null ? null : t.getAsString();
            }
        }
        return null;
    }

    /** The host's part: the Play Store, with an update out, for each screen that asks. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStoreWithUpdate {
        /**
         * Keyed by the context handed to create; the tests look up the manager by the MainActivity
         * they hold.
         */
        static final java.util.Map<Context, FakeAppUpdateManager> managers = new java.util.HashMap<>();

        @Implementation
        public static AppUpdateManager create(Context context) {
            FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
            // One above the app's own version code, so an update is always available.
            manager.setUpdateAvailable(BuildConfig.VERSION_CODE + 1);
            managers.put(context, manager);
            return manager;
        }
    }

    /** Whether the main screen, started again after the given days since the last offer, offers the update. */
    private static boolean offeredDaysAfterLast(int days) {
        // Backdates the stored offer time by the given days. For example, 3 days is now minus
        // 259,200,000 ms.
        Hawk.put("last_time_update_dialog_shown", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
        // setup drives the new activity through create, start and resume before the looper runs
        // its pending work.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return PlayStoreWithUpdate.managers.get(main).isConfirmationDialogVisible();
    }

    @Test
    @Config(shadows = PlayStoreWithUpdate.class)
    public void updateIsOfferedAtMostEveryTwoDays() throws Exception {
        MainActivity main = home();
        // Never offered before: offered at once, and the time is kept.
        assertTrue(PlayStoreWithUpdate.managers.get(main).isConfirmationDialogVisible());
        // The offer time was stored within the last minute.
        assertTrue(System.currentTimeMillis() - Hawk.get("last_time_update_dialog_shown", 0L) < 60_000);
        // One day after the last offer there is no offer; after three days there is one. Together
        // these place the limit between one and three days.
        assertFalse(offeredDaysAfterLast(1));
        assertTrue(offeredDaysAfterLast(3));
    }
}
