/*
 * Callback for a clicked cluster marker and its locations, returning a boolean.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.Marker;
import java.util.List;

public interface OnLocationClusterClickListener {
    boolean onLocationClusterClick(Marker marker, List<MPLocation> locations);
}
