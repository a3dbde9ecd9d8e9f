package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A custom field of a location type: its text and value.
 */
public class DataField
{
    @SerializedName("text")
    String text;
    @SerializedName("value")
    String value;

    public String getText()
    {
        return text;
    }

    public String getValue()
    {
        return value;
    }
}
