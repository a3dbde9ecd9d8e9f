package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.oblevex.justinmobile.obscured.BleKeyExchangeHandler;
import com.oblevex.justinmobile.obscured.ConnectionListener;
import com.oblevex.justinmobile.obscured.ExchangeResultCallback;
import com.oblevex.justinmobile.obscured.ResponseData;
import com.oblevex.justinmobile.sdk.GattUuids;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

import java.util.Collections;

/**
 * The SDK's entry point: opens the lock nearby with a mobile key.
 */
public class JustinBle {

    /** How long to look for a lock before giving up. */
    private static final long SCAN_TIMEOUT_MS = 10000;

    private static JustinBle instance;

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private JustinBle(Context context) {
        this.context = context;
    }

    public static synchronized JustinBle getInstance(Context context) {
        if (instance == null) {
            instance = new JustinBle(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Looks for a lock, connects to it and opens it with the key. The callbacks hear when the lock
     * is found, then once of the lock's answer or of the failure: 401 Bluetooth off, 404 no lock
     * found, 405 no connection, or the exchange's own codes.
     */
    public void startOpening(MobileKey mobileKey, IJustinBleResultAndDiscoverCallbacks callbacks) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callbacks.onFailure(new JustinException(401));
            return;
        }
        new Opening(mobileKey, callbacks, scanner).start();
    }

    /** One opening: the scan for the lock, then the session with it. */
    private class Opening extends ScanCallback implements ExchangeResultCallback, ConnectionListener, Runnable {

        private final MobileKey mobileKey;
        private final IJustinBleResultAndDiscoverCallbacks callbacks;
        private final BluetoothLeScanner scanner;
        private final JustinBleService bleService = new JustinBleService(context);
        private final BleKeyExchangeHandler session;
        private boolean found;

        Opening(MobileKey mobileKey, IJustinBleResultAndDiscoverCallbacks callbacks, BluetoothLeScanner scanner) {
            this.mobileKey = mobileKey;
            this.callbacks = callbacks;
            this.scanner = scanner;
            this.session = new BleKeyExchangeHandler(context, bleService, this, this);
        }

        void start() {
            handler.postDelayed(this, SCAN_TIMEOUT_MS);
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(GattUuids.SERVICE_UUID)).build();
            scanner.startScan(Collections.singletonList(filter),
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), this);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (found) return;
            found = true;
            handler.removeCallbacks(this);
            scanner.stopScan(this);
            callbacks.onPeripheralFound();
            session.open(result.getDevice(), mobileKey);
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler.removeCallbacks(this);
            callbacks.onFailure(new JustinException(404));
        }

        /** The scan timed out: no lock nearby. */
        @Override
        public void run() {
            scanner.stopScan(this);
            callbacks.onFailure(new JustinException(404));
        }

        @Override
        public void onSuccess(ResponseData response) {
            session.stop();
            callbacks.onSuccess(new Result(response));
        }

        @Override
        public void onFailure(JustinException e, boolean linkLost) {
            // A dropped link needs no disconnect, only its GATT client closed.
            if (linkLost) {
                bleService.close();
            } else {
                session.stop();
            }
            callbacks.onFailure(e);
        }

        @Override
        public void onConnectionFailed() {
            bleService.close();
            callbacks.onFailure(new JustinException(405));
        }
    }
}
