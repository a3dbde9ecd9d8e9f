package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * A distance (metres) or duration (seconds) of a route part, with its text form.
 */
public class RouteProperty
{
    @SerializedName("value")
    float value;
    @SerializedName("text")
    String text;
    @SerializedName("time_zone")
    String timeZone;

    public RouteProperty(float value, String text, String timeZone)
    {
        this.value = value;
        this.text = text;
        this.timeZone = timeZone;
    }

    public float getValue()
    {
        return value;
    }

    public String getText()
    {
        return text;
    }
}
