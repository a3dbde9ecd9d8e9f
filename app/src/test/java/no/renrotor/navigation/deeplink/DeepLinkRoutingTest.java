/*
 * Starts DeepLinkActivity under plain Robolectric, with no backend or session, and inspects only
 * the intent it starts, so routing is checked apart from the target screens. A notification URL
 * built by DeeplinkManager must reach the news detail with its values and any extras passed along.
 * Web links for password reset and the kiosk cart turn their query parameters into string extras.
 * Links with an unknown path or action start nothing and are reported as failed on a local
 * broadcast.
 */
package no.renrotor.navigation.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A link opened from a notification, a mail or a QR code reaches its screen with its values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkRoutingTest {

    /**
     * Only create() runs, and the activity must already be finishing by then, so routing finishes
     * within onCreate. The result is the next start recorded on the application, or null when none
     * was made.
     */
    private Intent open(Intent link) {
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, link).create();
        assertTrue(controller.get().isFinishing());
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void notificationLinkOpensItsScreenWithTheNotificationValues() {
        Context context = ApplicationProvider.getApplicationContext();
        // as the push service builds it for a news comment
        Intent link = new Intent(context, DeepLinkActivity.class)
                .setData(Uri.parse(DeeplinkManager.getNotificationUrl("news", 12, "7")));
        // Extras on the incoming intent must reach the started screen, as this flag is checked
        // there.
        link.putExtra("is_comment_notification", true);

        Intent started = open(link);

        // getNotificationUrl with news, 12 and 7 must route to the news detail with id 12 and
        // in_app_notification 7, both as strings, plus the is_deep_link_flag the router sets.
        assertEquals("no.renrotor.ui.modules.news.detail.NewsDetailActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false));
        assertEquals("12", started.getStringExtra("id"));
        assertEquals("7", started.getStringExtra("in_app_notification"));
        assertTrue(started.getBooleanExtra("is_comment_notification", false));
    }

    @Test
    public void webLinksReachTheirScreens() {
        // Each query parameter becomes a string extra under the same name.
        Intent reset = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.demo.example/auth/password/reset?email=ola@example.no&token=abc")));
        assertEquals("no.renrotor.ui.modules.auth.password.reset.ResetPasswordActivity", reset.getComponent().getClassName());
        assertEquals("ola@example.no", reset.getStringExtra("email"));
        assertEquals("abc", reset.getStringExtra("token"));

        // an old QR code has no kiosk_id
        Intent cart = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.demo.example/module/kiosk?action=add_to_cart&product_id=5&building_id=2")));
        assertEquals("no.renrotor.ui.modules.services.cart.ServiceCartListActivity", cart.getComponent().getClassName());
        assertEquals("5", cart.getStringExtra("product_id"));
        // A missing kiosk_id stays absent rather than being given a default.
        assertNull(cart.getStringExtra("kiosk_id"));
    }

    @Test
    public void unknownLinkOpensNothingAndIsReported() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Intent> reports = new ArrayList<>();
        // The receiver is registered before any link is opened so both failure reports are caught;
        // LocalBroadcastManager delivers through the main looper.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                reports.add(intent);
            }
        }, new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"));

        // Neither link may start a screen: one uses the demo scheme with a leftover path, the
        // other a kiosk action other than add_to_cart.
        assertNull(open(new Intent(Intent.ACTION_VIEW, Uri.parse("demo://app.demo.example/leftover/3?date=2026-12-17"))));
        assertNull(open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.demo.example/module/kiosk?action=remove&product_id=5"))));

        // Local broadcasts wait on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reports.size());
        // Only the first report is examined; with true as the default, the assertion fails whether
        // the success extra is missing or says true, and EXTRA_URI must equal the link exactly as
        // opened.
        assertFalse(reports.get(0).getBooleanExtra(DeeplinkManager.EXTRA_SUCCESSFUL, true));
        assertEquals("demo://app.demo.example/leftover/3?date=2026-12-17", reports.get(0).getStringExtra(DeeplinkManager.EXTRA_URI));
    }
}
