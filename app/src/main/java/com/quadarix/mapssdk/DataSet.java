package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A data set: the id under which the solution's data is synchronized.
 */
public class DataSet
{
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
