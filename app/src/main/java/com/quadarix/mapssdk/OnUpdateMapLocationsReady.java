/*
 * Callback receiving the map bounds and the locations for that area.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;
import java.util.List;

public interface OnUpdateMapLocationsReady {
    void onUpdateMapLocationsReady(LatLngBounds bounds, List<MPLocation> locations);
}
