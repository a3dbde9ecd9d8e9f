/*
 * Checks that scanning a product's QR code from the kiosk category grid adds that product to the
 * cart, with a stub backend started fresh for each test. Camera permission is granted, the admin
 * opens the kiosk grid and then the scanner. Codes are fed straight into the scanner view's
 * private result handler instead of coming from a camera. A link that names no product shows a
 * toast and keeps the scanner open. A product code finishes the scanner, and its result is handed
 * back to the grid by hand, which then opens the cart.
 */
package no.renrotor.ui.modules.qrScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.services.KioskJobTest;
import no.renrotor.ui.modules.services.cart.ServiceCartListActivity;

/** Job 24: a product's QR code scanned from the kiosk's categories lands in the cart. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrScannerJobTest {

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

    /** The device's part: the camera's decoder hands a QR code to the view as the library's decoder thread does. */
    private static void scan(QrScannerActivity scanner, String text) throws Exception {
        BarcodeView view = scanner.mBarcodeView.getBarcodeView();
        // resultHandler is private to BarcodeView, so it is read by reflection; a different field
        // name in the library throws NoSuchFieldException.
        java.lang.reflect.Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // The message is posted to the handler's looper; under the paused looper it runs only when
        // the loop is driven, so the follow that comes next, whose predicate never holds, lets it
        // run for the whole second.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        Screens.follow(scanner, a -> false, 1_000);
    }

    @Test
    public void scannedProductCodeAddsTheServiceToTheCart() throws Exception {
        // Granted before the scanner opens, so the scanner never waits on a permission prompt.
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        KioskJobTest.tapTile(main, "Kiosk");
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);
        // Waiting for a category row makes sure the grid has loaded before the scan button is
        // tapped.
        Screens.row(grid, "Drinks");
        Screens.tap(grid.findViewById(R.id.btnScanQrCode));
        QrScannerActivity scanner = (QrScannerActivity) Screens.follow(grid, a -> a instanceof QrScannerActivity);

        // A link without a product is not an item
        scan(scanner, "https://example.com/menu");
        assertEquals(scanner.getString(R.string.text_item_cannot_be_found), ShadowToast.getTextOfLatestToast());
        // An unknown code leaves the scanner open for another try.
        assertFalse(scanner.isFinishing());

        scan(scanner, "kiosk-3");
        Activity done = Screens.follow(scanner, Activity::isFinishing);
        // The finished scanner's result is not passed on by itself here, so its result code and
        // intent are handed to the grid as the answer to the scanner's intent.
        shadowOf(grid).receiveResult(scanner.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ServiceCartListActivity cart = (ServiceCartListActivity) Screens.follow(grid, a -> a instanceof ServiceCartListActivity);
        Screens.row(cart, "Chocolate bar");
    }
}
