package no.renrotor.ui.modules.canteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.libs.utils.DateTimeUtils;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.canteen.cart.CanteenCartListActivity;
import no.renrotor.ui.modules.canteen.heatmap.HeatmapActivity;
import no.renrotor.ui.modules.canteen.hotDish.HotDishActivity;
import no.renrotor.ui.modules.canteen.list.CanteenListActivity;
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionsListFragment;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity;
import no.renrotor.ui.modules.canteen.order.PictureOfDayActivity;
import no.renrotor.ui.modules.canteen.payment.PaymentActivity;
import no.renrotor.ui.modules.canteen.preorder.PreorderCanteenListActivity;
import no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity;

/** Jobs 18-21: the canteen from the dashboard tile, lunch orders, pre-orders and NFC check-in. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CanteenJobTest {

    /** The seed's dish of Kantina (canteen 1) for each weekday, Monday first. */
    private static final List<String> KANTINA_DISHES = List.of("Fish soup", "Meatballs", "Vegetable curry", "Taco", "Pizza", "Pancakes", "Roast chicken");

    /** The seed's dish of Fjordkafeen (Fjordkontoret's pre-order canteen) for each working day, Monday first. */
    private static final List<String> FJORDKAFEEN_DISHES = List.of("Lasagne", "Chicken salad", "Fish cakes", "Lentil soup", "Pasta salad");

    private BackendServer backend;
    private TimeZone zone;

    private final List<Activity> shown = new java.util.ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
        // The device stands in the building's time zone.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"));
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityCreated")) shown.add((Activity) args[0]);
                    return null;
                }));
    }

    @After
    public void stopBackend() {
        // The process ends: its screens go (the canteen screens share one NFC LiveData)
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isDestroyed()) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(shown.get(i));
        }
        backend.stop();
        TimeZone.setDefault(zone);
    }

    /** From the start (the admin, one building) to the canteen tile's first screen. */
    private static Activity canteenTile(Class<? extends Activity> screen) throws Exception {
        return canteenTile(Screens.home("admin@renrotor.test", "admin123"), screen);
    }

    private static Activity canteenTile(MainActivity main, Class<? extends Activity> screen) throws Exception {
        View tile = Screens.row(main, main.getString(R.string.txt_canteen)).findViewById(R.id.menuContainer);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(tile);
        return Screens.follow(main, screen::isInstance);
    }

    /** Taps one of the canteen options' round menu items. */
    private static Activity option(Activity options, int title, Class<? extends Activity> screen) throws Exception {
        Screens.tap(Screens.row(options, options.getString(title)).findViewById(R.id.menuContainer));
        return Screens.follow(options, screen::isInstance);
    }

    @Test
    public void job18CanteenListMenusAndPeopleCounter() throws Exception {
        int today = LocalDate.now(ZoneId.of("Europe/Oslo")).getDayOfWeek().getValue();
        CanteenListActivity list = (CanteenListActivity) canteenTile(CanteenListActivity.class);
        Screens.row(list, "Salads and soups.");

        // The week's menu of every canteen opens on today's page
        Screens.tap(list.findViewById(R.id.weeklyMenuButton));
        Activity weekly = Screens.follow(list, a -> a instanceof WeeklyCanteensMenuActivity);
        View page = Screens.row(weekly, KANTINA_DISHES.get(today - 1));
        assertTrue(text(page).contains("Kantina"));

        // A canteen of the list: its options, the hot dishes from today to the week's end (on a
        // Sunday, Sunday's alone)
        Screens.tap(Screens.row(list, "Lunch on the first f..."));
        Activity options = Screens.follow(list, a -> a instanceof CanteenOptionsActivity);
        Activity hotDish = option(options, R.string.txt_lunch_menu, HotDishActivity.class);
        RecyclerView days = (RecyclerView) Screens.row(hotDish, KANTINA_DISHES.get(today - 1)).getParent();
        assertEquals(8 - today, days.getAdapter().getItemCount());

        // 24 people in: above "no queue" (10), within "a little busy" (30)
        Activity heatmap = option(options, R.string.title_people_counter, HeatmapActivity.class);
        Screens.follow(heatmap, a -> ((TextView) a.findViewById(R.id.peopleCount)).length() > 0, 5_000);
        assertEquals(heatmap.getString(R.string.txt_little_busy), ((TextView) heatmap.findViewById(R.id.peopleCount)).getText().toString());

        // Takterrassen: its lunch sheet comes up (no lunch bought yet), the full lunch first,
        // then its soup, which goes to payment
        Screens.tap(Screens.row(list, "Salads and soups."));
        CanteenOptionsActivity terrace = (CanteenOptionsActivity) Screens.follow(list, a -> a instanceof CanteenOptionsActivity);
        Screens.follow(terrace, a -> terrace.getSupportFragmentManager().findFragmentByTag("lunch_options_fragment") != null, 5_000);
        DialogFragment sheet = (DialogFragment) terrace.getSupportFragmentManager().findFragmentByTag("lunch_options_fragment");
        tap(sheet.requireDialog().getWindow().getDecorView(), "Soup and bread");
        Activity payment = Screens.follow(terrace, a -> a instanceof PaymentActivity);
        assertEquals(List.of("NOK 40,25"), texts(payment, R.id.tvTotalSum));
    }

    @Test
    public void job19LunchWithGuestIntoCartPaidByInvoice() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // Kantina from the list: its options, and the lunch sheet comes up (no lunch bought yet)
        Activity list = canteenTile(main, CanteenListActivity.class);
        Screens.tap(Screens.row(list, "Lunch on the first f..."));
        CanteenOptionsActivity options = (CanteenOptionsActivity) Screens.follow(list, a -> a instanceof CanteenOptionsActivity);
        Screens.follow(options, a -> options.getSupportFragmentManager().findFragmentByTag("lunch_options_fragment") != null, 5_000);
        DialogFragment sheet = (DialogFragment) options.getSupportFragmentManager().findFragmentByTag("lunch_options_fragment");
        tap(sheet.requireDialog().getWindow().getDecorView(), options.getString(R.string.txt_lunch_with_guest));
        // The next page: the lunches to choose from for oneself, the guest having the full lunch
        tap(sheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LunchOptionsListFragment).findFirst().get().requireView(), "Soup of the day");

        // The user's soup and the guest's buffet; a second guest
        Activity cart = Screens.follow(options, a -> a instanceof CanteenCartListActivity);
        Screens.tap(cart.findViewById(R.id.itemCountGuest).findViewById(R.id.tvPlus));
        assertEquals(List.of("NOK 46", "NOK 184", "NOK 230"), texts(cart, R.id.tvTotalUser, R.id.tvTotalGuest, R.id.txtValue));
        Screens.tap(cart.findViewById(R.id.bottomBar).findViewById(R.id.button));

        // Totals with VAT: soup 40 + 15 %, 2 x buffet 80 + 15 %
        Activity payment = Screens.follow(cart, a -> a instanceof PaymentActivity);
        assertEquals(List.of("NOK 40,00", "NOK 6,00", "NOK 160,00", "NOK 24,00", "NOK 230,00"),
                texts(payment, R.id.tvUserSubtotal, R.id.tvVatAmount, R.id.tvGuestMenu, R.id.tvGuestVat, R.id.tvTotalSum));
        Screens.tap(Screens.row(payment, payment.getString(R.string.txt_invoice)).findViewById(R.id.viewForeground));
        Screens.tap(payment.findViewById(R.id.bottomBar).findViewById(R.id.button));
        Activity thanks = Screens.follow(payment, a -> a instanceof InvoiceThankYouActivity);

        // Paid: back home, the canteen now offers the picture of the day with the lunches bought
        thanks.onBackPressed();
        MainActivity home = (MainActivity) Screens.follow(thanks, a -> a instanceof MainActivity);
        Activity listAgain = canteenTile(home, CanteenListActivity.class);
        Screens.tap(Screens.row(listAgain, "Lunch on the first f..."));
        Activity again = Screens.follow(listAgain, a -> a instanceof CanteenOptionsActivity);
        Activity picture = option(again, R.string.txt_picture_of_the_day, PictureOfDayActivity.class);
        Screens.follow(picture, a -> ((android.widget.TextView) a.findViewById(R.id.tvGuestLunchTitle)).length() > 0, 5_000);
        assertEquals(List.of("1 x Soup of the day", "2 x Lunch buffet"), texts(picture, R.id.tvUserLunchTitle, R.id.tvGuestLunchTitle));
    }

    @Test
    public void job20PreorderForComingDayPostedAndListedBack() throws Exception {
        // The employee works in two buildings and chooses Fjordkontoret
        MainActivity main = Screens.home("employee@renrotor.test", "employee123", "Fjordkontoret");
        Activity preorders = canteenTile(main, PreorderCanteenListActivity.class);
        // The first working day from the day after tomorrow (tomorrow's deadline may have passed):
        // open it, pick Fjordkafeen, which shows that day's dish, save
        LocalDate date = LocalDate.now(ZoneId.of("Europe/Oslo")).plusDays(2);
        while (date.getDayOfWeek().getValue() > 5) date = date.plusDays(1);
        String day = DateTimeUtils.getPreorderDateWithDayOfWeek(preorders, date.toString(), "yyyy-MM-dd", "dd/M");
        View group = Screens.row(preorders, day);
        assertTrue(text(group).contains(preorders.getString(R.string.txt_preorder_status_opened)));
        Screens.touch(group);
        View canteen = Screens.row(preorders, "Fjordkafeen");
        assertTrue(text(canteen), text(canteen).contains(FJORDKAFEEN_DISHES.get(date.getDayOfWeek().getValue() - 1)));
        Screens.tap(canteen.findViewById(R.id.rbPreorderCanteen));
        Screens.follow(preorders, a -> a.findViewById(R.id.btnSave).getVisibility() == View.VISIBLE, 5_000);
        Screens.tap(preorders.findViewById(R.id.btnSave));
        Screens.follow(preorders, a -> a.findViewById(R.id.btnSave).getVisibility() != View.VISIBLE, 5_000);

        // Listed back when the canteen is opened again (a tile takes one tap in 3 s)
        Thread.sleep(3_000);
        Activity again = canteenTile(main, PreorderCanteenListActivity.class);
        assertTrue(again != preorders);
        String listed = text(Screens.row(again, day));
        assertTrue(listed, listed.contains(again.getString(R.string.txt_preorder_status_completed)));
        assertTrue(listed, listed.contains(again.getString(R.string.txt_preorder_lunch_format, "Fjordkafeen")));
    }

    @Test
    public void job21NfcTagOfThisOtherOrUnknownCanteen() throws Exception {
        CanteenListActivity list = (CanteenListActivity) canteenTile(CanteenListActivity.class);
        Screens.tap(Screens.row(list, "Lunch on the first f..."));
        Activity options = Screens.follow(list, a -> a instanceof CanteenOptionsActivity);
        // A canteen screen that takes the tag (the options screen reads a new intent as another canteen)
        Activity menu = option(options, R.string.txt_lunch_menu, HotDishActivity.class);
        // Android stops the screen covered by it
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(options);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(options);

        // Kantina's own tag: its current menu is there, nothing to tell
        checkIn(menu, "04A2B3C4D5");
        assertEquals(null, alert());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The tag of the other canteen
        checkIn(menu, "04B2C3D4E5");
        assertEquals(menu.getString(R.string.txt_nfc_assigned_another_canteen), alert());
        // A tag that no canteen has: the backend's message
        checkIn(menu, "0000000000");
        assertEquals("No canteen for this tag", ShadowToast.getTextOfLatestToast());
    }

    /** The host's part: a text NDEF tag read while the screen dispatches NFC to itself. */
    private static void checkIn(Activity screen, String identifier) throws Exception {
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", new NdefMessage(NdefRecord.createTextRecord("en", identifier)));
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {6}, new Bundle[] {ndef}, 0);
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain").putExtra(NfcAdapter.EXTRA_TAG, tag);
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);
        host.callActivityOnNewIntent(screen, intent);
        host.callActivityOnResume(screen);
        Screens.follow(screen, a -> false, 2_000);
    }

    /** The message of the alert on screen, if any. */
    private static String alert() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** Taps the view showing the text under root (a window of its own, e.g. a dialog's). */
    private static void tap(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            Screens.frames(root.getRootView()); // a page slides on as the window draws
            found = find(root, text);
        }
        if (found == null) throw new AssertionError("No " + text + " in " + text(root));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        Screens.tap(found);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static List<String> texts(Activity screen, int... ids) {
        List<String> texts = new java.util.ArrayList<>();
        for (int id : ids) texts.add(((TextView) screen.findViewById(id)).getText().toString());
        return texts;
    }

    /** The texts shown under a view, in order. */
    static String text(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
