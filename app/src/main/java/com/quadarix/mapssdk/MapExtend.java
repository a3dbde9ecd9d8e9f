/*
 * Stores a latitude/longitude box as four edges taken from its south-west and north-east corners.
 * It provides the box's area, a containment test for a location's position, and conversion to
 * MICoordinateBounds.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;

/**
 * A geographical extent: its south, west, north and east edges in degrees.
 */
public class MapExtend
{
    double south;
    double west;
    double north;
    double east;

    public MapExtend(LatLng southWest, LatLng northEast)
    {
        south = southWest.latitude;
        west = southWest.longitude;
        north = northEast.latitude;
        east = northEast.longitude;
    }

    public MapExtend(LatLngBounds bounds)
    {
        this(bounds.southwest, bounds.northeast);
    }

    /** Area in square degrees. */
    final double area()
    {
        // For example, south 10, north 12, west 5 and east 8 give 2 × 3 = 6 square degrees.
        return Math.abs(north - south) * Math.abs(east - west);
    }

    /** Whether the location's position lies inside. */
    final boolean isInside(MPLocation location)
    {
        LatLng p = location.getLatLng();
        // Points on an edge count as inside; a location with no LatLng is outside.
        return p != null && p.latitude >= south && p.latitude <= north && p.longitude >= west && p.longitude <= east;
    }

    final MICoordinateBounds toMICoordinateBounds()
    {
        return new MICoordinateBounds(new MICoordinate(south, west), new MICoordinate(north, east));
    }
}
