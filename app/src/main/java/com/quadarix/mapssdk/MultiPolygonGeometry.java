package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;

import java.util.Locale;

/**
 * A MultiPolygon geometry shape.
 * <p>
 * Holds GeoJSON MultiPolygon coordinates with a BBOX defining the shape's
 * rectangular and WGS 84 aligned extents.
 */
@SuppressWarnings("unused")
public class MultiPolygonGeometry extends Geometry
{
    /**
     * Indexed as [polygon][ring][vertex][axis]. Ring 0 is the outer ring and later rings are
     * holes. Each vertex is [longitude, latitude], as in GeoJSON.
     */
    @SerializedName("coordinates")
    protected double[][][][] coordinates;
    /**
     * Order is [west, south, east, north]. Bounds tests, getArea and getMiCoordinateBounds read it
     * directly, so it must be set before they are used.
     */
    @SerializedName("bbox")
    protected double[] bbox;
    /**
     * A negative value means not yet computed; getArea fills it in lazily.
     */
    protected float area;
    private Point point;
    private LatLngBounds latLngBounds;
    private MICoordinateBounds miCoordinateBounds;
    private FastSphericalUtils sphericalUtils;

    public MultiPolygonGeometry() {
        super();
        iType = 5;
        area = -1;
    }
    /**
     * Returns the shape coordinates. MultiPolygon Geometries are parsed into an array of set of closed coordinates(Array of Coordinates)
     *
     * @return An array of set of closed coordinates. Where the Shape can be seen as a MultiPolygon.
     */
    public double[][][][] getCoordinates()
    {
        return coordinates;
    }

    /**
     * Returns the BBox of a Polygon
     *
     * @return BBox of the Polygon
     */
    public double[] getBBox()
    {
        return bbox;
    }

    /**
     * Set the Coordinates of a MultiPolygon.
     * @param coordinates Array of set of closed coordinates. Where the Shape can be seen as a MultiPolygon
     */
    public void setCoordinates( double[][][][] coordinates )
    {
        this.coordinates = coordinates;
        // Every cached value derives from coordinates or bbox, so the next getter call recomputes
        // it.
        clearCache();
    }

    /**
     * Set the BBox of a MultiPolygon
     * @param bbox BBox (element 0: longitude W, element 1: latitude S, element 2: longitude E, element 3: latitude N )
     */
    public void setBBox( double[] bbox )
    {
        this.bbox = bbox;
        clearCache();
    }

    /**
     * Get the position of a MultiPolygon, calculated as the average of the outer ring coordinates.
     * @return a Point representing the spatial average position
     */
    public Point getPosition()
    {
        // Only outer rings count, and every vertex weighs the same, so a closed ring's repeated
        // first vertex counts twice. Example: ring (0,0),(2,0),(2,2),(0,2),(0,0) gives longitude
        // 4/5 = 0.8.
        if( point == null )
        {
            double lngAvg = 0, latAvg = 0;
            int total = 0;
            int a = coordinates.length;
            while( --a >= 0 )
            {
                double[][] coords = coordinates[a][0];
                total += coords.length;
                for( double[] coord : coords )
                {
                    latAvg += coord[1];
                    lngAvg += coord[0];
                }
            }
            // With no polygons, total is 0, scale is infinite and both averages become NaN.
            double scale = 1.0 / total;
            // Point takes latitude first, unlike the stored [lng, lat] vertices.
            point = new Point( latAvg *= scale, lngAvg *= scale );
        }
        return point;
    }

    public LatLngBounds getLatLngBounds()
    {
        if( latLngBounds == null )
        {
            // The sentinels lie outside any valid degree range, so the first vertex replaces all
            // four.
            double minLng = 1000, maxLng = -1000,
                    minLat = 1000, maxLat = -1000;
            // Built from outer-ring vertices, not from bbox.
            int a = coordinates.length;
            while( --a >= 0 )
            {
                for( double[] coord : coordinates[a][0] )
                {
                    double lng = coord[0], lat = coord[1];
                    if( lng < minLng )
                    {
                        minLng = lng;
                    }
                    if( lng > maxLng )
                    {
                        maxLng = lng;
                    }
                    if( lat < minLat )
                    {
                        minLat = lat;
                    }
                    if( lat > maxLat )
                    {
                        maxLat = lat;
                    }
                }
            }
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            bounds.include( new LatLng( minLat, minLng ) );
            bounds.include( new LatLng( maxLat, maxLng ) );
            latLngBounds = bounds.build();
        }
        return latLngBounds;
    }

    /*package-private*/
    final MICoordinateBounds getMiCoordinateBounds()
    {
        if( miCoordinateBounds == null )
        {
            // Built from bbox. The first corner is north-east (bbox[3], bbox[2]) and the second is
            // south-west (bbox[1], bbox[0]).
            miCoordinateBounds = new MICoordinateBounds(
                    new MICoordinate( bbox[3], bbox[2] ),
                    new MICoordinate( bbox[1], bbox[0] ) );
        }
        return miCoordinateBounds;
    }

    public float getArea()
    {
        if( area < 0 )
        {
            // The southern bbox edge is the reference latitude.
            float a = (float) FastSphericalUtils.get().updateReferenceLatitude(bbox[1]).area(coordinates);
            // A non-positive result becomes 0.001, so area stays positive and is not recomputed
            // until clearCache.
            if (a <= 0) a= 0.001f;
            area = a;
        }
        return area;
    }

    /**
     * Determines if a LatLng is inside a MultiPolygon.
     *
     * @param position The LatLng to test
     * @return a boolean value for the question, 'Is the position within the Polygon?'.
     */
    @Override
    public boolean isInside(LatLng position)
    {
        return containsPoint(position.latitude, position.longitude);
    }

    /**
     * Determines if a point is inside a MultiPolygon.
     *
     * @param point Point to test
     * @return a boolean value for the question, 'Is the point within the MultiPolygon?'.
     */
    public boolean isInside(Point point)
    {
        return containsPoint(point.getLat(), point.getLng());
    }

    private boolean containsPoint(double lat, double lng)
    {
        // Points outside bbox are rejected before any ring is walked. Points exactly on the bbox
        // edge still go on to the ring test.
        if (lat > bbox[3] || lat < bbox[1] || lng > bbox[2] || lng < bbox[0]) {
            return false;
        }
        boolean isContained = false;
        int a = coordinates.length;
        while (--a >= 0) {
            double[][][] polygonCoords = coordinates[a];
            isContained = isInsideRing(lat, lng, polygonCoords[0]);
            int r = polygonCoords.length;
            // A point inside an outer ring but also inside one of its holes is outside that
            // polygon, and the remaining polygons are still checked.
            if (isContained && r > 1) {
                int rr = 1;
                while (rr < r) {
                    if (isInsideRing(lat, lng, polygonCoords[rr])) {
                        isContained = false;
                        break;
                    }
                    ++rr;
                }
            }
            if (isContained) return true;
        }
        return isContained;
    }

    /**
     * Determines if a latitude, longitude is inside a polygon using the Ray Casting Algorithm.
     *
     * @param lat  Latitude
     * @param lng  Longitude
     * @param polygonRing  A polygon ring (outer or inner) as an array of [longitude, latitude] pairs
     * @return True if a latitude, longitude is inside a polygon, false otherwise.
     */
    private static boolean isInsideRing(double lat, double lng, final double[][] polygonRing) {
        int j = polygonRing.length-1;
        boolean inside = false;
        for (int i = 0; i < polygonRing.length; j = i++) {
            double[] pi =  polygonRing[i];
            double[] pj =  polygonRing[j];
            double iLat = pi[1];
            double iLng = pi[0];
            double jLat = pj[1];
            double jLng = pj[0];
            // The straddle test guarantees iLat != jLat, so there is never a division by zero.
            // Horizontal and zero-length edges, such as a closing duplicate vertex, are skipped.
            // Each crossing east of lng toggles inside (even-odd rule).
            if ((iLat > lat) != (jLat > lat))
                if (lng < (jLng - iLng) * (lat - iLat) / (jLat - iLat) + iLng) inside = !inside;
        }
        return inside;
    }

    /**
     * Returns -1 when the point is outside bbox. Otherwise it returns the squared distance to the
     * nearest edge of any ring, holes included.
     */
    public float getSquaredDistanceToClosestEdge( LatLng located )
    { return computeSquaredDistance( located.latitude, located.longitude, true ); }

    /*package-private*/
    final float squaredDistanceToEdge( LatLng located )
    { return computeSquaredDistance( located.latitude, located.longitude, false ); }

    public float getSquaredDistanceToClosestEdge( Point lngLat )
    { return computeSquaredDistance( lngLat.getLat(), lngLat.getLng(), true ); }

    private float computeSquaredDistance( final double lat, final double lng, boolean inside )
    {
        if (inside)
        {
            if (lat > bbox[3] || lat < bbox[1] || lng > bbox[2] || lng < bbox[0])
            {
                return -1f;
            }
        }
        // Must be set before the loops, because squaredDistanceToSegment reads this field. The
        // reference latitude is the query point's.
        sphericalUtils = new FastSphericalUtils( lat );
        double minDist = Double.MAX_VALUE, bestDist;
        boolean inEdge = false;
        int a = coordinates.length;
        while (--a >= 0)
        {
            int r = coordinates[a].length;
            while (--r >= 0)
            {
                final double[][] polygonRing = coordinates[a][r];
                int p = polygonRing.length;
                while (--p >= 0)
                {
                    double[] pi = polygonRing[p];
                    // Vertex p pairs with p-1, and vertex 0 pairs with the last vertex, so every
                    // edge is visited, including the closing one.
                    double[] pj = p > 0 ? polygonRing[p - 1] : polygonRing[polygonRing.length-1];
                    bestDist = squaredDistanceToSegment( lng, lat, pi[0], pi[1], pj[0], pj[1] );
                    // A negative result means there is no perpendicular foot on that edge, and it
                    // is ignored.
                    if ( bestDist >= 0 && bestDist < minDist )
                    {
                        minDist = bestDist;
                        inEdge = true;
                    }
                    // The vertex itself may be nearer than any perpendicular foot.
                    bestDist = sphericalUtils.sqrDistance( lat, lng, pi[1], pi[0] ) / 4;
                    if ( bestDist < minDist ) minDist = bestDist;
                }
            }
        }
        // No perpendicular projection onto any edge: fall back to the closest vertex
        if (!inEdge)
        {
            a = coordinates.length;
            while (--a >= 0)
            {
                int r = coordinates[a].length;
                while (--r >= 0)
                {
                    final double[][] polygonRing = coordinates[a][r];
                    int p = polygonRing.length;
                    while (--p >= 0)
                    {
                        double[] pi = polygonRing[p];
                        // Divided by 4 like squaredDistanceToSegment, so vertex and edge distances
                        // share one scale.
                        bestDist = sphericalUtils.sqrDistance(lat, lng, pi[1], pi[0]) / 4;
                        if (bestDist >= 0 && bestDist < minDist)
                        {
                            minDist = bestDist;
                        }
                    }
                }
            }
        }
        return (float) minDist;
    }


    /**
     * Points are (lng, lat): p is the query point, s and e are the segment ends. Projection is
     * planar on raw degrees; only the final distance is spherical. Returns -1 when the foot falls
     * outside the segment.
     */
    private double squaredDistanceToSegment(double px, double py, double sx, double sy, double ex, double ey)
    {
        // segment length
        double dx = ex-sx;
        double dy = ey-sy;

        // calculate the value of the projection
        double t = ((px - sx) * dx + (py - sy) * dy) / (dx*dx + dy*dy);

        // check if out of bounds of line segment...
        if (t < 0 || t > 1)
        {
            return -1;
        }

        // For a zero-length segment t is 0/0 = NaN, which fails both comparisons above and reaches
        // here. The equality check then picks the start point.
        double x,y;
        if (t == 0 || (sx == ex && sy == ey)) //catch case where start equals end of line segment
        {
            x = sx;
            y = sy;
        }
        else if (t == 1)
        {
            x = ex;
            y = ey;
        }
        else
        {
            x = sx + t * dx;
            y = sy + t * dy;
        }
        //measure distance
        return sphericalUtils.sqrDistance(py, px, y, x) / 4.0;
    }

    @Override
    public String toString()
    {
        // Developer mode only. Area prints as -1 until getArea has run. Locale.ROOT keeps '.' as
        // the decimal separator.
        return dbglog.isDeveloperMode() ?
                String.format( Locale.ROOT,
                        "BBOX: [%.4f, %.4f, %.4f, %.4f] / a: %.2f", bbox[0], bbox[1], bbox[2], bbox[3], area ) :
                super.toString();
    }

    @Override
    final void clearCache()
    {
        // Resets every lazily derived value; area -1 makes getArea recompute. sphericalUtils is
        // rebuilt on every distance call.
        this.point = null;
        this.latLngBounds = null;
        this.miCoordinateBounds = null;
        this.area = -1;
    }
}
