/*
 * Wraps one GATT connection to a lock and turns each GATT callback into a broadcast to this app's
 * own package, so callers drive the session step by step: connect, wait for the services, enable
 * indications, write, then read the indicated data. A failed step, whether discovery or a
 * descriptor or characteristic write, disconnects the link rather than reporting an error of its
 * own. The bluetoothGatt field is the shared state: it is set by connect and cleared only by
 * close, and every other operation returns false or null while it is null.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.oblevex.justinmobile.obscured.HexUtils;
import com.oblevex.justinmobile.sdk.GattUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The BLE layer under the SDK: holds the GATT connection to a lock and reports its events as
 * broadcasts within the app (ACTION_*); indications carry their data as hex in EXTRA_DATA.
 */
public class JustinBleService {

    public static final String ACTION_GATT_CONNECTED = "com.oblevex.bluetooth.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_WROTE_DESCRIPTOR = "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR";
    public static final String ACTION_DATA_AVAILABLE = "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE";
    public static final String ACTION_DATA_WRITE_FINISHED = "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED";
    public static final String EXTRA_DATA = "com.oblevex.bluetooth.EXTRA_DATA";

    private final Context context;

    /**
     * Null before connect and after close; disconnect alone leaves it set.
     */
    private BluetoothGatt bluetoothGatt;

    /** Written to the client configuration descriptor to switch indications on. */
    private byte[] descriptorValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only the new state decides which broadcast is sent; the status argument is not
            // checked.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(new Intent(ACTION_GATT_CONNECTED));
                // Discovery starts as soon as the link is up; if it cannot even be started, the
                // link is dropped.
                if (!gatt.discoverServices()) {
                    gatt.disconnect();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
            } else {
                gatt.disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Any status other than success ends the session, so a caller waiting for
            // ACTION_GATT_WROTE_DESCRIPTOR sees a disconnect instead.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(new Intent(ACTION_GATT_WROTE_DESCRIPTOR));
            } else {
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(new Intent(ACTION_DATA_WRITE_FINISHED));
            } else {
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Every value change the lock pushes lands here and is sent on as hex text.
            broadcast(new Intent(ACTION_DATA_AVAILABLE).putExtra(EXTRA_DATA, HexUtils.toHex(characteristic.getValue())));
        }
    };

    public JustinBleService(Context context) {
        this.context = context;
    }

    /** Sets the descriptor value (the first, as hex) that switches indications on. */
    public void setDescriptorValues(String[] values) {
        // Only the first entry is used; an empty array throws instead of keeping the default.
        descriptorValue = HexUtils.toBytes(values[0]);
    }

    /** Starts connecting to the lock; the outcome comes as a broadcast. */
    public boolean connect(BluetoothDevice device) {
        // autoConnect is false, so this is a direct connection attempt, over LE transport only.
        bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // A null handle means the attempt never started and no broadcast will follow.
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothGatt != null) bluetoothGatt.disconnect();
    }

    public void close() {
        if (bluetoothGatt != null) {
            // Frees the client; nulling the field makes later calls no-ops. After a lost link,
            // JustinBle calls only this, without disconnect.
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * @return the discovered services that are the lock's service, or null when not connected
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) return null;
        List<BluetoothGattService> services = new ArrayList<>();
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            if (service.getUuid().equals(UUID.fromString(GattUuids.SERVICE_UUID))) services.add(service);
        }
        // Empty, not null, when connected but the lock's service was not discovered.
        return services;
    }

    /**
     * Switches indications of the characteristic on or off, by its client configuration
     * descriptor; the descriptor write is confirmed by ACTION_GATT_WROTE_DESCRIPTOR.
     */
    public boolean enableCharacteristicIndication(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // setCharacteristicNotification only routes changes to the callback locally; the lock
        // itself is told by the descriptor write below.
        if (bluetoothGatt == null || characteristic == null
                || !bluetoothGatt.setCharacteristicNotification(characteristic, enabled)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(GattUuids.CLIENT_CONFIG_DESCRIPTOR_UUID));
        if (descriptor == null) return false;
        // Turning on writes descriptorValue, which setDescriptorValues may have replaced; turning
        // off always writes the platform's disable value.
        descriptor.setValue(enabled ? descriptorValue : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        // True means only that the write was queued; false means no confirmation broadcast will
        // come.
        return bluetoothGatt.writeDescriptor(descriptor);
    }

    /** Writes the characteristic's value; the write is confirmed by ACTION_DATA_WRITE_FINISHED. */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The caller must set the characteristic's value before calling.
        return bluetoothGatt != null && bluetoothGatt.writeCharacteristic(characteristic);
    }

    private void broadcast(Intent intent) {
        // Setting the package keeps the broadcast to receivers in this app.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
