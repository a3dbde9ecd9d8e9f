/*
 * Gson model of a location's properties: name, aliases, categories, venue, building, floor, ids,
 * types, flags, image URL, custom fields and a display rule.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A location's properties in the data: names, place (venue, building, floor), categories and its
 * own display rule.
 */
public class LocationProperties
{
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("aliases")
    List<String> aliases;
    @SerializedName("categories")
    Map<String, String> categories;
    /**
     * A primitive, so a missing floor reads as 0; Location.prepare then fills a missing floorName
     * with "0".
     */
    @SerializedName("floor")
    int floor;
    @SerializedName("floorName")
    String floorName;
    @SerializedName("building")
    String building;
    @SerializedName("venue")
    String venue;
    @SerializedName("roomId")
    String roomId;
    @SerializedName("externalId")
    String externalId;
    @SerializedName("type")
    String type;
    @SerializedName("locationType")
    String locationType;
    /**
     * Boxed so absence stays null; Location.prepare treats a null searchable or active as true.
     */
    @SerializedName("searchable")
    Boolean searchable;
    @SerializedName("active")
    Boolean active;
    @SerializedName("imageURL")
    String imageURL;
    @SerializedName("fields")
    Map<String, DataField> fields;
    @SerializedName("displayRule")
    DisplayRule displayRule;
}
