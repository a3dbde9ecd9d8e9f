/*
 * Treats latitude and longitude degrees as flat metres. Longitude is scaled by the cosine of one
 * reference latitude held in each instance. The shared per-thread instance starts at latitude 0,
 * so callers set their own reference through updateReferenceLatitude, which returns this for
 * chaining. That reference then feeds every distance and area method, so each thread's setting
 * affects only its own later calls.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

/**
 * Flat-earth approximations around a reference latitude: good enough, and fast, inside a venue.
 * Distances are in metres.
 */
final class FastSphericalUtils
{
    private static final double EARTH_RADIUS = 6371008.8;
    private static final double METERS_PER_DEGREE = EARTH_RADIUS * Math.PI / 180.0;
    /**
     * Starting at latitude 0 gives lngScale 1, meaning no longitude shrink until a reference
     * latitude is set.
     */
    private static final ThreadLocal<FastSphericalUtils> SHARED = ThreadLocal.withInitial(() -> new FastSphericalUtils(0));

    private double lngScale;

    FastSphericalUtils()
    {
        this(0);
    }

    FastSphericalUtils(double referenceLatitude)
    {
        updateReferenceLatitude(referenceLatitude);
    }

    /** One instance per thread, to be given a reference latitude before use. */
    static FastSphericalUtils get()
    {
        return SHARED.get();
    }

    final FastSphericalUtils updateReferenceLatitude(double latitude)
    {
        // Example: at latitude 60, cos gives 0.5, so one degree of longitude counts as about
        // 55,598 m instead of about 111,195 m.
        lngScale = Math.cos(Math.toRadians(latitude));
        return this;
    }

    final double sqrDistance(double lat1, double lng1, double lat2, double lng2)
    {
        // The result is squared, with no square root, so compare it against squared thresholds.
        double dy = (lat2 - lat1) * METERS_PER_DEGREE;
        double dx = (lng2 - lng1) * METERS_PER_DEGREE * lngScale;
        return dx * dx + dy * dy;
    }

    final double manhattanDistance(LatLng a, LatLng b)
    {
        // This adds the north–south and east–west distances in metres, with no diagonal shortcut.
        return Math.abs(b.latitude - a.latitude) * METERS_PER_DEGREE
                + Math.abs(b.longitude - a.longitude) * METERS_PER_DEGREE * lngScale;
    }

    /** Area of polygons given as [polygon][ring][point][lng, lat]: outlines minus holes. */
    final double area(double[][][][] polygons)
    {
        double total = 0;
        for (double[][][] polygon : polygons)
        {
            for (int r = 0; r < polygon.length; r++)
            {
                double a = Math.abs(ringArea(polygon[r]));
                // abs makes winding order irrelevant. Ring 0 counts as the outline, and every
                // later ring is subtracted as a hole.
                total += r == 0 ? a : -a;
            }
        }
        return total;
    }

    private double ringArea(double[][] ring)
    {
        double sum = 0;
        // This is the shoelace formula, with j trailing i and wrapping from the last point to the
        // first. A 1 m square (0,0),(1,0),(1,1),(0,1) sums to 2, giving 1. A repeated closing
        // point adds a zero term.
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++)
        {
            double xi = ring[i][0] * METERS_PER_DEGREE * lngScale, yi = ring[i][1] * METERS_PER_DEGREE;
            double xj = ring[j][0] * METERS_PER_DEGREE * lngScale, yj = ring[j][1] * METERS_PER_DEGREE;
            sum += xj * yi - xi * yj;
        }
        return sum / 2;
    }
}
