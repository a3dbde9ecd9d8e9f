package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

/**
 * Base of the GeoJSON geometries (Point, PolygonGeometry, MultiPolygonGeometry). iType tells them
 * apart: 1 point, 4 polygon, 5 multi-polygon.
 */
public abstract class Geometry
{
    static final int TYPE_POINT = 1;
    static final int TYPE_POLYGON = 4;
    static final int TYPE_MULTIPOLYGON = 5;

    protected transient int iType;

    public final int getIType()
    {
        return iType;
    }

    public abstract boolean isInside(LatLng position);

    /** Area in square metres; 0 for a point. */
    public abstract float getArea();

    /** Drops values computed from the coordinates. */
    void clearCache()
    {
    }
}
