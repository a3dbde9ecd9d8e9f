/*
 * Computes great-circle distance, initial bearing and polygon area on a sphere of the mean Earth
 * radius. It takes LatLng values in degrees and works in radians internally. The methods share
 * only the radius constant and may be called in any order.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Distances and areas on the sphere, in metres.
 */
final class SphericalUtil
{
    /**
     * Mean Earth radius in metres; distances scale with it and areas with its square.
     */
    static final double EARTH_RADIUS = 6371008.8;

    private SphericalUtil()
    {
    }

    static double distanceTo(LatLng from, LatLng to)
    {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine formula. Clamping to 1 keeps asin defined when rounding pushes sqrt(a) just
        // above 1 for nearly opposite points. Example: from (0,0) to (1,0), a = sin²(0.5°), so
        // 2·R·asin(sin 0.5°) = R·π/180 ≈ 111195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Bearing from one point to another in degrees, -180 to 180, clockwise from north. */
    static double computeHeading(LatLng from, LatLng to)
    {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        // atan2 keeps the quadrant: from (0,0) to (0,1) the first argument is positive and the
        // second 0, giving 90, due east.
        return Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }

    /** Area of a closed path on the sphere. */
    static double computeArea(List<LatLng> path)
    {
        int n = path.size();
        // A path of fewer than three points encloses nothing.
        if (n < 3)
        {
            return 0;
        }
        double total = 0;
        // Starting from the last point closes the ring, so the first point need not be repeated at
        // the end.
        LatLng prev = path.get(n - 1);
        double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        double prevLng = Math.toRadians(prev.longitude);
        for (LatLng p : path)
        {
            double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(p.latitude)) / 2);
            double lng = Math.toRadians(p.longitude);
            double dLng = lng - prevLng;
            double t = tanLat * prevTanLat;
            // Adds the signed area between this edge and the pole, computed from tangents of half
            // the colatitudes.
            total += 2 * Math.atan2(t * Math.sin(dLng), 1 + t * Math.cos(dLng));
            prevTanLat = tanLat;
            prevLng = lng;
        }
        // The absolute value makes clockwise and counterclockwise paths give the same area.
        return Math.abs(total * EARTH_RADIUS * EARTH_RADIUS);
    }
}
