/*
 * Callback receiving an error value when a sync is ready.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnSyncDataReadyListener {
    void onSyncReady(MIError error);
}
