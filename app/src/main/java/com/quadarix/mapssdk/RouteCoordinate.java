/*
 * Holds a route point as plain lat/lng doubles plus a float floor index and a floor name, mapped
 * from the JSON keys lat, lng, zLevel and floor_name. It converts to LatLng, or to Point, which
 * rebuilds the GeoJSON order. It also computes the heading towards another coordinate.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * A point of a route: position, floor index (zLevel) and floor name.
 */
public class RouteCoordinate
{
    @SerializedName("lat")
    public double latitude;
    @SerializedName("lng")
    public double longitude;
    @SerializedName("zLevel")
    float zIndex;
    @SerializedName("floor_name")
    String floorName;

    public RouteCoordinate()
    {
    }

    public RouteCoordinate(Point point)
    {
        latitude = point.getLat();
        longitude = point.getLng();
        // Point keeps z as a double, and it is narrowed to float here.
        zIndex = (float) point.getZ();
    }

    public RouteCoordinate(double latitude, double longitude, float zIndex)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zIndex = zIndex;
    }

    public double getLat()
    {
        return latitude;
    }

    public void setLat(double lat)
    {
        latitude = lat;
    }

    public double getLng()
    {
        return longitude;
    }

    public void setLng(double lng)
    {
        longitude = lng;
    }

    public float getZIndex()
    {
        return zIndex;
    }

    public void setZIndex(float zIndex)
    {
        this.zIndex = zIndex;
    }

    public String getFloorName()
    {
        return floorName;
    }

    public void setFloorName(String floorName)
    {
        this.floorName = floorName;
    }

    public LatLng getLatLng()
    {
        return new LatLng(latitude, longitude);
    }

    public Point getPoint()
    {
        return new Point(latitude, longitude, zIndex);
    }

    /** Initial bearing towards other, in degrees 0 to 360 clockwise from north. */
    public double bearing(RouteCoordinate other)
    {
        double h = SphericalUtil.computeHeading(getLatLng(), other.getLatLng());
        // A negative heading gets 360 added, so -90 becomes 270 and the result lies in 0 to 360.
        return h < 0 ? h + 360 : h;
    }
}
