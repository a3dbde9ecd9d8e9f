package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.model.MobileKey;

/**
 * A session with one lock: connects to it, and once its GATT services are known starts the
 * session's exchange (start). Subclasses drive the exchange from the GATT broadcasts of
 * JustinBleService, received by their gattReceiver.
 */
public abstract class BaseBleSession {

    /** Whether the link to the lock is up, and whether an opening is running. */
    public static class ConnectionFlags {
        private boolean connected;
        private boolean busy;

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    protected final Context context;
    protected final JustinBleService bleService;
    protected final ConnectionListener listener;
    protected final ConnectionFlags connectionFlags = new ConnectionFlags();

    protected BroadcastReceiver gattReceiver;
    private BroadcastReceiver connectionReceiver;

    /** Whether a write to the lock is still waiting for its confirmation. */
    protected boolean writeInProgress;

    protected MobileKey mobileKey;

    public BaseBleSession(Context context, JustinBleService bleService, ConnectionListener listener) {
        this.context = context;
        this.bleService = bleService;
        this.listener = listener;
        bleService.setDescriptorValues(getDescriptorValues());
    }

    /** The values written to the client configuration descriptors, as hex, one per characteristic. */
    public abstract String[] getDescriptorValues();

    /** Starts the exchange on the connected lock with the key. */
    public abstract void start(MobileKey mobileKey);

    /**
     * Connects to the lock and starts the exchange with the key once the lock's services are
     * discovered. The listener hears if the link fails or drops before that.
     */
    public void open(BluetoothDevice device, final MobileKey key) {
        connectionFlags.setBusy(true);
        connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (JustinBleService.ACTION_GATT_CONNECTED.equals(action)) {
                    connectionFlags.setConnected(true);
                } else if (JustinBleService.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                    unregisterConnectionReceiver();
                    start(key);
                } else if (JustinBleService.ACTION_GATT_DISCONNECTED.equals(action)) {
                    unregisterConnectionReceiver();
                    connectionFlags.setConnected(false);
                    connectionFlags.setBusy(false);
                    listener.onConnectionFailed();
                }
            }
        };
        ContextCompat.registerReceiver(context, connectionReceiver, GattIntentFilterFactory.createFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        if (!bleService.connect(device)) {
            unregisterConnectionReceiver();
            connectionFlags.setBusy(false);
            listener.onConnectionFailed();
        }
    }

    /** Ends the session: stops listening and drops the link to the lock. */
    public void stop() {
        unregisterConnectionReceiver();
        unregisterGattReceiver();
        connectionFlags.setBusy(false);
        connectionFlags.setConnected(false);
        bleService.disconnect();
        bleService.close();
    }

    protected void unregisterGattReceiver() {
        unregister(gattReceiver);
    }

    private void unregisterConnectionReceiver() {
        unregister(connectionReceiver);
    }

    private void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Not registered (any more).
            }
        }
    }

    /**
     * Whether the owner of the session must learn that the link to the lock has dropped, rather
     * than drop it itself: true once the lock is no longer connected.
     */
    protected boolean shouldNotify() {
        return !connectionFlags.isConnected();
    }
}
