package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A display rule as the data gives it (for a type or one location): what to show and from which
 * zoom. A null value means "not set here".
 */
public class DisplayRule
{
    @SerializedName("visible")
    Boolean visible;
    @SerializedName("iconVisible")
    Boolean iconVisible;
    @SerializedName("labelVisible")
    Boolean labelVisible;
    @SerializedName("icon")
    String icon;
    @SerializedName("iconSize")
    ImageSize imageSize;
    @SerializedName("zoomFrom")
    Float zoomFrom;
    @SerializedName("zoomTo")
    Float zoomTo;
    @SerializedName("label")
    String label;
    @SerializedName("polygon")
    PolygonDisplayRule polygonDisplayRule;
    /** 100 hides the directions button for the location. */
    @SerializedName("hideDirectionButton")
    int hideDirectionButton;

    public PolygonDisplayRule getPolygonDisplayRule()
    {
        return polygonDisplayRule;
    }
}
