/*
 * Drives the conference-meals module end to end under Robolectric against a local stub backend,
 * acting as a user who logs in and taps the dashboard tile. On the start screen the user picks a
 * delivery type, a date and a time, then adds items on the menu and checks out by invoice. Each
 * test then reads the stored order back from the backend and sums its item quantities. The static
 * helpers must run in a fixed order: chooseDeliveryAndDate first, then checkTime, whose result is
 * either the next screen or the start screen showing a refusal dialog. The default time zone is
 * switched to Oslo for each test and restored afterwards.
 */
package no.renrotor.ui.modules.conferenceMeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartActivity;
import no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutActivity;
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListActivity;
import no.renrotor.ui.modules.conferenceMeals.menu.ConferenceMealsMenuActivity;
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity;
import no.renrotor.ui.modules.services.KioskJobTest;

/** Job 22: conference meals from the dashboard tile to an order paid by invoice. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConferenceMealsJobTest {

    /**
     * A fresh stub per test, started in startBackend and stopped in stopBackend, so records from
     * one test never reach another.
     */
    private BackendServer backend;
    /**
     * Captured when the instance is built, before startBackend replaces the default. JUnit builds
     * one instance per test, so stopBackend always restores the zone that was in force when that
     * test began.
     */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void startBackend() throws Exception {
        // The device is in the building's time zone, so the hours picked are the kitchen's hours
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Oslo"));
        // The port comes from the app's own BASE_URL, so the app's HTTP calls reach this stub
        // without any change to the app.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Restoring the default keeps the Oslo zone from leaking into later test classes run in
        // the same JVM.
        java.util.TimeZone.setDefault(zone);
    }

    /** The first day from the given days ahead on which the kitchen delivers (Monday to Friday). */
    static Calendar deliveryDay(int daysAhead) {
        // Calendar.getInstance uses the default zone, which is Oslo during these tests, and keeps
        // the current time of day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Only weekend days are skipped. For example, a Thursday plus 2 days is Saturday, so the
        // loop adds one day to reach Sunday and another to reach Monday.
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    /** The user picks the first delivery type ("Pick up") and the date in the date picker. */
    static void chooseDeliveryAndDate(ConferenceMealsStartActivity start, Calendar day) throws Exception {
        // A predicate that never holds lets the screen run for the whole second, so its kitchen
        // data can load before the user taps anything.
        Screens.follow(start, a -> false, 1_000);
        // The dialog that is current before the tap is remembered, so the wait below ends only
        // when a new dialog appears and not on a stale one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Screens.tap(start.findViewById(R.id.deliveryLayout));
        Screens.follow(start, a -> ShadowAlertDialog.getLatestAlertDialog() != before, 3_000);
        // Item 0 is the first delivery type in the list, "Pick up".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Screens.tap(start.findViewById(R.id.confMealsDateLayout));
        Screens.follow(start, a -> false, 300);
        // The picker is found by its fragment tag. The date is handed to the activity's own
        // onDateSet, as the picker would do, and Calendar's zero-based month is passed through
        // unchanged.
        DatePickerDialog picker = (DatePickerDialog) start.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        start.onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
    }

    /** The user picks a time in the time picker and checks it. */
    static Activity checkTime(ConferenceMealsStartActivity start, int hour) throws Exception {
        pickTimeAndCheck(start, hour);
        // The wait ends when the app leaves the start screen (the menu opens) or an appcompat
        // AlertDialog shows (a refusal). In the refusal case the returned activity is the start
        // screen itself.
        return Screens.follow(start, a -> a != start || ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog, 3_000);
    }

    /**
     * Sets the given hour with zero minutes and seconds, then taps check at once. The caller does
     * the waiting.
     */
    static void pickTimeAndCheck(ConferenceMealsStartActivity start, int hour) throws Exception {
        Screens.tap(start.findViewById(R.id.confMealsDeliveryTimeLayout));
        Screens.follow(start, a -> false, 300);
        TimePickerDialog picker = (TimePickerDialog) start.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        start.onTimeSet(picker, hour, 0, 0);
        picker.dismiss();
        Screens.tap(start.findViewById(R.id.btnCheck));
    }

    @Test
    public void conferenceMealOrderedWithinOpeningHoursAndPaidByInvoice() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        KioskJobTest.tapTile(main, "Conference meals");
        // The building's one kitchen opens its start screen at once
        ConferenceMealsStartActivity start = (ConferenceMealsStartActivity) Screens.follow(main, a -> a instanceof ConferenceMealsStartActivity);
        // Fourteen days ahead is far past the normal deadline, so this order is a normal one, not
        // express.
        chooseDeliveryAndDate(start, deliveryDay(14));

        // 20:00 is after the kitchen's delivery hours (08-15): refused with the kitchen's message
        checkTime(start, 20);
        // The refusal's text sits in the platform's standard message view.
        TextView refused = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The kitchen delivers between 08:00 and 15:00.", refused.getText().toString());
        // Closing the refusal lets the user pick a new time on the same start screen.
        ShadowDialog.getLatestDialog().dismiss();

        // 10:00 is within 08:00 to 15:00, so the check passes and the menu opens.
        ConferenceMealsMenuActivity menu = (ConferenceMealsMenuActivity) checkTime(start, 10);
        // Two breakfast platters plus one coffee are ordered.
        Activity thanks = orderByInvoice(menu, 2);
        assertTrue(thanks instanceof InvoiceThankYouActivity);

        JsonArray orders = backend.records("orders");
        // The newest order is the last record.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("kitchens", order.get("order_type").getAsString());
        // 2 platters + 1 coffee = 3.
        assertEquals(3, quantities(order));

        // The order amended from its details: a sandwich lunch added
        Screens.tap(thanks.findViewById(R.id.button));
        PaymentHistoryDetailActivity detail = (PaymentHistoryDetailActivity) Screens.follow(thanks, a -> a instanceof PaymentHistoryDetailActivity);
        // The order's details arrive; it is still before the kitchen's deadline, so it can be amended
        Screens.follow(detail, a -> false, 2_000);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.btnAmend).getVisibility());
        Screens.tap(detail.findViewById(R.id.btnAmend));
        ConferenceMealsStartActivity amend = (ConferenceMealsStartActivity) Screens.follow(detail, a -> a instanceof ConferenceMealsStartActivity);
        Screens.follow(amend, a -> false, 1_000);
        Screens.tap(amend.findViewById(R.id.btnCheck));
        ConferenceMealsMenuActivity amendMenu = (ConferenceMealsMenuActivity) Screens.follow(amend, a -> a instanceof ConferenceMealsMenuActivity);
        Screens.follow(amendMenu, a -> ((RecyclerView) a.findViewById(R.id.foodRecycler)).getAdapter().getItemCount() > 0);
        // Group 1 of the menu's expandable list holds the sandwich lunch; group 0 holds the
        // breakfast items used in orderByInvoice.
        amendMenu.expMgr.expandGroup(1);
        Screens.tap(KioskJobTest.rowIn(amendMenu.findViewById(R.id.foodRecycler), "Sandwich lunch").findViewById(R.id.tvPlus));
        Screens.follow(amendMenu, a -> false, 300);
        Screens.tap(amendMenu.findViewById(R.id.btnToCart));
        ConferenceMealsCartActivity amendCart = (ConferenceMealsCartActivity) Screens.follow(amendMenu, a -> a instanceof ConferenceMealsCartActivity);
        KioskJobTest.rowIn(amendCart.findViewById(R.id.cartRecycler), "Sandwich lunch");
        Screens.tap(amendCart.findViewById(R.id.btnCheckout));
        ConferenceMealsCheckoutActivity save = (ConferenceMealsCheckoutActivity) Screens.follow(amendCart, a -> a instanceof ConferenceMealsCheckoutActivity);
        // Saving the amendment needs the same reference again.
        KioskJobTest.typeReference(save, "P-42");
        Screens.tap(save.findViewById(R.id.btnOrder));
        Screens.follow(save, a -> false, 300);
        // Confirms the amendment in the dialog that the order button raised.
        Screens.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The predicate excludes the old detail screen, so this passes only when a new details
        // screen opens.
        assertTrue(Screens.follow(save, a -> a instanceof PaymentHistoryDetailActivity && a != detail) != save);

        // The same index as the original order is read. Together with the id check below, this
        // shows the amendment updated the order in place instead of adding a new one.
        JsonObject amended = backend.records("orders").get(orders.size() - 1).getAsJsonObject();
        assertEquals(order.get("id"), amended.get("id"));
        // The original 3 items plus one sandwich lunch = 4.
        assertEquals(4, quantities(amended));

        // A second kitchen: the tile now opens the list of kitchens
        backend.add("kitchens", "{\"building_id\": 1, \"name\": \"Lobby kitchen\", \"status\": \"active\", \"images\": []}");
        // The same main activity is reused. Robolectric only records started activities, so main
        // is still the screen being tapped.
        KioskJobTest.tapTile(main, "Conference meals");
        KitchenListActivity kitchens = (KitchenListActivity) Screens.follow(main, a -> a instanceof KitchenListActivity);
        // Each row shows the kitchen's id (the app's Kitchen model has no name)
        Screens.row(kitchens, "1");
        // The new kitchen is the second record, so its row shows "2". Tapping its name opens that
        // kitchen's start screen.
        Screens.tap(Screens.row(kitchens, "2").findViewById(R.id.canteen_list_item_tv_name));
        assertTrue(Screens.follow(kitchens, a -> a instanceof ConferenceMealsStartActivity) instanceof ConferenceMealsStartActivity);
    }

    @Test
    public void dayPastTheNormalDeadlineIsAnExpressOrderPaidByInvoice() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        KioskJobTest.tapTile(main, "Conference meals");
        ConferenceMealsStartActivity start = (ConferenceMealsStartActivity) Screens.follow(main, a -> a instanceof ConferenceMealsStartActivity);
        // Within the week the normal deadline (the week before, 14:00) has passed; two hours ahead is enough for express
        chooseDeliveryAndDate(start, deliveryDay(2));
        // 10:00 is within the delivery hours. This date is past the normal deadline, so the menu
        // opens in express mode.
        ConferenceMealsMenuActivity menu = (ConferenceMealsMenuActivity) checkTime(start, 10);

        // The express menu: the kitchen's express note and its items of the kitchen's orderable type
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.tvExpressMessageTitle).getVisibility());
        // The kitchen's express note, shown word for word.
        assertEquals("Orders after the deadline are express orders.", ((TextView) menu.findViewById(R.id.tvExpressMessage)).getText().toString());
        // One platter plus one coffee.
        assertTrue(orderByInvoice(menu, 1) instanceof InvoiceThankYouActivity);

        JsonArray orders = backend.records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("kitchens", order.get("order_type").getAsString());
        // 1 platter + 1 coffee = 2.
        assertEquals(2, quantities(order));
    }

    /**
     * From the menu, as a user: the breakfast platters and a coffee into the cart, checked out and
     * ordered by invoice with the office's required reference; the screen shown next is returned.
     */
    private static Activity orderByInvoice(ConferenceMealsMenuActivity menu, int platters) throws Exception {
        // Waits until the menu's items have loaded. Before that the list is empty and the rows
        // looked up below could not be found.
        Screens.follow(menu, a -> ((RecyclerView) a.findViewById(R.id.foodRecycler)).getAdapter().getItemCount() > 0);
        menu.expMgr.expandGroup(0);
        RecyclerView food = menu.findViewById(R.id.foodRecycler);
        // Each tap on the plus adds one platter. The row is looked up again for every tap.
        for (int i = 0; i < platters; i++) {
            Screens.tap(KioskJobTest.rowIn(food, "Breakfast platter").findViewById(R.id.tvPlus));
        }
        Screens.tap(KioskJobTest.rowIn(food, "Coffee and tea").findViewById(R.id.tvPlus));
        // Lets the menu take in the last tap before the user goes to the cart.
        Screens.follow(menu, a -> false, 300);
        Screens.tap(menu.findViewById(R.id.btnToCart));

        ConferenceMealsCartActivity cart = (ConferenceMealsCartActivity) Screens.follow(menu, a -> a instanceof ConferenceMealsCartActivity);
        // The platters must be listed in the cart before checkout.
        Screens.row(cart, "Breakfast platter");
        Screens.tap(cart.findViewById(R.id.btnCheckout));

        ConferenceMealsCheckoutActivity checkout = (ConferenceMealsCheckoutActivity) Screens.follow(cart, a -> a instanceof ConferenceMealsCheckoutActivity);
        // The invoice option is chosen by its label from the app's own strings.
        KioskJobTest.payBy(checkout, checkout.getString(R.string.txt_invoice));
        // The kitchen's policy: its charge within its time threshold (1440 minutes) of the delivery
        String policy = ((TextView) checkout.findViewById(R.id.tvCancellationPolicyMessage)).getText().toString();
        // The actual text is passed as the assertion message, so a failure shows it. The
        // 1440-minute threshold equals 24 hours.
        assertTrue(policy, policy.endsWith("less than 24 hours before delivery."));
        KioskJobTest.typeReference(checkout, "P-42");
        Screens.tap(checkout.findViewById(R.id.btnOrder));
        // Ordering by invoice ends on the invoice thank-you screen, which the tests then assert on
        // or use.
        return Screens.follow(checkout, a -> a instanceof InvoiceThankYouActivity);
    }

    private static int quantities(JsonObject order) {
        // Sums the quantity field over the order's items. For example, items with quantities 2 and
        // 1 give 3; an empty items array gives 0.
        return order.getAsJsonArray("items").asList().stream().mapToInt(i -> i.getAsJsonObject().get("quantity").getAsInt()).sum();
    }
}
