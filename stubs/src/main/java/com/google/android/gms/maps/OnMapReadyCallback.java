// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): the map-ready callback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
