/*
 * Holds one step of a route as Gson reads it from a directions answer, with setters so a step can
 * also be built by hand point by point. Start and end points come from the explicit locations when
 * present and otherwise from the first and last geometry points. The geometry must therefore be
 * filled by addGeometry, setGeometry or replaceGeometryWithPolyline before those getters can fall
 * back on it.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a route leg: a straight stretch on one kind of way, ending in a maneuver.
 */
public class RouteStep
{
    @SerializedName("distance")
    RouteProperty distance;
    @SerializedName("duration")
    RouteProperty duration;
    @SerializedName("start_location")
    RouteCoordinate startLocation;
    @SerializedName("end_location")
    RouteCoordinate endLocation;
    @SerializedName("geometry")
    List<RouteCoordinate> geometry;
    @SerializedName("polyline")
    Polyline polyline;
    @SerializedName("maneuver")
    String maneuver;
    @SerializedName("highway")
    String highway;
    @SerializedName("abutters")
    String abutters;
    @SerializedName("travel_mode")
    String travelMode;
    @SerializedName("html_instructions")
    String htmlInstructions;

    static final class Polyline
    {
        @SerializedName("points")
        String points;
    }

    public RouteStep()
    {
    }

    public float getDistance()
    {
        // Zero when the JSON had no distance object, so callers summing steps need no null check;
        // getDuration works the same way.
        return distance != null ? distance.value : 0;
    }

    public float getDuration()
    {
        return duration != null ? duration.value : 0;
    }

    public void setDistanceProperty(RouteProperty distance)
    {
        this.distance = distance;
    }

    public void setDurationProperty(RouteProperty duration)
    {
        this.duration = duration;
    }

    /** The start location, else the first point of the geometry. */
    public RouteCoordinate getStartPoint()
    {
        if (startLocation != null)
        {
            return startLocation;
        }
        // With neither a start location nor any geometry point this is null, and callers must
        // allow for it.
        return geometry == null || geometry.isEmpty() ? null : geometry.get(0);
    }

    /** The end location, else the last point of the geometry. */
    public RouteCoordinate getEndPoint()
    {
        if (endLocation != null)
        {
            return endLocation;
        }
        return geometry == null || geometry.isEmpty() ? null : geometry.get(geometry.size() - 1);
    }

    public void setStartLocation(RouteCoordinate c)
    {
        startLocation = c;
    }

    public void setEndLocation(RouteCoordinate c)
    {
        endLocation = c;
    }

    public List<RouteCoordinate> getGeometry()
    {
        return geometry;
    }

    public void setGeometry(List<RouteCoordinate> geometry)
    {
        this.geometry = geometry;
    }

    /** Appends a point; the step's start and end follow the geometry unless set. */
    public void addGeometry(RouteCoordinate c)
    {
        if (geometry == null)
        {
            // The list is created on the first point, so a step that never gets a point keeps a
            // null geometry.
            geometry = new ArrayList<>();
        }
        geometry.add(c);
    }

    public String getManeuver()
    {
        return maneuver;
    }

    public void setManeuver(String maneuver)
    {
        this.maneuver = maneuver;
    }

    public String getHighway()
    {
        return highway;
    }

    public void setHighway(String highway)
    {
        this.highway = highway;
    }

    public String getAbutters()
    {
        return abutters;
    }

    public void setAbutters(String abutters)
    {
        this.abutters = abutters;
    }

    public String getTravelMode()
    {
        return travelMode;
    }

    public void setTravelMode(String travelMode)
    {
        this.travelMode = travelMode;
    }

    /**
     * Steps from an outdoor directions service carry an encoded polyline instead of a geometry:
     * it is decoded into the geometry, each point on the step's start level.
     */
    public void replaceGeometryWithPolyline()
    {
        // Without encoded points the geometry is left as it was.
        if (polyline == null || polyline.points == null)
        {
            return;
        }
        // Every decoded point takes the start location's level, or 0 when the step has no start
        // location.
        float z = startLocation != null ? startLocation.zIndex : 0;
        List<RouteCoordinate> points = new ArrayList<>();
        String s = polyline.points;
        // lat and lng are running totals because each encoded pair is a difference from the
        // previous point.
        int index = 0, lat = 0, lng = 0;
        while (index < s.length())
        {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++)
            {
                // A value is read in 5-bit groups, low group first: each character minus 63 gives
                // a group, and a group with bit 0x20 set means another follows.
                int result = 0, shift = 0, b;
                do
                {
                    b = s.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // The lowest bit is the sign: an odd result is negative, taken as the complement
                // of result shifted right. Example: the character ? gives b = 0, so the loop stops
                // at once and the delta is 0, which makes the text ?? decode to the point (0, 0).
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // Totals are in units of 1e-5 degrees, so a latitude total of 3850000 becomes 38.5.
            points.add(new RouteCoordinate(lat * 1e-5, lng * 1e-5, z));
        }
        // Replaces any earlier geometry outright, but explicit start and end locations still take
        // precedence in the point getters.
        geometry = points;
    }
}
