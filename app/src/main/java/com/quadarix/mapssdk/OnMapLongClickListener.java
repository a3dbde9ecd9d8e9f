/*
 * Callback given the LatLng point of a long click.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener {
    void onMapLongClick(LatLng point);
}
