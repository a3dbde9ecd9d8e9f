/*
 * Opens a lock with a mobile key through the SDK's Bluetooth exchange with a DoorLock that the
 * test installs. setUp turns the shadow Bluetooth adapter on and installs a lock with a fixed
 * address, identity and secret. open() hands the SDK a key string and stores what each callback
 * reports in fields. It then runs the main looper so the exchange finishes before the assertions.
 * One test checks that the matching key opens the lock, and one checks that a changed secret
 * fails.
 */
package com.oblevex.justinmobile.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import no.renrotor.stubs.doorlock.DoorLock;

/** An opening with a mobile key, through the SDK's exchange with the stand-in lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JustinBleTest {

    /**
     * Hex text. hex() turns it into the bytes given to the lock, and the same text goes into the
     * key string.
     */
    private static final String IDENTITY = "0123456789ABCDEF";
    private static final String SECRET = "00CF3BA3E3CC6CC2887CA4115725F521";

    private DoorLock lock;
    private Result result;
    private JustinException failure;
    private boolean found;

    @Before
    public void setUp() {
        // Enabled before the lock is installed, so the SDK finds Bluetooth on when it starts
        // opening.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lock = new DoorLock("00:11:22:33:44:55", hex(IDENTITY), hex(SECRET));
        lock.install();
    }

    @Test
    public void theKeyOfTheLockOpensIt() throws JustinException {
        // The key carries the lock's own identity and secret as hex text after fixed prefixes.
        open("0108" + IDENTITY + "0210" + SECRET);

        assertTrue(found);
        assertNull(failure);
        // Success is checked on both sides: the SDK's result and the lock's own count of openings.
        assertEquals(2, result.getOpResult());
        assertEquals(1, lock.getOpenings());
    }

    @Test
    public void aKeyWithAnotherSecretFails() throws JustinException {
        // Replacing every zero digit changes the secret and leaves the identity intact, so the
        // lock is found but the key no longer matches.
        open("0108" + IDENTITY + "0210" + SECRET.replace('0', '1'));

        assertNull(result);
        // The failure callback must carry code 402, and onSuccess must never have run.
        assertEquals(402, failure.getErrorCode());
        assertEquals(0, lock.getOpenings());
    }

    private void open(String key) throws JustinException {
        JustinBle.getInstance(ApplicationProvider.getApplicationContext()).startOpening(new MobileKey(key),
                new IJustinBleResultAndDiscoverCallbacks() {
                    @Override
                    public void onSuccess(Result r) {
                        result = r;
                    }

                    @Override
                    public void onFailure(JustinException e) {
                        failure = e;
                    }

                    @Override
                    public void onPeripheralFound() {
                        found = true;
                    }
                });
        // Callbacks posted to the main looper run only here. Without idle(), the fields would
        // still be unset when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] hex(String s) {
        // Two hex digits make one byte, so "0A0B" gives {10, 11}. Values above 7F wrap to negative
        // bytes, and an odd last digit is dropped.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
