/*
 * Callback handed a location that received a live update.
 */
package com.quadarix.mapssdk;

public interface OnLiveLocationUpdateListener {
    void onLocationReceivedLiveUpdate(MPLocation location);
}
