package com.oblevex.justinmobile.sdk;

import com.oblevex.justinmobile.obscured.HexUtils;

/**
 * This interface holds the different UUIDs for the GATT Service and Characteristics.
 */
public interface GattUuids {

    /**
     * The UUID for the GATT Service.
     */
    String SERVICE_UUID = "B6E60001-E2E3-BC82-4C72-929D0D29CA17";

    /**
     * The UUID for the Indications Characteristic.
     */
    String INDICATION_CHARACTERISTIC_UUID = "B6E60002-E2E3-BC82-4C72-929D0D29CA17";

    /**
     * The UUID for the GATT Client Configuration Descriptor.
     */
    String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805F9B34FB";

    /**
     * The UUID for the Write Characteristic.
     */
    String WRITE_CHARACTERISTIC_UUID = "B6E60003-E2E3-BC82-4C72-929D0D29CA17";

    /**
     * The UUID for the GATT Service, as a byte array.
     */
    byte[] SERVICE_UUID_BYTES = HexUtils.toBytes(SERVICE_UUID.replace("-", ""));
}
