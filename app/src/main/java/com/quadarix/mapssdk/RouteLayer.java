package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A route layer: an area (boundary) over some locations in which paths may not pass through the
 * excluded ones.
 */
final class RouteLayer
{
    @SerializedName("id")
    String id;
    @SerializedName("boundary")
    PolygonGeometry boundary;
    @SerializedName("locationIds")
    List<String> locationIds;
    @SerializedName("excludedIds")
    List<String> excludedIds;
}
