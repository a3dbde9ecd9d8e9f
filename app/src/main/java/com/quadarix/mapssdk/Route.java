package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A route: its legs, and the restrictions it was computed with.
 */
public class Route
{
    @SerializedName("legs")
    List<RouteLeg> legs;
    @SerializedName("summary")
    String summary;
    transient String[] restrictions;

    public Route(List<RouteLeg> legs)
    {
        this.legs = legs != null ? legs : new ArrayList<>();
    }

    public List<RouteLeg> getLegs()
    {
        return legs;
    }

    /** Sum of the legs' distances in metres. */
    public float getDistance()
    {
        float d = 0;
        for (RouteLeg leg : legs)
        {
            d += leg.getDistance();
        }
        return d;
    }

    /** Sum of the legs' durations in seconds. */
    public float getDuration()
    {
        float d = 0;
        for (RouteLeg leg : legs)
        {
            d += leg.getDuration();
        }
        return d;
    }

    public String[] getRestrictions()
    {
        return restrictions;
    }
}
