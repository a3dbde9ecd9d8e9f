/*
 * Callback handed the Venue found at the camera target.
 */
package com.quadarix.mapssdk;

public interface OnVenueFoundAtCameraTargetListener {
    void onVenueFoundAtCameraTargetListener(Venue venue);
}
