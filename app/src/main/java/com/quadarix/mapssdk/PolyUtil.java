/*
 * Measures point-to-segment distance on a flat plane centred on p, scaling longitude by
 * cos(latitude) so that degrees east match degrees north. The result in degrees is then turned
 * into metres along the earth radius.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

/**
 * Geometry on polylines.
 */
final class PolyUtil
{
    private PolyUtil()
    {
    }

    /** Distance in metres from p to the segment start-end (flat approximation around p). */
    static double distanceToLine(LatLng p, LatLng start, LatLng end)
    {
        double k = Math.cos(Math.toRadians(p.latitude));
        double ax = (start.longitude - p.longitude) * k, ay = start.latitude - p.latitude;
        double bx = (end.longitude - p.longitude) * k, by = end.latitude - p.latitude;
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        // t clamped to 0..1 keeps the nearest point on the segment; a zero-length segment uses
        // start, which avoids dividing by zero.
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2));
        double cx = ax + t * dx, cy = ay + t * dy;
        return Math.toRadians(Math.sqrt(cx * cx + cy * cy)) * SphericalUtil.EARTH_RADIUS;
    }
}
