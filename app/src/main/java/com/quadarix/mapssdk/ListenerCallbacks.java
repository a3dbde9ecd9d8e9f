/*
 * Hooks a map view relies on: a camera-idle listener, the floor and location selection listeners,
 * a locations-update hook, map event setup and the data-ready callback with an error.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.GoogleMap;

public interface ListenerCallbacks {
    void addOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener);
    OnFloorSelectedListener getOnFloorSelectedListener();
    OnLocationSelectedListener getOnLocationSelectedListener();
    void setOnWillUpdateLocationsOnMap(OnWillUpdateLocationsOnMap listener);
    void setupGoogleMapEventListeners();
    void invokeLoadingDataReadyCallback(com.quadarix.mapssdk.errors.MIError error);
}
