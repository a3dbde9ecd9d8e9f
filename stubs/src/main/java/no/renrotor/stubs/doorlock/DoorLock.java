// Stand-in for the BLE door lock: a GATT peripheral behind Robolectric's Bluetooth shadows.
package no.renrotor.stubs.doorlock;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A door lock in range of the phone. It advertises its GATT service; once connected and with
 * indications on, it answers a key's identity (frame 0x02 + identity) with a fresh 16-byte random
 * (indication 0x03 + random), and the random encrypted with the key's secret (frame 0x04 + IV +
 * AES/CBC cipher text) with its result (indication 0x05 + code [+ audit TLV]): OPENED with an
 * audit record when both match its own, UNKNOWN_KEY for another identity, BAD_SIGNATURE for
 * another secret. Answers come on the main looper, like a device's.
 */
public class DoorLock {

    public static final int UNKNOWN_KEY = 0x01;
    public static final int OPENED = 0x02;
    public static final int BAD_SIGNATURE = 0x05;

    private static final UUID SERVICE = UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");
    private static final UUID INDICATION = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
    private static final UUID WRITE = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    private final String address;
    private final byte[] identity;
    private final byte[] secret;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private int openings;

    /**
     * @param identity the key identity (IDD and AT) that the lock accepts
     * @param secret the 16-byte AES secret with which that key signs the lock's random
     */
    public DoorLock(String address, byte[] identity, byte[] secret) {
        this.address = address;
        this.identity = identity;
        this.secret = secret;
    }

    /** How often the lock has opened. */
    public int getOpenings() {
        return openings;
    }

    /** Puts the lock in range: scans find it and connections to it are answered. */
    public void install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        // The lock is in range whether the phone's Bluetooth is on or not.
        ShadowBluetoothAdapter shadowAdapter = shadowOf(adapter);
        boolean enabled = adapter.isEnabled();
        shadowAdapter.setEnabled(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, SystemClock.elapsedRealtimeNanos()));
        shadowAdapter.setEnabled(enabled);
    }

    /** Flags, then the complete list of 128-bit service UUIDs (little-endian). */
    private static byte[] advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        return ByteBuffer.allocate(21).put(new byte[]{2, 0x01, 0x06, 17, 0x07}).put(uuid.array()).array();
    }

    private void accept(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic indication = new BluetoothGattCharacteristic(INDICATION,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        indication.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(indication);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));

        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(indication);
        shadowGatt.setGattCallback(new Link(gatt, shadowGatt.getGattCallback(), indication));
        handler.post(() -> shadowGatt.notifyConnection(address));
    }

    /** One connection: passes the phone's GATT events on to its callback and answers its writes. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback phone;
        private final BluetoothGattCharacteristic indication;
        private boolean indicating;
        private byte[] presented;
        private byte[] nonce;

        Link(BluetoothGatt gatt, BluetoothGattCallback phone, BluetoothGattCharacteristic indication) {
            this.gatt = gatt;
            this.phone = phone;
            this.indication = indication;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue();
            indicating = value != null && value.length > 0 && value[0] != 0;
            phone.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            phone.onCharacteristicWrite(gatt, characteristic, status);
            if (WRITE.equals(characteristic.getUuid())) {
                byte[] frame = characteristic.getValue().clone();
                handler.post(() -> receive(frame));
            }
        }

        private void receive(byte[] frame) {
            byte[] body = Arrays.copyOfRange(frame, 1, frame.length);
            if (frame[0] == 0x02) {
                presented = body;
                nonce = new byte[16];
                random.nextBytes(nonce);
                indicate(ByteBuffer.allocate(17).put((byte) 0x03).put(nonce).array());
            } else if (frame[0] == 0x04 && nonce != null) {
                int code = !Arrays.equals(presented, identity) ? UNKNOWN_KEY
                        : Arrays.equals(decrypt(body), nonce) ? OPENED : BAD_SIGNATURE;
                nonce = null;
                ByteBuffer answer = ByteBuffer.allocate(code == OPENED ? 20 : 2).put((byte) 0x05).put((byte) code);
                if (code == OPENED) {
                    openings++;
                    // The audit record: tag 1, 16 bytes: the opening's number and time.
                    answer.put((byte) 1).put((byte) 16).putInt(openings).putLong(System.currentTimeMillis()).putInt(0);
                }
                indicate(answer.array());
            }
        }

        private byte[] decrypt(byte[] ivAndCipherText) {
            if (ivAndCipherText.length < 32) return null;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"),
                        new IvParameterSpec(ivAndCipherText, 0, 16));
                return cipher.doFinal(ivAndCipherText, 16, ivAndCipherText.length - 16);
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        private void indicate(byte[] value) {
            if (!indicating) return;
            indication.setValue(value);
            phone.onCharacteristicChanged(gatt, indication);
        }
    }
}
