/*
 * Tests the door-keys screen against a stub backend and a stub Bluetooth door lock installed into
 * the Robolectric environment. Setup turns location on and grants both location permissions before
 * any screen runs. myKeys logs in, waits for the dashboard's key button, opens the keys screen and
 * checks the key's active hours. One test starts with Bluetooth off and answers the system's
 * request to enable it; the lock must then count exactly one opening and one success dialog must
 * show. The other test gives the lock a different secret, so it refuses the key and the error
 * dialog for code 402 appears with no opening.
 */
package no.renrotor.ui.modules.doorKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.stubs.doorlock.DoorLock;
import no.renrotor.ui.modules.main.MainActivity;

/** Job 17: my door keys from the backend, and a door opened with one over Bluetooth. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DoorKeysJobTest {

    /**
     * The lock's secret. The first test's lock holds it as is; the second test copies it and
     * changes one byte so the lock refuses the key.
     */
    private static final byte[] SECRET = {0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26, 0x27, 0x28, 0x29, 0x2A, 0x2B, 0x2C, 0x2D, 0x2E, 0x2F};

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
        // The device's part: location on and allowed to the app.
        Context app = RuntimeEnvironment.getApplication();
        // Location is on and both location permissions are granted before the app starts, so
        // opening a door does not stop to ask for them.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the start: the admin's live key shows the key button on the dashboard, which opens my keys. */
    private DoorKeysActivity myKeys() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // The button becomes visible only once the admin's key has arrived, so this waits up to 5
        // seconds. The assertion below fails plainly if the key never came.
        Screens.follow(main, a -> a.findViewById(R.id.activeDoorKeysBtn).getVisibility() == View.VISIBLE, 5_000);
        View keysButton = main.findViewById(R.id.activeDoorKeysBtn);
        assertEquals(View.VISIBLE, keysButton.getVisibility());
        Screens.tap(keysButton);
        DoorKeysActivity keys = (DoorKeysActivity) Screens.follow(main, a -> a instanceof DoorKeysActivity);
        // The key's active hours, as the keys screen formats them.
        assertEquals("Active from 07:00 to 18:00", ((TextView) keys.findViewById(R.id.keyActiveTime)).getText().toString());
        return keys;
    }

    private static void idle(int seconds) {
        // Advances the main looper one second at a time, so delayed tasks run in order instead of
        // all at once.
        for (int i = 0; i < seconds; i++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void bluetoothOffIsAskedForThenMyKeyOpensTheDoor() throws Exception {
        // A lock with its own Bluetooth address and name; install makes it reachable through the
        // shadowed Bluetooth stack.
        DoorLock lock = new DoorLock("00:11:22:33:44:55", "SIDE-DOOR".getBytes(StandardCharsets.US_ASCII), SECRET);
        lock.install();
        // Bluetooth starts off, so tapping open must first ask to turn it on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        DoorKeysActivity keys = myKeys();

        Screens.tap(keys.findViewById(R.id.openDoorsButton));
        idle(1);
        // With Bluetooth off, the system's dialog asks to switch it on; the user does.
        Intent ask = shadowOf(keys).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Bluetooth is switched on first and then RESULT_OK is delivered, as the system dialog
        // would after the user agrees.
        shadowOf(keys).receiveResult(ask, Activity.RESULT_OK, null);

        // Both the lock's opening and the success dialog must have happened before the counts are
        // checked.
        Screens.follow(keys, a -> lock.getOpenings() > 0 && successes() > 0, 10_000);
        // Exactly one opening and one success dialog, so the door was not opened twice.
        assertEquals(1, lock.getOpenings());
        assertEquals("one success dialog", 1, successes());
    }

    @Test
    public void aLockThatRefusesTheKeyShowsTheErrorDialog() throws Exception {
        // Cloning leaves SECRET untouched for the other test. Setting byte 0 to 0 makes the lock's
        // secret differ from the key's in its first byte.
        byte[] otherSecret = SECRET.clone();
        otherSecret[0] = 0;
        // A different Bluetooth address from the first test's lock.
        DoorLock lock = new DoorLock("00:11:22:33:44:66", "SIDE-DOOR".getBytes(StandardCharsets.US_ASCII), otherSecret);
        lock.install();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DoorKeysActivity keys = myKeys();

        Screens.tap(keys.findViewById(R.id.openDoorsButton));
        // Waits up to 10 seconds for the dialog fragment tagged error_dialog.
        Screens.follow(keys, a -> keys.getSupportFragmentManager().findFragmentByTag("error_dialog") != null, 10_000);

        DialogFragment error = (DialogFragment) keys.getSupportFragmentManager().findFragmentByTag("error_dialog");
        assertNotNull("the error dialog", error);
        View view = error.requireView();
        // The title is the error-code label followed by " 402"; the description is that code's own
        // string.
        assertEquals(keys.getString(R.string.txt_salto_error_code) + " 402", ((TextView) view.findViewById(R.id.errorTitle)).getText().toString());
        assertEquals(keys.getString(R.string.txt_salto_error_code_402), ((TextView) view.findViewById(R.id.errorDesc)).getText().toString());
        assertEquals("Call the reception if a door won't open.", ((TextView) view.findViewById(R.id.assistanceGuide)).getText().toString());
        // The refused key must not have opened the door.
        assertEquals(0, lock.getOpenings());
    }

    /** The success dialog if shown (the progress dialog, also with the key, is gone), or null. */
    private static int successes() {
        // getShownDialogs also keeps dialogs that have since been dismissed, so only those still
        // showing are counted. A dialog counts if it has the key icon and no assistance
        // description.
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.keyIcon) != null
                    && dialog.findViewById(R.id.assistanceDesc) == null) shown++;
        }
        return shown;
    }
}
