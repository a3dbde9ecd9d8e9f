/*
 * Shows one leg of a Route at a time on a GoogleMap: a polyline through the leg's step geometry
 * with start and end markers, optionally with the camera fitted to it. setRoute only stores the
 * route and resets to leg 0; nothing is drawn until initMap or a leg change, and all of these go
 * through draw. Each draw first removes the previous line and markers, so at most one leg is on
 * the map, and clear removes them and forgets the route.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route on the map one leg at a time: the leg's path as a line, with markers where it
 * starts and ends, and the camera on it.
 */
public class MPDirectionsRenderer
{
    /**
     * Opaque blue in ARGB.
     */
    private static final int ROUTE_COLOR = 0xFF1E88E5;

    private final Context context;
    private final GoogleMap map;
    private final MapControl mapControl;
    private final OnLegSelectedListener legSelectedListener;
    private Route route;
    /**
     * Index into route.getLegs(), kept in range by the methods that change it.
     */
    private int legIndex;
    private boolean animated = true;
    private Polyline line;
    private final List<Marker> markers = new ArrayList<>();

    public MPDirectionsRenderer(Context context, GoogleMap map, MapControl mapControl, OnLegSelectedListener legSelectedListener)
    {
        this.context = context;
        this.map = map;
        this.mapControl = mapControl;
        this.legSelectedListener = legSelectedListener;
    }

    public void setRoute(Route route)
    {
        this.route = route;
        this.legIndex = 0;
    }

    public void setAnimated(boolean animated)
    {
        this.animated = animated;
    }

    /** Draws the current leg; moveCamera also brings it into view. The listener hears the leg. */
    public void initMap(boolean moveCamera)
    {
        draw(moveCamera);
        // The listener hears the index whenever a route is set, even if nothing was drawn.
        if (legSelectedListener != null && route != null)
        {
            legSelectedListener.onLegSelected(legIndex);
        }
    }

    /** Shows the next leg; false on the last one. */
    public boolean nextLeg()
    {
        // With three legs, index 2 is the last, so the call returns false and nothing is redrawn.
        if (route == null || legIndex >= route.getLegs().size() - 1)
        {
            return false;
        }
        legIndex++;
        initMap(true);
        return true;
    }

    /** Shows the previous leg; false on the first one. */
    public boolean previousLeg()
    {
        if (route == null || legIndex <= 0)
        {
            return false;
        }
        legIndex--;
        initMap(true);
        return true;
    }

    public void setRouteLegIndex(int index)
    {
        // Out-of-range indexes are ignored, and the current index causes no redraw.
        if (route == null || index < 0 || index >= route.getLegs().size())
        {
            return;
        }
        if (index != legIndex)
        {
            legIndex = index;
            initMap(true);
        }
    }

    public int getRouteLegIndex()
    {
        return legIndex;
    }

    /** The floor index of the leg shown. */
    public int getCurrentFloor()
    {
        RouteLeg leg = currentLeg();
        RouteCoordinate start = leg != null ? leg.getStartLocation() : null;
        // The z value is rounded to a floor index, so 1.6 gives 2; without a leg or start point
        // the map's current floor is used.
        return start != null ? Math.round(start.getZIndex()) : mapControl.getCurrentFloorIndex();
    }

    /** Removes the route from the map. */
    public void clear()
    {
        removeDrawing();
        route = null;
        legIndex = 0;
    }

    private RouteLeg currentLeg()
    {
        // Relies on legIndex being in range, which setRoute and the leg methods keep.
        return route == null || route.getLegs().isEmpty() ? null : route.getLegs().get(legIndex);
    }

    private void removeDrawing()
    {
        if (line != null)
        {
            line.remove();
            line = null;
        }
        for (Marker m : markers)
        {
            m.remove();
        }
        markers.clear();
    }

    private void draw(boolean moveCamera)
    {
        // Done first, so even a leg that cannot be drawn leaves the old one removed.
        removeDrawing();
        RouteLeg leg = currentLeg();
        if (leg == null || map == null)
        {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (RouteStep step : leg.getSteps())
        {
            if (step.getGeometry() == null)
            {
                continue;
            }
            for (RouteCoordinate c : step.getGeometry())
            {
                LatLng p = c.getLatLng();
                // Consecutive equal points are dropped, such as where one step ends on the point
                // the next starts at, so the line has no zero-length segments.
                if (points.isEmpty() || !points.get(points.size() - 1).equals(p))
                {
                    points.add(p);
                }
            }
        }
        // A leg without geometry gets neither line nor markers.
        if (points.isEmpty())
        {
            return;
        }
        // z-index 30000 lies above the polygon overlay band in MPConstants, which ends at 21998,
        // so the route is drawn over polygons.
        line = map.addPolyline(new PolylineOptions().addAll(points).color(ROUTE_COLOR).width(DisplayScale.dpToPx(4)).zIndex(30000));
        markers.add(map.addMarker(new MarkerOptions().position(points.get(0)).title("start")));
        markers.add(map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("end")));
        if (moveCamera)
        {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (LatLng p : points)
            {
                b.include(p);
            }
            // The camera fits every point with 48 dp of padding.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(b.build(), DisplayScale.dpToPx(48));
            if (animated)
            {
                map.animateCamera(update);
            }
            else
            {
                map.moveCamera(update);
            }
        }
    }
}
