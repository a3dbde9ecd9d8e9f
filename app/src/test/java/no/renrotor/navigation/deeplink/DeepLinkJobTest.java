/*
 * Runs DeepLinkActivity end to end against the local stub backend, with the admin already signed
 * in on the main screen. A web news link must land on the news detail showing its text. A kiosk
 * add-to-cart link with building and kiosk IDs must land on the cart listing the product.
 */
package no.renrotor.navigation.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;

/** Links opened from outside the app (a mail, a QR code) show their content once logged in. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The stub listens on the port of BuildConfig.BASE_URL, so the app's requests reach it
        // unchanged.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static Activity open(String link) {
        // setup() takes the activity through create, start and resume; the activity it returns is
        // only the starting point from which follow looks for the target screen.
        return Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void newsLinkAndKioskQrCodeShowTheirContent() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");

        Activity news = Screens.follow(open(BuildConfig.WEB_LINK + "news/2"), a -> a instanceof NewsDetailActivity);
        Screens.row(news, "Fire drill on Thursday");

        // A kiosk product's QR code puts it in the cart
        Activity cart = Screens.follow(open(BuildConfig.WEB_LINK + "module/kiosk?action=add_to_cart&product_id=2&building_id=1&kiosk_id=1"),
                a -> a instanceof ServiceCartListActivity);
        // Finding the product row shows that the link's product was actually added to the cart,
        // not only that the cart screen opened.
        Screens.row(cart, "Coffee");
    }
}
