/*
 * Wraps GeoJSON polygon rings and lazily derives a bounding box, centre point, bounds, LatLng
 * rings, an MIPolygon and an area, caching each in a transient field on first use. isInside tests
 * the box first, then the outline ring, then rejects points inside any hole ring. clearCache
 * resets the cached area, point, bounds, rings and MIPolygon so they are rebuilt from the current
 * coordinates; the bbox array, whether read from JSON or computed, is not reset there.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MIPath;
import com.mapspeople.micommon.MIPolygon;

import java.util.ArrayList;
import java.util.List;

/**
 * A GeoJSON polygon: coordinates are rings of [lng, lat], the first the outline and the rest
 * holes; bbox is [west, south, east, north].
 */
public class PolygonGeometry extends Geometry
{
    @SerializedName("coordinates")
    protected double[][][] coordinates;
    @SerializedName("bbox")
    protected double[] bbox;
    /**
     * -1 marks the area as not yet computed, since getArea only ever stores a positive value.
     */
    private transient float area = -1;
    private transient Point point;
    private transient LatLngBounds latLngBounds;
    private transient List<List<LatLng>> gmsPath;
    private transient MIPolygon miPolygon;

    public PolygonGeometry()
    {
        super();
        iType = TYPE_POLYGON;
    }

    public PolygonGeometry(double[][][] coordinates)
    {
        this();
        this.coordinates = coordinates;
    }

    public double[][][] getCoordinates()
    {
        return coordinates;
    }

    private double[] bbox()
    {
        if (bbox == null)
        {
            // The seeds lie outside any valid degree range, so the first corner replaces them.
            double w = 1000, s = 1000, e = -1000, n = -1000;
            // Only the outline ring is scanned, and only when JSON gave no bbox.
            for (double[] c : coordinates[0])
            {
                w = Math.min(w, c[0]); e = Math.max(e, c[0]);
                s = Math.min(s, c[1]); n = Math.max(n, c[1]);
            }
            bbox = new double[]{w, s, e, n};
        }
        return bbox;
    }

    /** The average of the outline's corners (the closing corner counted once). */
    public Point getPosition()
    {
        if (point == null)
        {
            double[][] ring = coordinates[0];
            // A closed ring repeats its first corner at the end, and dropping that copy stops the
            // corner counting twice. For example, the ring (0,0),(0,2),(2,2),(2,0),(0,0) averages
            // four corners to (1,1).
            int n = ring.length > 1 && ring[0][0] == ring[ring.length - 1][0] && ring[0][1] == ring[ring.length - 1][1] ? ring.length - 1 : ring.length;
            double lat = 0, lng = 0;
            for (int i = 0; i < n; i++)
            {
                lat += ring[i][1];
                lng += ring[i][0];
            }
            point = new Point(lat / n, lng / n);
        }
        return point;
    }

    public LatLngBounds getLatLngBounds()
    {
        if (latLngBounds == null)
        {
            double[] b = bbox();
            // bbox order is west, south, east, north, so the southwest corner is (b[1], b[0]) and
            // the northeast is (b[3], b[2]).
            latLngBounds = new LatLngBounds(new LatLng(b[1], b[0]), new LatLng(b[3], b[2]));
        }
        return latLngBounds;
    }

    /** The rings as LatLng lists, outline first. */
    public List<List<LatLng>> getGMSPath()
    {
        if (gmsPath == null)
        {
            List<List<LatLng>> rings = new ArrayList<>(coordinates.length);
            for (double[][] ring : coordinates)
            {
                List<LatLng> r = new ArrayList<>(ring.length);
                for (double[] c : ring)
                {
                    // GeoJSON stores lng first but LatLng takes lat first, hence c[1], c[0].
                    r.add(new LatLng(c[1], c[0]));
                }
                rings.add(r);
            }
            gmsPath = rings;
        }
        return gmsPath;
    }

    /*package-private*/
    final MIPolygon getMIPolygon()
    {
        if (miPolygon == null)
        {
            ArrayList<MIPath> holes = new ArrayList<>();
            // Ring 0 is the outline, and rings from index 1 on become holes.
            for (int r = 1; r < coordinates.length; r++)
            {
                holes.add(toPath(coordinates[r]));
            }
            miPolygon = new MIPolygon(toPath(coordinates[0]), holes);
        }
        return miPolygon;
    }

    private static MIPath toPath(double[][] ring)
    {
        ArrayList<MICoordinate> list = new ArrayList<>(ring.length);
        for (double[] c : ring)
        {
            list.add(new MICoordinate(c[1], c[0]));
        }
        return new MIPath(list);
    }

    @Override
    public float getArea()
    {
        if (area < 0)
        {
            // Passes the box's south edge to updateReferenceLatitude, and wraps coordinates in one
            // more array level to match area's four-level parameter.
            float a = (float) FastSphericalUtils.get().updateReferenceLatitude(bbox()[1]).area(new double[][][][]{coordinates});
            // A zero or negative result is stored as 0.001, so the -1 test is not met again and
            // callers never get zero.
            area = a <= 0 ? 0.001f : a;
        }
        return area;
    }

    @Override
    public boolean isInside(LatLng position)
    {
        double[] b = bbox();
        double lat = position.latitude, lng = position.longitude;
        // A cheap bounding-box rejection before the ray casts.
        if (lat > b[3] || lat < b[1] || lng > b[2] || lng < b[0])
        {
            return false;
        }
        if (!isInsideRing(lat, lng, coordinates[0]))
        {
            return false;
        }
        for (int r = 1; r < coordinates.length; r++)
        {
            // A point inside a hole is outside the polygon.
            if (isInsideRing(lat, lng, coordinates[r]))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean isInsideRing(double lat, double lng, double[][] ring)
    {
        boolean inside = false;
        // j trails i by one, so each pass tests edge j to i, starting with the closing edge from
        // the last corner to the first.
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++)
        {
            double iLat = ring[i][1], iLng = ring[i][0], jLat = ring[j][1], jLng = ring[j][0];
            // Counts crossings of a ray from the point towards larger longitude, and an odd count
            // means inside. The first test keeps only edges that straddle the point's latitude,
            // which also rules out dividing by zero on edges of constant latitude.
            if ((iLat > lat) != (jLat > lat) && lng < (jLng - iLng) * (lat - iLat) / (jLat - iLat) + iLng)
            {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Squared distance (in square metres) from the point to the nearest edge of any ring.
     */
    /*package-private*/
    final float squaredDistanceToEdge(LatLng p)
    {
        FastSphericalUtils su = new FastSphericalUtils(p.latitude);
        double best = Double.MAX_VALUE;
        for (double[][] ring : coordinates)
        {
            for (int i = 0, j = ring.length - 1; i < ring.length; j = i++)
            {
                // Uses the same j-trails-i walk, so every edge is measured, the closing edge
                // included, across all rings, holes too.
                LatLng a = new LatLng(ring[j][1], ring[j][0]), b = new LatLng(ring[i][1], ring[i][0]);
                double d = PolyUtil.distanceToLine(p, a, b);
                // Squares the metre distance from PolyUtil.distanceToLine; 3 m gives 9.
                best = Math.min(best, d * d);
            }
        }
        return (float) best;
    }

    @Override
    void clearCache()
    {
        area = -1;
        point = null;
        latLngBounds = null;
        gmsPath = null;
        miPolygon = null;
    }
}
