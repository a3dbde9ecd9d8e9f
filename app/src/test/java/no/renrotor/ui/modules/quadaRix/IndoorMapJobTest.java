package no.renrotor.ui.modules.quadaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.quadarix.mapssdk.QuadaRix;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.stubs.mapdata.MapDataServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity;
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsActivity;
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsActivity;

/** Job 16: the indoor map of the building; job 37: location-based notifications stay off. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the SDK draws its marker icons
public class IndoorMapJobTest {

    private BackendServer backend;
    private MapDataServer mapData;

    @Before
    public void startServers() throws Exception {
        // A fresh process, as on a device: an SDK that an earlier test in this JVM started ends.
        QuadaRix.onApplicationTerminate();
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
        mapData = new MapDataServer(0, MapDataServer.bundledData());
        mapData.start();
        System.setProperty("quadarix.mapdata.url", "http://127.0.0.1:" + mapData.port() + "/");
        // The device's part: Bluetooth on, location allowed to the app.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServers() {
        System.clearProperty("quadarix.mapdata.url");
        mapData.stop();
        backend.stop();
    }

    /** The names in the results list, as laid out. */
    private static List<String> results(Activity map) {
        RecyclerView rv = map.findViewById(R.id.rvMapsSearchResults);
        if (!(rv.getAdapter() instanceof no.renrotor.ui.modules.quadaRix.adapter.LocationAdapter)) return null;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvLocationName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** Empties the search field (its clear button) and types the word letter by letter, as a user does. */
    private static List<String> search(QuadaRixActivity map, String word, int expected) throws Exception {
        SearchView search = map.findViewById(R.id.mapsDialogSearchView);
        TextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        if (field.getText().length() > 0) Screens.tap(search.findViewById(androidx.appcompat.R.id.search_close_btn));
        for (char letter : word.toCharArray()) {
            ((android.widget.EditText) field).getText().append(letter);
            Screens.follow(map, a -> false, 100);
        }
        List<String>[] found = new List[1];
        Screens.follow(map, a -> (found[0] = results(a)) != null && found[0].size() == expected, 10_000);
        return found[0];
    }

    private static Marker marker(GoogleMap googleMap, String title) {
        for (Marker m : googleMap.getMarkers()) if (title.equals(m.getTitle())) return m;
        return null;
    }

    private static TreeSet<String> shownMarkers(GoogleMap googleMap) {
        TreeSet<String> shown = new TreeSet<>();
        for (Marker m : googleMap.getMarkers()) if (m.isVisible()) shown.add(m.getTitle());
        return shown;
    }

    @Test
    public void findSwitchFloorsAndBookARoomFromTheMap() throws Exception {
        com.brabevel.core.management.Pointr before = com.brabevel.core.management.Pointr.getPointr();
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // Job 37: with contextual notifications off, the main screen sets up no positioning for geofences.
        assertFalse(BuildConfig.IS_CONTEXTUAL_NOTIFICATIONS_ENABLED);
        assertSame(before, com.brabevel.core.management.Pointr.getPointr());

        // The drawer's "Indoor map", opened from the bottom bar's menu.
        Screens.drawer(main, main.getString(R.string.title_maps_indoors));
        QuadaRixActivity map = (QuadaRixActivity) Screens.follow(main, a -> a instanceof QuadaRixActivity);

        // The venue is loaded: the map's title and the category list, shown in the bottom sheet.
        RecyclerView rv = map.findViewById(R.id.rvMapsSearchResults);
        Screens.follow(map, a -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 30_000);
        Screens.row(map, "Food and drink");
        assertEquals("Map: " + QuadaRix.getVenues().getCurrentVenue().getVenueInfo().getName(), String.valueOf(map.getSupportActionBar().getTitle()));
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> googleMap[0] = m);
        Screens.follow(map, a -> googleMap[0] != null, 2_000);

        // Search, typed at the first try after tapping the field's icon: the canteen, several
        // meeting rooms; none for a word that matches nothing.
        Screens.tap(map.findViewById(androidx.appcompat.R.id.search_button));
        assertEquals(List.of("Canteen"), search(map, "canteen", 1));
        List<String> rooms = search(map, "meeting", 3);
        assertEquals(new TreeSet<>(List.of("Meeting room Oslo", "Meeting room Bergen", "Meeting room Trondheim")), new TreeSet<>(rooms));
        assertEquals(List.of(), search(map, "xyzzy", 0));

        // The floor selector: the ground floor's rooms are shown; the first floor shows its own only.
        Screens.follow(map, a -> shownMarkers(googleMap[0]).contains("Reception"), 5_000);
        assertFalse(shownMarkers(googleMap[0]).contains("Office 101"));
        Screens.tap(Screens.row(map, "First floor").findViewById(R.id.itemView));
        Screens.follow(map, a -> shownMarkers(googleMap[0]).contains("Office 101")
                && !shownMarkers(googleMap[0]).contains("Reception"), 5_000);
        assertTrue(shownMarkers(googleMap[0]).containsAll(List.of("Office 101", "Meeting room Trondheim", "Printer")));
        assertTrue(java.util.Collections.disjoint(shownMarkers(googleMap[0]),
                List.of("Reception", "Meeting room Oslo", "Canteen", "Office 001")));

        // A location's details: chosen in the list, its marker shows its info window; a tap there.
        assertEquals(List.of("Printer"), search(map, "printer", 1));
        Screens.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Marker printer = marker(googleMap[0], "Printer");
        Screens.follow(map, a -> printer.isInfoWindowShown(), 3_000);
        assertTrue(printer.isInfoWindowShown());
        googleMap[0].performInfoWindowClick(printer);
        Activity details = Screens.follow(map, a -> a instanceof IndoorLocationDetailsActivity);
        assertEquals("Printer", ((TextView) details.findViewById(R.id.locationTitle)).getText().toString());
        assertEquals("Floor 1", ((TextView) details.findViewById(R.id.floorValue)).getText().toString());
        details.finish();

        // The screen's routes start at the user's position, which positioning never has with its
        // licence refused: no route is drawn.
        assertTrue(googleMap[0].getPolylines().isEmpty());
        assertEquals(View.GONE, map.findViewById(R.id.navigationSnackBar).getVisibility());

        // A bookable room (the backend's Fjorden is the map's Meeting room Oslo): details and live values.
        assertEquals(List.of("Meeting room Oslo"), search(map, "oslo", 1));
        // Chosen in the list, the map shows it (its floor's live readings are subscribed); then Book.
        Screens.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Screens.follow(map, a -> false, 1_000);
        Screens.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookButton));
        IndoorRoomDetailsActivity room = (IndoorRoomDetailsActivity) Screens.follow(map, a -> a instanceof IndoorRoomDetailsActivity);
        assertEquals("Fjorden", ((TextView) room.findViewById(R.id.roomTitle)).getText().toString());
        TextView co2 = room.findViewById(R.id.co2LevelValue);
        Screens.follow(room, a -> co2.getText().length() > 0, 15_000);
        assertEquals("612 ppm", co2.getText().toString());
        assertEquals("21.5°C", ((TextView) room.findViewById(R.id.temperatureValue)).getText().toString());
        assertEquals("41%", ((TextView) room.findViewById(R.id.humidityValue)).getText().toString());

        // Booking it from the map opens the meeting booking with that room.
        View book = room.findViewById(R.id.btnBook);
        Screens.tap((book.getVisibility() == View.VISIBLE ? book : room.findViewById(R.id.btnBookForLater)));
        Activity booking = Screens.follow(room, a -> a instanceof MeetingBookActivity);
        TextView title = booking.findViewById(R.id.tvMeetingRoomTitle);
        Screens.follow(booking, a -> title.getText().length() > 0, 5_000);
        assertEquals("Fjorden", title.getText().toString());
    }
}
