package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * The name and other names of a building or venue.
 */
public class BuildingInfo
{
    @SerializedName("name")
    String name;
    @SerializedName("aliases")
    String[] aliases;

    public String getName()
    {
        return name;
    }

    public String[] getAliases()
    {
        return aliases;
    }
}
