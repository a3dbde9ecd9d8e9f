/*
 * Drives the meeting-room booking screens in Robolectric against a local stub backend, then reads
 * back the order that the backend recorded. Before each test the default time zone is set to
 * Europe/Oslo and a BackendServer is started on the port of BuildConfig.BASE_URL; after each test
 * both are undone. toCheckout walks from the dashboard tile through the search filters, the room
 * list, Fjorden's detail, the date picker and the half-hour grid to the checkout screen, and the
 * first test pays by invoice from there. The second test sets its own filters for the coming
 * Monday and books Skogen. The helpers at and chooseOption are public and static, and
 * MyBookingsJobTest imports them.
 */
package no.renrotor.ui.modules.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;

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
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.meeting.available.MeetingFragment;
import no.renrotor.ui.modules.meeting.book.MeetingBookActivity;
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectActivity;
import no.renrotor.ui.modules.meeting.book.duration.adapter.DurationRecyclerAdapter;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity;
import no.renrotor.ui.modules.meeting.roomDetail.RoomDetailActivity;
import no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouActivity;

/** Job 27: book a meeting room, from the dashboard tile to the thank-you screen and conference meals; a small room on a Monday. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeetingBookJobTest {

    /**
     * A fresh stub server for each test, started in startBackend and stopped in stopBackend.
     */
    private BackendServer backend;
    /**
     * JUnit makes a new instance for each test, so this holds the zone that was in force before
     * startBackend changed it, and stopBackend can put it back.
     */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    /**
     * Starts the stub on the port named in BuildConfig.BASE_URL so the app's requests reach it;
     * URI.getPort gives -1 when the URL names no port.
     */
    @Before
    public void startBackend() throws Exception {
        // The device is in the building's time zone, so the day chosen is the room's day
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Oslo"));
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    /**
     * Stops the server, then restores the saved zone so that Oslo time does not carry over into
     * later tests in the same JVM.
     */
    @After
    public void stopBackend() {
        backend.stop();
        java.util.TimeZone.setDefault(zone);
    }

    /** The row at the position, scrolled to as a user scrolls and laid out as its window lays it out. */
    public static View at(RecyclerView list, int position) {
        // scrollToPosition only takes effect at the next layout pass, so the row is looked up only
        // after Screens.layout has run.
        list.scrollToPosition(position);
        Screens.layout(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // position outside the adapter ends here in a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the duration cell of the half hour starting at the time. */
    static void tapHalfHour(DurationSelectActivity duration, String start) {
        RecyclerView hours = duration.findViewById(R.id.hour_recycler);
        DurationRecyclerAdapter adapter = (DurationRecyclerAdapter) hours.getAdapter();
        // The search starts at position 1, so item 0 is never matched.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            // The adapter's start times carry seconds, so "08:30" is compared as "08:30:00".
            if ((start + ":00").equals(adapter.getMAllHourList().get(i).getStartTime())) {
                Screens.tap(at(hours, i).findViewById(R.id.tv_booked_info));
                return;
            }
        }
        // A time that is not in the grid fails the test instead of tapping nothing.
        throw new AssertionError("No half hour " + start);
    }

    /**
     * Counts the entries flagged isCurrentlyBooked, which the test reads as the half hours chosen
     * so far; after 08:00 and 08:30 are picked it returns 2.
     */
    static long selected(DurationSelectActivity duration) {
        DurationRecyclerAdapter adapter = (DurationRecyclerAdapter) ((RecyclerView) duration.findViewById(R.id.hour_recycler)).getAdapter();
        return adapter.getMAllHourList().stream().filter(h -> h.isCurrentlyBooked()).count();
    }

    /**
     * From the start to the checkout: the admin searches with the filters, opens the room's detail,
     * picks tomorrow and one hour from 08:00 (the seeded booking holds 09:00-11:00).
     */
    public static CheckoutActivity toCheckout() throws Exception {
        // Signs in as the admin and lands on the main screen.
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        View tile = Screens.row(main, "Meeting rooms").findViewById(R.id.menuContainer);
        // The looper is paused, so queued main-thread work, such as attaching the tile's listener,
        // runs only when the looper is idled here, before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(tile);
        Activity meetings = Screens.follow(main, a -> a instanceof MeetingsActivity);
        // The searched hours, from the start and end times that the filters show
        LocalTime from = LocalTime.parse(((TextView) meetings.findViewById(R.id.tvCardStartTime)).getText());
        LocalTime to = LocalTime.parse(((TextView) meetings.findViewById(R.id.tvCardEndTime)).getText());
        // Hours between the two times shown, wrapping past midnight: 08:00 to 16:00 gives 480 / 60
        // = 8.0; 22:00 to 02:00 gives (-1200 + 1440) / 60 = 4.0; equal times count as a full 24
        // hours.
        double hours = (Duration.between(from, to).toMinutes() + (to.isAfter(from) ? 0 : 24 * 60)) / 60.0;
        Screens.tap(meetings.findViewById(R.id.btnApplyFilters));
        RecyclerView rooms = meetings.findViewById(R.id.listContainer).findViewById(R.id.recyclerView);
        // Waits up to 5 s for exactly two rooms in the result list.
        Screens.follow(meetings, a -> rooms.getAdapter().getItemCount() == 2, 5_000);
        assertEquals("Fjorden", ((TextView) at(rooms, 0).findViewById(R.id.tvMeetingRoomTitleNew)).getText().toString());
        assertEquals("Skogen", ((TextView) at(rooms, 1).findViewById(R.id.tvMeetingRoomTitleNew)).getText().toString());
        // Fjorden's row price for the whole search, kept to compare with the hourly price on its
        // detail.
        double rowPrice = amount(at(rooms, 0).findViewById(R.id.tvBookPrice));
        Screens.tap(at(rooms, 0).findViewById(R.id.btnAbout));
        RoomDetailActivity detail = (RoomDetailActivity) Screens.follow(meetings, a -> a instanceof RoomDetailActivity);
        assertEquals("Fjorden", ((TextView) detail.findViewById(R.id.tv_room_type_name)).getText().toString());
        // Fjorden's row priced the searched hours at the hourly price that its detail shows
        assertEquals(amount(detail.findViewById(R.id.bottomBar).findViewById(R.id.txtValue)) * hours, rowPrice, 0.001);
        Screens.tap(detail.findViewById(R.id.bottomBar).findViewById(R.id.button));
        MeetingBookActivity book = (MeetingBookActivity) Screens.follow(detail, a -> a instanceof MeetingBookActivity);
        // A condition that never holds, given 1 s, lets the book screen's loading settle before
        // the next tap.
        Screens.follow(book, a -> false, 1_000);

        // Tomorrow, in the date picker
        Screens.tap(book.findViewById(R.id.viewBookingCalendar));
        // Idling lets the date picker dialog fragment attach, so that the lookup by its tag finds
        // it.
        ShadowLooper.idleMainLooper();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                book.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // LocalDate.now uses the default zone, which is the Oslo zone set in startBackend.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The picker counts months from zero, so March is passed as 2.
        picker.onDayOfMonthSelected(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        Screens.tap(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Screens.follow(book, a -> false, 1_000);

        Screens.tap(book.findViewById(R.id.viewBookingDuration));
        DurationSelectActivity duration = (DurationSelectActivity) Screens.follow(book, a -> a instanceof DurationSelectActivity);
        // 09:00 lies inside the seeded booking, so the tap leaves nothing chosen.
        tapHalfHour(duration, "09:00");
        assertEquals("a booked half hour can't be chosen", 0, selected(duration));
        // 08:30 is chosen; a range from there to 10:30 would cross the 09:00 booking, so the 10:30
        // tap leaves just the one half hour.
        tapHalfHour(duration, "08:30");
        tapHalfHour(duration, "10:30");
        assertEquals("nor a range over a booking", 1, selected(duration));
        // 08:00 extends the choice to 08:00-09:00: two half hours, one hour.
        tapHalfHour(duration, "08:00");
        assertEquals(2, selected(duration));
        Screens.tap(duration.findViewById(R.id.btn_done));
        assertTrue(duration.isFinishing());
        // Robolectric does not hand a finished activity's result back to its caller itself;
        // receiveResult passes the duration screen's result code and intent to the book screen's
        // onActivityResult.
        shadowOf(book).receiveResult(duration.getIntent(), shadowOf(duration).getResultCode(), shadowOf(duration).getResultIntent());

        // meetingrooms/1/price for 60 minutes: 400 excl. VAT
        Screens.follow(book, a -> a.findViewById(R.id.btn_next).isEnabled(), 5_000);
        // contains lets currency text and separators around the amount vary.
        assertTrue(((TextView) book.findViewById(R.id.tvPriceValue)).getText().toString().contains("400"));
        Screens.tap(book.findViewById(R.id.btn_next));
        // Returns the checkout screen; the caller still has to pick a payment method and pay.
        return (CheckoutActivity) Screens.follow(book, a -> a instanceof CheckoutActivity);
    }

    /** Taps the option showing the value in the options dialog of an invoice reference. */
    public static void chooseOption(androidx.appcompat.app.AppCompatActivity screen, String value) throws Exception {
        // Waits up to 2 s for the dialog that was opened by tapping a reference row.
        Screens.follow(screen, a -> screen.getSupportFragmentManager().findFragmentByTag("referenceOptionsDialog") != null, 2_000);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("referenceOptionsDialog");
        RecyclerView options = dialog.requireView().findViewById(R.id.rvReferenceOptionsList);
        // Each option is scrolled to and laid out in turn, so rows below the visible part are
        // checked too.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View row = at(options, i);
            // The shown text must equal the value exactly; a partial match does not count.
            if (value.contentEquals(((TextView) row.findViewById(R.id.tvReferenceValue)).getText())) {
                Screens.tap(row);
                return;
            }
        }
        throw new AssertionError("No option " + value);
    }

    /** The amount that a price text shows ("NOK 1 250,50" or "1 250,50 kr"), its comma as the decimal mark. */
    private static double amount(TextView price) {
        // Strips everything but digits and commas, then makes the comma a decimal point: "NOK 1
        // 250,50" becomes "1250,50", then 1250.5. A text with no digits leaves "" and throws
        // NumberFormatException.
        return Double.parseDouble(price.getText().toString().replaceAll("[^0-9,]", "").replace(',', '.'));
    }

    /**
     * The order that the backend stored last, in the iteration order of its "orders" records.
     */
    public static JsonObject lastOrder(BackendServer backend) {
        JsonElement last = null;
        for (JsonElement o : backend.records("orders")) last = o;
        // With no orders at all, last is still null and this line throws a NullPointerException.
        return last.getAsJsonObject();
    }

    /**
     * Books Fjorden for tomorrow by invoice, checks the stored order, then goes on to conference
     * meals from the thank-you screen.
     */
    @Test
    public void bookRoomByInvoiceThenConferenceMeals() throws Exception {
        CheckoutActivity checkout = toCheckout();
        RecyclerView methods = checkout.findViewById(R.id.rvPaymentMethods);
        // Waits until the three payment methods are listed.
        Screens.follow(checkout, a -> methods.getAdapter().getItemCount() == 3, 5_000);
        // Price details: the total less the VAT shown is the total excl. VAT (500 - 100 = 400)
        double vat = amount(checkout.findViewById(R.id.tvVatValue));
        assertTrue(vat > 0);
        assertEquals(amount(checkout.findViewById(R.id.tvTotalSumValue)) - vat, amount(checkout.findViewById(R.id.tvTotalPriceValue)), 0.001);
        // The third method is tapped; the order's payment_method is checked below as "invoice".
        Screens.tap(at(methods, 2).findViewById(R.id.viewForeground));
        RecyclerView references = checkout.findViewById(R.id.rvReferencesList);
        Screens.follow(checkout, a -> references.getAdapter() != null, 5_000);
        // Orders before paying, so that a refused payment can be shown to add none.
        int before = backend.records("orders").size();

        // The required project number is left empty: no order
        Screens.tap(checkout.findViewById(R.id.btnPayNow));
        // Gives any request from the refused tap 1 s to arrive before the orders are counted.
        Screens.follow(checkout, a -> false, 1_000);
        assertEquals(before, backend.records("orders").size());

        TextView project = at(references, 0).findViewById(R.id.etInvoiceReference);
        project.requestFocus();
        project.setText("P-42");
        Screens.tap(checkout.findViewById(R.id.btnPayNow));
        MeetingThankYouActivity thanks = (MeetingThankYouActivity) Screens.follow(checkout, a -> a instanceof MeetingThankYouActivity);

        // The newest stored order is the one just placed.
        JsonObject order = lastOrder(backend);
        assertEquals("booked", order.get("status").getAsString());
        assertEquals("invoice", order.get("payment_method").getAsString());
        // The date is compared in ISO form; see tomorrow().
        assertEquals(tomorrow(), order.getAsJsonArray("meeting_room_booked_slots").get(0).getAsJsonObject().get("date").getAsString());
        assertEquals("P-42", order.getAsJsonArray("references").get(0).getAsJsonObject().get("value").getAsString());

        Screens.tap(thanks.findViewById(R.id.btnNavigateToConferenceMeals));
        assertTrue(Screens.follow(thanks, a -> a instanceof ConferenceMealsStartActivity) instanceof ConferenceMealsStartActivity);
    }

    /**
     * Searches for the coming Monday from 08:00, books Skogen by invoice with a project number and
     * the department Sales, and rotates the device midway through.
     */
    @Test
    public void smallRoomOnAMondayWithADepartmentByInvoice() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        View tile = Screens.row(main, "Meeting rooms").findViewById(R.id.menuContainer);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(tile);
        MeetingsActivity meetings = (MeetingsActivity) Screens.follow(main, a -> a instanceof MeetingsActivity);
        // The last MeetingFragment found is the one that owns the filter pickers; if there is
        // none, filters stays null and the picker lookup below throws.
        Fragment filters = null;
        for (Fragment f : meetings.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeetingFragment) filters = f;
        }

        // The coming Monday from 08:00, for an hour, in the filters' pickers
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        Screens.tap(meetings.findViewById(R.id.filtersDateLayout));
        ShadowLooper.idleMainLooper();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog date = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                filters.getChildFragmentManager().findFragmentByTag("Datepickerdialog");
        // The month is zero-based here as well.
        date.onDayOfMonthSelected(monday.getYear(), monday.getMonthValue() - 1, monday.getDayOfMonth());
        Screens.tap(date.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Screens.tap(meetings.findViewById(R.id.filtersStartTimeLayout));
        ShadowLooper.idleMainLooper();
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog time = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                filters.getChildFragmentManager().findFragmentByTag("TimePickerDialog1");
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) time.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker))
                .setTime(new com.wdullaer.materialdatetimepicker.time.Timepoint(8, 0));
        Screens.tap(time.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Screens.tap(meetings.findViewById(R.id.btnApplyFilters));
        RecyclerView rooms = meetings.findViewById(R.id.listContainer).findViewById(R.id.recyclerView);
        // Waits up to 5 s for the two matching rooms.
        Screens.follow(meetings, a -> rooms.getAdapter().getItemCount() == 2, 5_000);

        // Skogen opens Monday to Friday
        Screens.tap(at(rooms, 1).findViewById(R.id.btnAbout));
        RoomDetailActivity detail = (RoomDetailActivity) Screens.follow(meetings, a -> a instanceof RoomDetailActivity);
        assertEquals("Skogen", ((TextView) detail.findViewById(R.id.tv_room_type_name)).getText().toString());
        RecyclerView hours = detail.findViewById(R.id.recyclerOpeningHours);
        // Five opening-hour rows, checked at their ends: Monday first, Friday last.
        Screens.follow(detail, a -> hours.getAdapter() != null && hours.getAdapter().getItemCount() == 5, 5_000);
        assertEquals("Mon.", ((TextView) at(hours, 0).findViewById(R.id.txt_day)).getText().toString());
        assertEquals("Fri.", ((TextView) at(hours, 4).findViewById(R.id.txt_day)).getText().toString());

        // Its book screen takes the Monday hour: 200 excl. VAT
        Screens.tap(detail.findViewById(R.id.bottomBar).findViewById(R.id.button));
        MeetingBookActivity book = (MeetingBookActivity) Screens.follow(detail, a -> a instanceof MeetingBookActivity);
        TextView price = book.findViewById(R.id.tvPriceValue);
        // Waits until the next button is enabled and the price shows Skogen's 200 together, since
        // either one alone may come first.
        Screens.follow(book, a -> a.findViewById(R.id.btn_next).isEnabled() && price.getText().toString().contains("200"), 5_000);
        assertTrue(price.getText().toString(), price.getText().toString().contains("200"));
        Screens.tap(book.findViewById(R.id.btn_next));
        CheckoutActivity first = (CheckoutActivity) Screens.follow(book, a -> a instanceof CheckoutActivity);

        // By invoice: the project number typed, the department picked from its options (the
        // device turned while they were first shown: the screen comes back, the options closed)
        RecyclerView firstMethods = first.findViewById(R.id.rvPaymentMethods);
        Screens.follow(first, a -> firstMethods.getAdapter().getItemCount() == 3, 5_000);
        Screens.tap(at(firstMethods, 2).findViewById(R.id.viewForeground));
        RecyclerView firstReferences = first.findViewById(R.id.rvReferencesList);
        Screens.follow(first, a -> firstReferences.getAdapter() != null, 5_000);
        // The second reference row is the department, which opens the options dialog.
        Screens.tap(at(firstReferences, 1).findViewById(R.id.referenceListLayout));
        Screens.follow(first, a -> first.getSupportFragmentManager().findFragmentByTag("referenceOptionsDialog") != null, 2_000);
        // The recreated activity has new views, so every list below is looked up again on
        // checkout, not on first.
        CheckoutActivity checkout = (CheckoutActivity) Screens.recreate(first);
        Screens.follow(checkout, a -> checkout.getSupportFragmentManager().findFragmentByTag("referenceOptionsDialog") == null, 2_000);
        assertEquals(null, checkout.getSupportFragmentManager().findFragmentByTag("referenceOptionsDialog"));
        RecyclerView methods = checkout.findViewById(R.id.rvPaymentMethods);
        Screens.follow(checkout, a -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 3, 5_000);
        Screens.tap(at(methods, 2).findViewById(R.id.viewForeground));
        RecyclerView references = checkout.findViewById(R.id.rvReferencesList);
        // Waits until both reference rows are laid out, so that at(references, 1) can find the
        // department row.
        Screens.follow(checkout, a -> references.getAdapter() != null && references.getChildCount() == 2, 5_000);
        TextView project = at(references, 0).findViewById(R.id.etInvoiceReference);
        project.requestFocus();
        project.setText("P-43");
        Screens.tap(at(references, 1).findViewById(R.id.referenceListLayout));
        chooseOption(checkout, "Sales");
        // startsWith lets the row add text after the chosen value.
        assertTrue(((TextView) at(references, 1).findViewById(R.id.tvReference)).getText().toString().startsWith("Sales"));
        Screens.tap(checkout.findViewById(R.id.btnPayNow));
        Screens.follow(checkout, a -> a instanceof MeetingThankYouActivity);

        JsonObject order = lastOrder(backend);
        // The Monday slot, its start time and the chosen department are checked in the stored
        // order.
        assertEquals(2, order.get("order_type_id").getAsInt());
        JsonObject slot = order.getAsJsonArray("meeting_room_booked_slots").get(0).getAsJsonObject();
        assertEquals(monday.toString(), slot.get("date").getAsString());
        assertEquals("08:00:00", slot.get("start_time").getAsString());
        // The department is the second reference, at index 1.
        assertEquals("Sales", order.getAsJsonArray("references").get(1).getAsJsonObject().get("value").getAsString());
    }

    /**
     * Tomorrow in the default zone, as yyyy-MM-dd, the form of the slot's "date" field.
     */
    static String tomorrow() {
        return LocalDate.now().plusDays(1).toString();
    }
}
