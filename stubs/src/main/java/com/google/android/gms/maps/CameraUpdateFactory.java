// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate((c, w, h) -> p); }

    public static CameraUpdate newLatLng(LatLng t) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(t, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng t, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(t, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and picks the largest zoom at which they fit inside the padded view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.worldX(b.southwest.longitude), x2 = Projection.worldX(b.northeast.longitude);
            double y1 = Projection.worldY(b.northeast.latitude), y2 = Projection.worldY(b.southwest.latitude);
            double spanX = Math.max(x2 - x1, 1e-12), spanY = Math.max(y2 - y1, 1e-12);
            double availW = Math.max(1, w - 2 * padding), availH = Math.max(1, h - 2 * padding);
            double zoom = Math.min(Math.log(availW / spanX / 256d), Math.log(availH / spanY / 256d)) / Math.log(2);
            // Keeps the current tilt and bearing, where Google Maps sets both to 0, and works from
            // whatever view size is set instead of requiring a laid-out map.
            return new CameraPosition(b.getCenter(), (float) Math.max(0, Math.min(GoogleMap.MAX_ZOOM, zoom)), c.tilt, c.bearing);
        });
    }
}
