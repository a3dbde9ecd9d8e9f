package com.oblevex.justinmobile.obscured;

import android.util.Log;

/**
 * The SDK's log, tagged with the class that writes it.
 */
public class BleLogger {

    private final String tag;

    BleLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
