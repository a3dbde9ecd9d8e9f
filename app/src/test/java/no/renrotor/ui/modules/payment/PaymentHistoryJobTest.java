package no.renrotor.ui.modules.payment;

import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.payment.detail.PaymentHistoryDetailActivity;
import no.renrotor.ui.modules.payment.list.PaymentHistoryActivity;
import no.renrotor.ui.modules.payment.receipt.ReceiptActivity;
import no.renrotor.ui.modules.payment.thankYou.OrderCancelThankYouActivity;

/** Job 30: the payment history from the bottom bar, an order's detail with its refund, the receipt as PDF, cancelling an order. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentHistoryJobTest {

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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String status(String orderNumber) {
        for (JsonElement o : backend.records("orders")) {
            if (orderNumber.equals(o.getAsJsonObject().get("order_number").getAsString())) return o.getAsJsonObject().get("status").getAsString();
        }
        throw new AssertionError(orderNumber);
    }

    /**
     * A receipt's line as shown: the products' title line, a product (its name over its price per
     * item) and a VAT line (with its basis) show their VAT and price columns, whatever line their
     * row showed before the list reused it.
     */
    private static View columnsShown(View line) {
        TextView name = line.findViewById(R.id.tvProductName);
        if (name != null && (name.getText().toString().contains("\n") || line.findViewById(R.id.tvBasis).getVisibility() == View.VISIBLE
                || line.getContext().getString(R.string.txt_receipt_product_title).contentEquals(name.getText()))) {
            assertEquals(name.getText().toString(), View.VISIBLE, line.findViewById(R.id.tvVatAmount).getVisibility());
            assertEquals(name.getText().toString(), View.VISIBLE, line.findViewById(R.id.tvPrice).getVisibility());
        }
        return line;
    }

    @Test
    public void historyDetailRefundReceiptAndCancel() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        Screens.tap(main.findViewById(R.id.nav_action_payments));
        Activity history = Screens.follow(main, a -> a instanceof PaymentHistoryActivity);
        RecyclerView payments = (RecyclerView) Screens.row(history, "Coffee").getParent();
        assertEquals(4, payments.getAdapter().getItemCount());
        assertEquals("Sandwich tray", text(at(payments, 1), R.id.tvPaymentFor));

        // The kiosk order paid by card, partly refunded: its refund and the refund's receipt
        Screens.tap(Screens.row(history, "Coffee"));
        PaymentHistoryDetailActivity detail = (PaymentHistoryDetailActivity) Screens.follow(history, a -> a instanceof PaymentHistoryDetailActivity);
        RecyclerView refunds = detail.findViewById(R.id.rvRefunds);
        Screens.follow(detail, a -> refunds.getAdapter() != null, 5_000);
        assertEquals(1, refunds.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRefundedAmount).getVisibility());
        // Read with the phone turned sideways: not all of the receipt's lines fit, so the list
        // reuses their rows as it scrolls
        RuntimeEnvironment.setQualifiers("+land");
        Screens.tap(at(refunds, 0).findViewById(R.id.tvRefundReceipt));
        ReceiptActivity receipt = (ReceiptActivity) Screens.follow(detail, a -> a instanceof ReceiptActivity);
        RecyclerView lines = receipt.findViewById(R.id.productsRecycler);
        Screens.follow(receipt, a -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0, 5_000);
        // The return receipt: its lines (rendering it to PDF needs the platform's native PDF
        // library, which Robolectric lacks, so the share step isn't run here)
        assertTrue(text(at(lines, 0), R.id.receiptNumber).contains("R-RT-000003"));
        assertEquals(receipt.getString(R.string.txt_return_receipt_title), text(at(lines, 0), R.id.salesReceiptLabel));
        // Its sum line counts the items, as the sales receipt's does: "Sum, 3 items"
        String sum = null;
        for (int i = 1; i < lines.getAdapter().getItemCount(); i++) {
            TextView name = columnsShown(at(lines, i)).findViewById(R.id.tvProductName);
            if (name != null && name.getText().toString().startsWith("Sum, ")) sum = name.getText().toString();
        }
        assertTrue(sum, sum.matches("Sum, \\d+ items"));
        // Read again from the top, jumped back to as a fling does: each line still shows its
        // columns
        for (int i = 1; i < lines.getAdapter().getItemCount(); i++) columnsShown(at(lines, i));
        RuntimeEnvironment.setQualifiers("+port");

        // The conference meal order paid by invoice is still new: it can be cancelled
        Screens.tap(at(payments, 1));
        PaymentHistoryDetailActivity meal = (PaymentHistoryDetailActivity) Screens.follow(history, a -> a instanceof PaymentHistoryDetailActivity && a != detail);
        Screens.follow(meal, a -> a.findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE, 5_000);
        Screens.tap(meal.findViewById(R.id.btnCancel));
        Screens.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.follow(meal, a -> a instanceof OrderCancelThankYouActivity) instanceof OrderCancelThankYouActivity);
        assertEquals("cancelled", status("RT-000004"));
    }

    /** A guest's history is the device's own (payments made as guest); none are made here. */
    @Test
    public void guestHistoryComesFromTheDevice() throws Exception {
        no.renrotor.ui.modules.auth.login.LoginActivity login = (no.renrotor.ui.modules.auth.login.LoginActivity)
                Screens.follow(Screens.start(), a -> a instanceof no.renrotor.ui.modules.auth.login.LoginActivity);
        Activity gdpr = Screens.follow(login, a -> a instanceof no.renrotor.ui.modules.gdpr.GdprActivity);
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        Screens.tap(gdpr.findViewById(R.id.btnContinue));
        Screens.tap(login.findViewById(R.id.btnSkipLogin));
        Activity choose = Screens.follow(login, a -> a instanceof no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity);
        Screens.follow(choose, a -> false, 1_000);
        choose.findViewById(R.id.etSearch).requestFocus();
        RecyclerView buildings = choose.findViewById(R.id.recyclerViewOtherBuildings);
        Screens.follow(choose, a -> buildings.getAdapter().getItemCount() > 0, 5_000);
        Screens.tap(at(buildings, 0));
        Screens.tap(choose.findViewById(R.id.btnContinue));
        Activity main = Screens.follow(choose, a -> a instanceof MainActivity);
        Screens.tap(main.findViewById(R.id.nav_action_payments));
        Activity history = Screens.follow(main, a -> a instanceof PaymentHistoryActivity);
        Screens.follow(history, a -> false, 1_000);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
