/*
 * Gson model of a venue whose getters supply fallbacks: an empty style list, the first style as
 * the default, or null bounds when the data lacks them.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A venue: a site of buildings, with its tiles and map styles.
 */
public class Venue
{
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("venueInfo")
    BuildingInfo venueInfo;
    @SerializedName("anchor")
    Point anchor;
    @SerializedName("geometry")
    MultiPolygonGeometry geometry;
    @SerializedName("tilesUrl")
    String tilesUrl;
    @SerializedName("mapStyles")
    List<MapStyle> mapStyles;
    @SerializedName("defaultMapStyle")
    MapStyle defaultMapStyle;
    /**
     * Stays 0 when the JSON omits it.
     */
    @SerializedName("defaultFloor")
    int defaultFloor;

    /**
     * Transient, so Gson neither reads nor writes it; it never comes from the venue JSON.
     */
    transient int internalId;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public BuildingInfo getVenueInfo()
    {
        return venueInfo;
    }

    public Point getAnchor()
    {
        return anchor;
    }

    public String getTilesUrl()
    {
        return tilesUrl;
    }

    public List<MapStyle> getMapStyles()
    {
        // A fresh empty list when absent, so anything added to that list is not kept.
        return mapStyles != null ? mapStyles : new ArrayList<>();
    }

    /** The data's default style, else the first. */
    public MapStyle getDefaultMapStyle()
    {
        // Null only when there is neither a default nor any style.
        if (defaultMapStyle == null && mapStyles != null && !mapStyles.isEmpty())
        {
            return mapStyles.get(0);
        }
        return defaultMapStyle;
    }

    public LatLngBounds getBounds()
    {
        // Null without geometry, which VenueCollection uses to skip such venues in its bounds and
        // distance checks.
        return geometry != null ? geometry.getLatLngBounds() : null;
    }
}
