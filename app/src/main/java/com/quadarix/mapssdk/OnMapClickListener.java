/*
 * Callback for a clicked map point and its locations, returning a boolean.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public interface OnMapClickListener {
    boolean onMapClick(LatLng point, List<MPLocation> locations);
}
