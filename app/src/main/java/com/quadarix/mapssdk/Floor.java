/*
 * Holds one building floor as Gson reads it, and turns its outline into Google Maps LatLng
 * polygons on demand; floors sort by zIndex. buildingId is transient, so it never comes from or
 * goes to JSON and must be set elsewhere.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A floor of a building: its id, name, index (zIndex, 0 the ground floor) and outline.
 */
public class Floor implements Comparable<Floor>
{
    @SerializedName("id")
    String floorId;
    @SerializedName("name")
    String name;
    @SerializedName("zIndex")
    int zIndex;
    @SerializedName("geometry")
    MultiPolygonGeometry geometry;
    transient String buildingId;

    public String getFloorId()
    {
        return floorId;
    }

    public int getZIndex()
    {
        return zIndex;
    }

    public String getName()
    {
        return name;
    }

    /** The name, else the index. */
    public String getDisplayName()
    {
        // A floor with no name shows its index; for example, zIndex 2 gives "2".
        return name != null ? name : Integer.toString(zIndex);
    }

    public MultiPolygonGeometry getGeometry()
    {
        return geometry;
    }

    /** The outline as polygons of rings of LatLng. */
    public List<List<List<LatLng>>> getOutlineAsLatLngList()
    {
        List<List<List<LatLng>>> polygons = new ArrayList<>();
        if (geometry == null || geometry.getCoordinates() == null)
        {
            // A missing geometry gives an empty list, never null.
            return polygons;
        }
        for (double[][][] polygon : geometry.getCoordinates())
        {
            List<List<LatLng>> rings = new ArrayList<>();
            for (double[][] ring : polygon)
            {
                List<LatLng> r = new ArrayList<>();
                for (double[] c : ring)
                {
                    // GeoJSON positions are [longitude, latitude], so the two values are swapped
                    // for LatLng.
                    r.add(new LatLng(c[1], c[0]));
                }
                rings.add(r);
            }
            polygons.add(rings);
        }
        return polygons;
    }

    @Override
    public int compareTo(Floor o)
    {
        // Ascending by zIndex; two floors with the same index compare as equal.
        return Integer.compare(zIndex, o.zIndex);
    }
}
