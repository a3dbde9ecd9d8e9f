package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A location as the data gives it: id, geometry and properties.
 */
final class Location
{
    @SerializedName("id")
    String id;
    @SerializedName("geometry")
    Geometry geometry;
    @SerializedName("properties")
    LocationProperties properties;

    /** Fills what the data may leave out, so an MPLocation can rely on it. */
    final void prepare()
    {
        if (properties == null)
        {
            properties = new LocationProperties();
        }
        if (properties.locationType == null)
        {
            properties.locationType = "pointOfInterest";
        }
        if (properties.searchable == null)
        {
            properties.searchable = Boolean.TRUE;
        }
        if (properties.active == null)
        {
            properties.active = Boolean.TRUE;
        }
        if (properties.floorName == null)
        {
            properties.floorName = Integer.toString(properties.floor);
        }
    }
}
