/*
 * Drives the kiosk flow end to end under Robolectric against a stub backend that is started before
 * and stopped after each test. The first test goes from the dashboard tile through the category
 * grid and a service list. It marks a favourite, fills the cart and pays by invoice, checking that
 * the order is refused without a reference and then recorded on the backend. It then adds a second
 * kiosk, so the same tile opens a kiosk list. The second test opens a web link through the
 * deep-link screen and expects the product in the cart. Static helpers find rows by text, scroll
 * lists, choose a payment method and type the invoice reference.
 */
package no.renrotor.ui.modules.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;
import no.renrotor.ui.modules.services.kiosks.KiosksListActivity;
import no.renrotor.ui.modules.services.list.ServiceListActivity;

/** Job 23: the kiosk from the dashboard tile to an order paid by invoice; the web link into the cart. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KioskJobTest {

    /**
     * A fresh instance is built before each test and stopped after it, so each test talks to its
     * own server object.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Listens on the port of BuildConfig.BASE_URL so the app's own requests reach it;
        // URI.getPort gives -1 when that URL names no port.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static void tapTile(MainActivity main, String title) throws Exception {
        // The tap goes to the tile's inner container, the view inside the row that takes the
        // click.
        View tile = Screens.row(main, title).findViewById(R.id.menuContainer);
        // In PAUSED looper mode, posted tasks wait until the main looper is idled, so without this
        // the tap could come before the screen has settled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(tile);
    }

    /**
     * Reads the text of the given view id from the rows currently attached to the list, in child
     * order, so rows scrolled off screen are not read. A child lacking that id is skipped, so
     * three category rows plus a loading footer give three texts.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // rows only: not the list's loading footer
            if (text != null) found.add(text.getText().toString());
        }
        return found;
    }

    /** The row of a list holding the text, scrolled to as a user would. */
    public static View rowIn(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn and lays the list out, then searches every
        // attached child, so a row far down is found once it is attached. The first child holding
        // the text wins, and an AssertionError is thrown when no position brings it in.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.layout(list);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (holds(list.getChildAt(c), text)) return list.getChildAt(c);
            }
        }
        throw new AssertionError("No row " + text);
    }

    /**
     * Searches the view and its descendants, depth first, for a TextView whose whole text equals
     * the given one; partial matches do not count.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        // The instanceof test in the loop condition stops the walk at leaf views, which have no
        // children to visit.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (holds(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the given payment method in the horizontal list of methods. */
    public static void payBy(Activity screen, String method) throws Exception {
        // Waits up to five seconds for the methods to load, since rowIn on an empty adapter would
        // fail at once; the row's foreground view is the one tapped.
        Screens.follow(screen, a -> ((RecyclerView) a.findViewById(R.id.rvPaymentMethods)).getAdapter().getItemCount() > 0, 5_000);
        Screens.tap(rowIn(screen.findViewById(R.id.rvPaymentMethods), method).findViewById(R.id.viewForeground));
    }

    /** Types the office's required invoice reference (a text field in the references list). */
    public static void typeReference(Activity screen, String value) throws Exception {
        RecyclerView references = screen.findViewById(R.id.rvReferencesList);
        // The adapter is checked for null as well as for items, since the list may have no adapter
        // until the references arrive.
        Screens.follow(screen, a -> references.getAdapter() != null && references.getAdapter().getItemCount() > 0, 5_000);
        // Lays the list out so that child 0, the first reference row, exists before it is read.
        Screens.layout(references);
        TextView field = references.getChildAt(0).findViewById(R.id.etInvoiceReference);
        // The field is focused, filled and then unfocused, the same order of focus events a user's
        // typing produces.
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
    }

    @Test
    public void kioskFromTileToInvoiceOrder() throws Exception {
        // Logs in as the admin and lands on the main screen.
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        tapTile(main, "Kiosk");
        // The building's one kiosk opens its categories at once, the favourites first
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);
        // The categories list is taken as the parent of a row known to be in it, so no list id is
        // needed.
        RecyclerView categories = (RecyclerView) Screens.row(grid, "Drinks").getParent();
        // Waits until all three category rows are attached before their order is checked.
        Screens.follow(grid, a -> texts(categories, R.id.tvCircleMenuTitle).size() == 3, 5_000);
        assertEquals(List.of(main.getString(R.string.text_favourites), "Drinks", "Snacks"), texts(categories, R.id.tvCircleMenuTitle));

        Screens.tap(Screens.row(grid, "Drinks").findViewById(R.id.menuContainer));
        ServiceListActivity drinks = (ServiceListActivity) Screens.follow(grid, a -> a instanceof ServiceListActivity);
        RecyclerView services = (RecyclerView) Screens.row(drinks, "Coffee").getParent();
        // Service order as listed for the Drinks category.
        assertEquals(List.of("Mineral water", "Coffee"), texts(services, R.id.tvServiceName));

        // Coffee marked as a favourite on the backend: the favourites category lists it alone
        Screens.tap(Screens.row(drinks, "Coffee").findViewById(R.id.switchFavourite));
        // A predicate that never holds turns follow into a pause of about a second, giving the
        // favourite request time to reach the backend before the favourites category is opened.
        Screens.follow(drinks, a -> false, 1_000);
        Screens.tap(Screens.row(grid, main.getString(R.string.text_favourites)).findViewById(R.id.menuContainer));
        // The check against drinks is needed because that screen is also a ServiceListActivity;
        // without it follow could return the Drinks list.
        Activity favourites = Screens.follow(grid, a -> a instanceof ServiceListActivity && a != drinks);
        Screens.row(favourites, "Coffee");
        // Exactly one name is read, so the favourites list holds only the service just marked.
        assertEquals(List.of("Coffee"), texts((RecyclerView) Screens.row(favourites, "Coffee").getParent(), R.id.tvServiceName));

        // Two bottles of water and a coffee: three items, 2 x 23.00 + 32.20
        Screens.tap(Screens.row(drinks, "Mineral water").findViewById(R.id.ivPlus));
        Screens.tap(Screens.row(drinks, "Mineral water").findViewById(R.id.ivPlus));
        Screens.tap(Screens.row(drinks, "Coffee").findViewById(R.id.ivPlus));
        // A short pause lets the cart button update after the three taps.
        Screens.follow(drinks, a -> false, 500);
        View cartButton = drinks.findViewById(R.id.kioskCartButton);
        assertEquals("3", ((TextView) cartButton.findViewById(R.id.tv_cart_count)).getText().toString());
        // 2 x 23.00 = 46.00, plus 32.20, gives 78.20; checking for 78 alone holds whatever decimal
        // separator or currency format the button uses.
        assertTrue(((TextView) cartButton.findViewById(R.id.tv_total_price)).getText().toString().contains("78"));

        Screens.tap(cartButton);
        ServiceCartListActivity cart = (ServiceCartListActivity) Screens.follow(drinks, a -> a instanceof ServiceCartListActivity);
        Screens.row(cart, "Coffee");
        // The cart screen shows the same 78.20 total.
        assertTrue(((TextView) cart.findViewById(R.id.tvPriceValue)).getText().toString().contains("78"));
        payBy(cart, cart.getString(R.string.txt_invoice));
        // Without the office's required reference the order is not sent
        int ordersBefore = backend.records("orders").size();
        // Waits for the reference rows, so the pay tap meets the reference check rather than a
        // screen still loading.
        Screens.follow(cart, a -> ((RecyclerView) a.findViewById(R.id.rvReferencesList)).getChildCount() > 0, 5_000);
        Screens.tap(cart.findViewById(R.id.btnPayNow));
        Screens.follow(cart, a -> false, 1_000);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvReferenceErrorMessage).getVisibility());
        assertEquals(ordersBefore, backend.records("orders").size());
        typeReference(cart, "P-42");
        Screens.tap(cart.findViewById(R.id.btnPayNow));
        // The test goes on only once the app reaches the payment history detail screen.
        Screens.follow(cart, a -> a instanceof PaymentHistoryDetailActivity);

        JsonArray orders = backend.records("orders");
        // The newest order is the last record.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("services", order.get("order_type").getAsString());
        // Quantities across the items sum to 2 + 1 = 3, matching the cart count.
        assertEquals(3, order.getAsJsonArray("items").asList().stream()
                .mapToInt(i -> i.getAsJsonObject().get("quantity").getAsInt()).sum());

        // A second kiosk: the tile now opens the list of kiosks
        backend.add("kiosks", "{\"building_id\": 1, \"status\": \"active\", \"name\": \"Lobby kiosk\", \"images\": []}");
        // The tile is tapped again on the same main screen, now with two kiosks in the building.
        tapTile(main, "Kiosk");
        KiosksListActivity kiosks = (KiosksListActivity) Screens.follow(main, a -> a instanceof KiosksListActivity);
        Screens.row(kiosks, "Lobby kiosk");
        // The original kiosk is listed beside the new one.
        Screens.row(kiosks, "Kiosken");
    }

    @Test
    public void webLinkAddsTheProductToTheCart() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // The deep-link screen is created directly with a VIEW intent whose query names the
        // add_to_cart action, the product, the building and the kiosk.
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.demo.example/module/kiosk?action=add_to_cart&product_id=3&building_id=1&kiosk_id=1"))).create().get();
        ServiceCartListActivity cart = (ServiceCartListActivity) Screens.follow(link, a -> a instanceof ServiceCartListActivity);
        Screens.row(cart, "Chocolate bar");
        // The cart total for that single product contains 18.
        assertTrue(((TextView) cart.findViewById(R.id.tvPriceValue)).getText().toString().contains("18"));
    }
}
