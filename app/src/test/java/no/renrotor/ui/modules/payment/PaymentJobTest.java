package no.renrotor.ui.modules.payment;

import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.at;
import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.lastOrder;
import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.toCheckout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.stripe.android.view.PaymentMethodsActivity;
import com.stripe.android.view.PaymentMethodsActivityStarter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.data.remote.model.response.PaymentMethod;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.meeting.checkout.CheckoutActivity;
import no.renrotor.ui.widgets.paymentMethodsAdapter.NewPaymentMethodsAdapter;

/**
 * Job 31: paying at a checkout (here the meeting room's): the methods offered, a card payment that
 * gets its ephemeral key and payment intent from the backend and stays unpaid (Stripe's own sheet
 * and 3-D Secure are outside services), and Vipps, which without its app leaves the order unpaid.
 * Invoice payment is run in MeetingBookJobTest.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentJobTest {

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

    private static List<String> methods(CheckoutActivity checkout) throws Exception {
        RecyclerView list = checkout.findViewById(R.id.rvPaymentMethods);
        Screens.follow(checkout, a -> list.getAdapter().getItemCount() > 0, 5_000);
        List<String> names = new ArrayList<>();
        for (PaymentMethod m : ((NewPaymentMethodsAdapter) list.getAdapter()).getPaymentMethods()) names.add(m.getName());
        return names;
    }

    /** Runs the looper until the screen asks for another activity, which is returned. */
    private static Intent started(Activity screen) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void cardGetsKeyAndIntentButStaysUnpaid() throws Exception {
        CheckoutActivity checkout = toCheckout();
        // The backend's methods, the default (card) first; Google Pay is no method of its own
        assertEquals(List.of("stripe", "vipps", "invoice"), methods(checkout));
        Screens.tap(checkout.findViewById(R.id.btnPayNow));

        // The order is posted; the ephemeral key from the backend opens Stripe's method sheet
        Intent sheet = started(checkout);
        assertEquals(PaymentMethodsActivity.class.getName(), sheet.getComponent().getClassName());
        JsonObject order = lastOrder(backend);
        assertEquals("meeting_room_book", order.get("order_type").getAsString());

        // The sheet offers Google Pay (it is asked to); chosen, the device isn't ready to pay
        shadowOf(checkout).receiveResult(sheet, Activity.RESULT_OK,
                new Intent().putExtras(new PaymentMethodsActivityStarter.Result(null, true).toBundle()));
        Screens.follow(checkout, a -> ShadowToast.getTextOfLatestToast() != null, 5_000);
        assertEquals(checkout.getString(R.string.txt_transaction_failed), ShadowToast.getTextOfLatestToast());

        // A card from the sheet: the backend's payment intent needs 3-D Secure, which Stripe's
        // own screens and servers would run; the order stays unpaid
        com.stripe.android.model.PaymentMethod card = com.stripe.android.model.PaymentMethod.Companion.fromJson(new JSONObject(
                "{\"id\":\"pm_card_visa\",\"object\":\"payment_method\",\"type\":\"card\",\"livemode\":false,"
                        + "\"card\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":12,\"exp_year\":2030}}"));
        shadowOf(checkout).receiveResult(sheet, Activity.RESULT_OK,
                new Intent().putExtras(new PaymentMethodsActivityStarter.Result(card, false).toBundle()));
        Intent authentication = started(checkout);
        assertTrue(authentication.getComponent().getClassName().startsWith("com.stripe.android."));
        order = lastOrder(backend);
        assertTrue(order.has("_intent"));
        assertEquals("stripe", order.get("payment_method").getAsString());
        assertEquals("new", order.get("status").getAsString());
        assertFalse(order.has("_payment"));
    }

    @Test
    public void vippsWithoutItsAppLeavesOrderUnpaid() throws Exception {
        CheckoutActivity checkout = toCheckout();
        methods(checkout);
        Screens.tap(at(checkout.findViewById(R.id.rvPaymentMethods), 1).findViewById(R.id.viewForeground));
        Screens.tap(checkout.findViewById(R.id.btnPayNow));

        // No Vipps app on the device: its store page is opened instead
        Intent store = started(checkout);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=no.dnb.vipps"));
        JsonObject order = lastOrder(backend);
        assertEquals("vipps", order.get("payment_method").getAsString());
        assertEquals("new", order.get("status").getAsString());
        assertFalse(order.has("_payment"));
    }
}
