/*
 * Checks the meeting rooms' My bookings tab against a local stub backend that runs for each test.
 * myBookings opens the tab from the main screen's tile by its localized title, so it works for the
 * Norwegian employee as well. The long test takes the admin's first booking through its calendar
 * intent, its detail, door keys, an amendment of the department and start time, and a
 * cancellation, and then opens the second booking through a deep link. Each step's effect is read
 * from the backend's stored orders by order number, with order, which reads the current records on
 * every call.
 */
package no.renrotor.ui.modules.meeting;

import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.at;
import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.chooseOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.doorKeys.DoorKeysActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.meeting.amend.AmendBookingActivity;
import no.renrotor.ui.modules.meeting.booked.BookedMeetingRoomDetailActivity;
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment;

/** Job 28: my bookings listed, one's detail, calendar, door keys, amending its time, cancelling; a booking's link. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyBookingsJobTest {

    /**
     * Started in startBackend and stopped in stopBackend, once for each test.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Listens on the port of BuildConfig.BASE_URL, where the app sends its requests.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Searches the current orders for the number each time it is called, so it sees changes that
     * the app has just made; an unknown number fails with that number as the message.
     */
    private JsonObject order(String number) {
        for (JsonElement o : backend.records("orders")) {
            if (number.equals(o.getAsJsonObject().get("order_number").getAsString())) return o.getAsJsonObject();
        }
        throw new AssertionError(number);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The meeting rooms' My bookings tab, opened from the main screen's tile (in the user's language). */
    private static MyMeetingFragment myBookings(MainActivity main) throws Exception {
        // The tile is found by its localized title, so this works in any language the user has.
        View tile = Screens.row(main, main.getString(R.string.title_meeting_rooms)).findViewById(R.id.menuContainer);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(tile);
        MeetingsActivity meetings = (MeetingsActivity) Screens.follow(main, a -> a instanceof MeetingsActivity);
        // Tab index 1 is My bookings.
        Screens.tap(((TabLayout) meetings.findViewById(R.id.tabLayoutMeetings)).getTabAt(1).view);
        Screens.frames(meetings); // the pager slides to the tab as frames are drawn
        // Returns the first MyMeetingFragment that the fragment manager holds; if none is there
        // the test fails.
        for (Fragment f : meetings.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMeetingFragment) return (MyMeetingFragment) f;
        }
        throw new AssertionError("No My bookings tab");
    }

    /** The employee (Norwegian) has no bookings: the list says so. */
    @Test
    public void noBookingsSaySo() throws Exception {
        MyMeetingFragment bookings = myBookings(Screens.home("employee@renrotor.test", "employee123", "Renrotor Hus"));
        View empty = bookings.requireView().findViewById(R.id.stateLayout);
        // Waits up to 5 s for the empty state to be shown.
        Screens.follow(bookings.requireActivity(), a -> empty.isShown(), 5_000);
        assertEquals(bookings.getString(R.string.txt_no_bookings),
                ((TextView) empty.findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void myBookingsDetailCalendarKeysAmendAndCancel() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        MyMeetingFragment bookings = myBookings(main);
        MeetingsActivity meetings = (MeetingsActivity) bookings.requireActivity();
        RecyclerView list = bookings.recyclerView;
        // The admin has two bookings, Fjorden first and Skogen second.
        Screens.follow(meetings, a -> list.getAdapter().getItemCount() == 2, 5_000);
        assertEquals("Fjorden", ((TextView) at(list, 0).findViewById(R.id.meetingTitle)).getText().toString());
        assertEquals("Skogen", ((TextView) at(list, 1).findViewById(R.id.meetingTitle)).getText().toString());

        // Add to calendar
        Screens.tap(at(list, 0).findViewById(R.id.calenderButton));
        // Robolectric records started activities instead of launching them; this is the calendar
        // insert intent that the tap produced.
        Intent calendar = shadowOf(meetings).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Fjorden", calendar.getStringExtra(CalendarContract.Events.TITLE));

        // The detail, with its cancellation details (50 % after the deadline) and the booking's door key
        Screens.tap(at(list, 0));
        BookedMeetingRoomDetailActivity detail = (BookedMeetingRoomDetailActivity) Screens.follow(meetings, a -> a instanceof BookedMeetingRoomDetailActivity);
        Screens.follow(detail, a -> text(a, R.id.tvCancellationPolicyMessage).contains("50"), 5_000);
        // Free until Fjorden's 24 hours before the booking's start; after that the room's 50 % of the booking's total
        JsonObject slot = order("RT-000005").getAsJsonArray("meeting_room_booked_slots").get(0).getAsJsonObject();
        // The deadline as the app prints it, derived from the stored slot: a start at 13:00:00
        // gives 13:00 on the day before, in HH:mm dd.MM.yyyy.
        String deadline = LocalDateTime.parse(slot.get("date").getAsString() + "T" + slot.get("start_time").getAsString())
                .minusHours(24).format(DateTimeFormatter.ofPattern("HH:mm dd.MM.yyyy"));
        // Half the stored grand total, with a comma decimal mark from the German locale: a total
        // of 500 gives "250,00".
        String fee = String.format(Locale.GERMANY, "%.2f", order("RT-000005").get("grand_total").getAsDouble() * 50 / 100);
        assertEquals("Free cancellation until " + deadline + ". After that, 50% of the price (" + fee + " NOK) is charged.",
                text(detail, R.id.tvCancellationPolicyMessage));
        assertEquals("Fjorden", text(detail, R.id.tvMeetingRoomTitle));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnOpenDoors).getVisibility());
        Screens.tap(detail.findViewById(R.id.btnOpenDoors));
        // The door button's started intent names DoorKeysActivity.
        assertEquals(DoorKeysActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Amend: the department IT, from its options, and 15:00 instead of 13:00, checked for
        // availability, then confirmed
        Screens.tap(detail.findViewById(R.id.btnEdit));
        AmendBookingActivity amend = (AmendBookingActivity) Screens.follow(detail, a -> a instanceof AmendBookingActivity);
        // Lets the amend screen load before its references are awaited.
        Screens.follow(amend, a -> false, 1_000);
        RecyclerView references = amend.findViewById(R.id.rvReferencesList);
        Screens.follow(amend, a -> references.getAdapter() != null && references.getAdapter().getItemCount() == 2, 5_000);
        Screens.tap(at(references, 1).findViewById(R.id.referenceListLayout));
        // The department row offers its options, and IT is picked from them.
        chooseOption(amend, "IT");
        Screens.tap(amend.findViewById(R.id.amendStartTimeLayout));
        ShadowLooper.idleMainLooper();
        // The start time picker is the fragment tagged "TimePickerDialog1" on the amend screen.
        TimePickerDialog picker = (TimePickerDialog) amend.getSupportFragmentManager().findFragmentByTag("TimePickerDialog1");
        ((RadialPickerLayout) picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(15, 0));
        Screens.tap(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        TextView check = amend.findViewById(R.id.btnCheck);
        // The check button is enabled only once the time has changed.
        Screens.follow(amend, a -> check.isEnabled(), 5_000);
        Screens.tap(check);
        // After the availability check the same button shows the confirm text, and a second tap
        // confirms.
        Screens.follow(amend, a -> amend.getString(R.string.txt_confirm).contentEquals(check.getText()), 5_000);
        Screens.tap(check);
        BookedMeetingRoomDetailActivity amended = (BookedMeetingRoomDetailActivity) Screens.follow(amend, a -> a instanceof BookedMeetingRoomDetailActivity);
        // The stored slot now starts at 15:00, and the department reference at index 1 is IT.
        assertEquals("15:00:00", order("RT-000005").getAsJsonArray("meeting_room_booked_slots").get(0).getAsJsonObject().get("start_time").getAsString());
        assertEquals("IT", order("RT-000005").getAsJsonArray("references").get(1).getAsJsonObject().get("value").getAsString());

        // Cancel
        // once its cancellation details are shown
        Screens.follow(amended, a -> a.findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE
                && ((android.widget.TextView) a.findViewById(R.id.tvCancellationPolicyMessage)).length() > 0, 5_000);
        Screens.tap(amended.findViewById(R.id.btnCancel));
        // Confirms the cancel question through its positive button.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the backend's order to change status.
        Screens.follow(amended, a -> "cancelled".equals(order("RT-000005").get("status").getAsString()), 5_000);
        assertEquals("cancelled", order("RT-000005").get("status").getAsString());

        // A link to the other booking opens its detail
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demo://app.demo.example/meeting_room/6"))).setup().get();
        BookedMeetingRoomDetailActivity linked = (BookedMeetingRoomDetailActivity) Screens.follow(link, a -> a instanceof BookedMeetingRoomDetailActivity);
        Screens.follow(linked, a -> "Skogen".equals(text(a, R.id.tvMeetingRoomTitle)), 5_000);
        assertEquals("Skogen", text(linked, R.id.tvMeetingRoomTitle));
    }
}
