// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a geographic coordinate.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90d, Math.min(90d, latitude));
        double lng = longitude;
        if (lng < -180d || lng >= 180d) lng = ((lng - 180d) % 360d + 360d) % 360d - 180d;
        this.longitude = lng;
    }

    /**
     * Comparing with == makes 0.0 equal -0.0 and NaN unequal to itself; the real LatLng compares
     * bit patterns.
     */
    @Override public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }

    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }

    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
