/*
 * Runs the maps SDK against a local map-data server that is started once for the class and reached
 * through a system property. Before each test, the SDK is initialized and the venue synchronized,
 * unless the SDK already reports ready. The first test searches with a text query plus a category
 * and floor filter. The second computes a route offline between rooms on two floors. The third
 * shows a map and compares the titles of the visible markers with the expected names. await()
 * polls a condition while running the main looper, which is where the SDK's callbacks are
 * delivered.
 */
package com.quadarix.mapssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.quadarix.mapssdk.errors.MIError;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import no.renrotor.stubs.mapdata.MapDataServer;

/** The SDK against the map-data stand-in: synchronizing the venue, a filtered search, a route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuadaRixVenueTest {

    private static MapDataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The host URL takes its port from server.port(), not from the argument passed in.
        server = new MapDataServer(0, MapDataServer.bundledData());
        server.start();
        // Set before any test initializes the SDK, so every SDK request goes to the local server.
        System.setProperty(SdkHosts.PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that the property does not outlive the server.
        System.clearProperty(SdkHosts.PROPERTY);
    }

    /**
     * Polls every 20 ms for up to 20 s, running queued main-looper work on each pass. It fails
     * with "timed out" if the condition is still false at the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Before
    public void synchronize() throws InterruptedException {
        // Only the first test pays for synchronization, and later ones reuse the ready SDK.
        if (QuadaRix.isReady()) {
            return;
        }
        // One-element arrays let the lambdas store results that the test reads afterwards.
        final MIError[] syncError = {null};
        QuadaRix.initialize(ApplicationProvider.getApplicationContext(), "standin-map-key");
        QuadaRix.synchronizeContent(error -> syncError[0] = error);
        // An error during synchronization may leave isReady false, so this wait times out before
        // the error assertion is reached.
        await(QuadaRix::isReady);
        assertNull(syncError[0]);
    }

    @Test
    public void aSearchFindsTheMeetingRoomsOfOneFloor() throws InterruptedException {
        // Both the text query and the filter apply, so only meeting rooms on floor index 1 are
        // expected.
        MPQuery query = new MPQuery.Builder().setQuery("meeting").build();
        MPFilter filter = new MPFilter.Builder()
                .setCategories(Arrays.asList("Meeting room"))
                .setFloorIndex(1)
                .build();
        final List<MPLocation> found = new ArrayList<>();
        final boolean[] done = {false};
        // done is set even when an error comes back. A null list then leaves found empty, and the
        // name assertion fails.
        QuadaRix.getLocationsAsync(query, filter, (locations, error) -> {
            if (locations != null) found.addAll(locations);
            done[0] = true;
        });
        await(() -> done[0]);

        List<String> names = new ArrayList<>();
        for (MPLocation l : found) names.add(l.getName());
        // Sorted so that the comparison does not depend on the order in which results arrive.
        names.sort(null);
        assertEquals(Arrays.asList("Meeting room Bergen", "Meeting room Trondheim"), names);
    }

    @Test
    public void aRouteBetweenRoomsOnTwoFloorsTakesTheStairs() throws InterruptedException {
        // The rooms come straight from the synchronized content and are checked for null at once,
        // with no callback.
        MPLocation from = QuadaRix.getLocationById("room-oslo");
        MPLocation to = QuadaRix.getLocationById("room-trondheim");
        assertNotNull(from);
        assertNotNull(to);

        // Offline, the route is found on the synchronized graph by the SDK itself.
        QuadaRix.allowToDownloadData(false);
        // The finally block turns downloading back on, so a failed assertion does not leave the
        // SDK offline for the other tests.
        try {
            final Route[] route = {null};
            final MIError[] failure = {null};
            final boolean[] done = {false};
            MPRoutingProvider provider = new MPRoutingProvider();
            provider.setTravelMode("WALKING");
            provider.setOnRouteResultListener((r, error) -> {
                route[0] = r;
                failure[0] = error;
                done[0] = true;
            });
            // The start and end use the rooms' coordinates with z values 0 and 1. The end's zIndex
            // is checked against 1 further down.
            provider.query(new Point(from.getPoint().getLat(), from.getPoint().getLng(), 0),
                    new Point(to.getPoint().getLat(), to.getPoint().getLng(), 1));
            // The listener sets done whether a route or an error comes back, so a failure is
            // reported by the assertions rather than by a timeout.
            await(() -> done[0]);

            assertNull(failure[0]);
            assertNotNull(route[0]);
            boolean steps = false;
            for (RouteLeg leg : route[0].getLegs()) {
                // Looks through every step of every leg for one whose highway is "steps".
                for (RouteStep step : leg.getSteps()) steps |= "steps".equals(step.getHighway());
            }
            assertTrue("the route changes floor on the stairs", steps);
            // Oslo's centre to Trondheim's centre is about 60 m along the corridors and stairs.
            assertTrue(route[0].getDistance() > 40 && route[0].getDistance() < 150);
            RouteCoordinate end = route[0].getLegs().get(route[0].getLegs().size() - 1).getEndLocation();
            // The last leg must end on level 1. Rounding tolerates a zIndex that is not a whole
            // number.
            assertEquals(1, Math.round(end.getZIndex()));
        } finally {
            QuadaRix.allowToDownloadData(true);
        }
    }

    @Test
    public void theMapShowsTheLocationsOfTheFloorInView() throws InterruptedException {
        // A started activity hosts the MapView. Without it the map view has no window to lay out
        // in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView view = new MapView(activity);
        activity.setContentView(view);
        final GoogleMap[] map = {null};
        view.getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        // Moves the camera in at zoom 20 on that point before MapControl takes over the map.
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(59.9109, 10.7502), 20f));

        MapControl mapControl = new MapControl(activity);
        mapControl.setGoogleMap(map[0], view);
        final boolean[] ready = {false};
        // ready becomes true only if init reports no error. An error leaves the wait below to time
        // out.
        mapControl.init(error -> ready[0] = error == null);
        await(() -> ready[0]);
        // Selected after init has finished, so that floor's markers can be shown.
        mapControl.selectFloor(1);

        // The server room is only for staff, and no role is applied.
        final List<String> expected = Arrays.asList("Meeting room Bergen", "Meeting room Trondheim", "Office 101", "Printer", "Toilets");
        // The TreeSet sorts the titles and drops duplicates, so two visible markers with the same
        // title count once.
        final TreeSet<String> shown = new TreeSet<>();
        await(() -> {
            // Cleared on every poll, so only markers visible at the latest check count.
            shown.clear();
            for (Marker m : map[0].getMarkers()) if (m.isVisible()) shown.add(m.getTitle());
            // Needs an exact match, so any extra visible marker keeps the wait from succeeding.
            return new ArrayList<>(shown).equals(expected);
        });
    }
}
