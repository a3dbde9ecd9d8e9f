package com.oblevex.justinmobile.obscured;

import android.content.IntentFilter;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;

/**
 * The filter for the broadcasts with which JustinBleService reports GATT events.
 */
public final class GattIntentFilterFactory {

    private GattIntentFilterFactory() {
    }

    public static IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(JustinBleService.ACTION_GATT_CONNECTED);
        filter.addAction(JustinBleService.ACTION_GATT_DISCONNECTED);
        filter.addAction(JustinBleService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(JustinBleService.ACTION_GATT_WROTE_DESCRIPTOR);
        filter.addAction(JustinBleService.ACTION_DATA_AVAILABLE);
        filter.addAction(JustinBleService.ACTION_DATA_WRITE_FINISHED);
        return filter;
    }
}
