/*
 * Stores a point as a GeoJSON coordinates array in lng, lat, z order. The getters swap that order
 * back to lat, lng for Google Maps types. Constructors take latitude first but write longitude
 * first. An array from JSON may hold only two values, and getZ and setZ both allow for that.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A GeoJSON point: coordinates are [lng, lat] or [lng, lat, z], z being the floor index.
 */
public class Point extends Geometry
{
    @SerializedName("coordinates")
    protected double[] coordinates;

    public Point()
    {
        super();
        iType = TYPE_POINT;
        // The default holds three zeros, so index 2 exists before any setter runs.
        coordinates = new double[3];
    }

    public Point(double lat, double lng)
    {
        this(lat, lng, 0);
    }

    public Point(double lat, double lng, double z)
    {
        this();
        // Stored longitude first to match GeoJSON: Point(55.6, 12.5) stores [12.5, 55.6, 0].
        coordinates = new double[]{lng, lat, z};
    }

    public Point(LatLng latLng, int z)
    {
        this(latLng.latitude, latLng.longitude, z);
    }

    public double getLat()
    {
        return coordinates[1];
    }

    public double getLng()
    {
        return coordinates[0];
    }

    public double getZ()
    {
        // A two-value array from JSON has no z, so it reads as floor 0.
        return coordinates.length > 2 ? coordinates[2] : 0;
    }

    public void setZ(double z)
    {
        if (coordinates.length < 3)
        {
            // Grows a two-value array to three so the floor can be stored.
            coordinates = new double[]{coordinates[0], coordinates[1], z};
        }
        else
        {
            coordinates[2] = z;
        }
    }

    public int getZIndex()
    {
        // Rounds to the nearest floor: z 1.6 gives 2, and z -0.5 gives 0.
        return (int) Math.round(getZ());
    }

    public LatLng getLatLng()
    {
        return new LatLng(getLat(), getLng());
    }

    public void setLatLng(LatLng latLng)
    {
        coordinates[0] = latLng.longitude;
        coordinates[1] = latLng.latitude;
    }

    /** "lat,lng,z" as the routing services take it. */
    public String getCoordinatesAsString()
    {
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%f,%f,%d", getLat(), getLng(), getZIndex());
    }

    /** Distance in metres, ignoring floors. */
    public double distanceTo(Point other)
    {
        return SphericalUtil.distanceTo(getLatLng(), other.getLatLng());
    }

    @Override
    public boolean isInside(LatLng position)
    {
        // Exact equality only, since a point encloses no other position.
        return position.latitude == getLat() && position.longitude == getLng();
    }

    @Override
    public float getArea()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        return "Point{" + getCoordinatesAsString() + "}";
    }
}
