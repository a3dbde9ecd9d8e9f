/*
 * Declares what selection code needs from its host: selecting and deselecting locations with
 * camera options, the floor selector, the venue-found listener, the selected area polygon, a
 * selectability check and a POI update by mode.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.Polygon;

public interface SelectionCallbacks {
    void deselectLocation();
    FloorSelectorManager getFloorSelectorManager();
    OnVenueFoundAtCameraTargetListener getOnVenueFoundListener();
    Polygon getSelectedPOIAreaPolygon();
    boolean isLocationUserSelectable(MPLocation location);
    void selectLocation(MPLocation location, boolean showInfoWindow, boolean moveCamera, boolean animateCamera, float zoom, int durationMs, com.google.android.gms.maps.GoogleMap.CancelableCallback callback, boolean fromUser);
    void updateSelectedPOI(int mode);
}
