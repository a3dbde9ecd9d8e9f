package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A leg of a route: the steps on one level or in one area, with their total distance and duration.
 */
public class RouteLeg
{
    @SerializedName("distance")
    RouteProperty distance;
    @SerializedName("duration")
    RouteProperty duration;
    @SerializedName("start_location")
    RouteCoordinate startLocation;
    @SerializedName("end_location")
    RouteCoordinate endLocation;
    @SerializedName("steps")
    List<RouteStep> steps = new ArrayList<>();
    transient boolean isQuadaRix;

    public RouteLeg()
    {
    }

    public RouteLeg(float distance, float duration, Point start, Point end, List<RouteStep> steps)
    {
        this.distance = new RouteProperty(distance, null, null);
        this.duration = new RouteProperty(duration, null, null);
        this.startLocation = new RouteCoordinate(start);
        this.endLocation = new RouteCoordinate(end);
        this.steps = steps;
    }

    public List<RouteStep> getSteps()
    {
        return steps;
    }

    public float getDistance()
    {
        return distance != null ? distance.value : 0;
    }

    public float getDuration()
    {
        return duration != null ? duration.value : 0;
    }

    public void setDistance(RouteProperty distance)
    {
        this.distance = distance;
    }

    public void setDuration(RouteProperty duration)
    {
        this.duration = duration;
    }

    /** The start location, else where the first step starts. */
    public RouteCoordinate getStartLocation()
    {
        if (startLocation == null && !steps.isEmpty())
        {
            return steps.get(0).getStartPoint();
        }
        return startLocation;
    }

    /** The end location, else where the last step ends. */
    public RouteCoordinate getEndLocation()
    {
        if (endLocation == null && !steps.isEmpty())
        {
            return steps.get(steps.size() - 1).getEndPoint();
        }
        return endLocation;
    }
}
