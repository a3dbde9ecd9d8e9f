/*
 * Turns a tap on the map into location results. run() maps a square of screen pixels around the
 * tap back to map bounds and fetches the locations on the floor that overlap it. It keeps those
 * that are allowed, large enough and contain the tap, then sorts them. The map click listener sees
 * the result first and can consume the tap; otherwise the first location is passed to the
 * location-selected listener. A null context or an unprojectable corner ends the run before any
 * listener is called.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LocationClickHandler implements Runnable
{
    LatLng location;
    Projection projection;
    OnLocationSelectedListener locationSelectedListener;
    OnMapClickListener mapClickListener;
    Context context;
    int floor;
    SparseArray<MPLocation> allowedIds;

    LocationClickHandler(LatLng location, Projection projection, OnLocationSelectedListener listener, Context context, int floor, SparseArray<MPLocation> allowedIds, OnMapClickListener mapClickListener)
    {
        this.location = location;
        this.projection = projection;
        this.locationSelectedListener = listener;
        this.context = context;
        this.floor = floor;
        this.allowedIds = allowedIds;
        this.mapClickListener = mapClickListener;
    }

    @Override
    public void run()
    {
        if (context == null)
        {
            return;
        }

        final Point screenPoint = projection.toScreenLocation(this.location);
        // The square's side is 48dp in pixels, and half of it goes to each side of the tap. For
        // example, 96 px gives a half of 48, so the box spans from x−48 to x+48 and y−48 to y+48.
        final int tapRadius = DisplayScale.dpToPx(48);

        final int halfTapRadius = tapRadius >> 1;

        // Screen y grows downward, so the north-east corner has larger x and smaller y than the
        // tap.
        Point nePoint = new Point(screenPoint.x + halfTapRadius, screenPoint.y - halfTapRadius);
        Point swPoint = new Point(screenPoint.x - halfTapRadius, screenPoint.y + halfTapRadius);

        LatLng neCorner = projection.fromScreenLocation(nePoint);
        LatLng swCorner = projection.fromScreenLocation(swPoint);

        if (neCorner == null || swCorner == null)
        {
            return;
        }

        final MapExtend bounds = new MapExtend(swCorner, neCorner);

        List<MPLocation> candidates = QuadaRix.getInstance().getLocationsOverlappingRect(bounds, this.floor);
        // Despite its name, this is a lower bound: a candidate's area must exceed 0.3402778 times
        // the tap box area. For example, a box area of 100 requires more than about 34.03.
        float maxArea = (float)bounds.area() * 0.3402778F;
        List<MPLocation> nearbyLocations = new ArrayList<>(candidates.size());

        // Keep allowed candidates with an area above the threshold that contain the tapped point
        if (!candidates.isEmpty())
        {
            // The loop walks backward, so kept locations start out in reverse query order. The
            // stable sort below keeps that order among equal distances.
            for (int i = candidates.size()-1; i >= 0; i--)
            {
                MPLocation candidate = candidates.get(i);
                // Only locations whose numericId is a key in allowedIds can be returned.
                boolean candidateAllowed = (this.allowedIds.get(candidate.numericId) != null);
                if (candidateAllowed && candidate.getGeometryArea() > maxArea && candidate.getGeometry().isInside(this.location))
                {
                    nearbyLocations.add(candidate);
                }
            }
        }

        // Sort: candidates containing the point first, then by distance to it
        if (!nearbyLocations.isEmpty())
        {
            // The filter only keeps locations that contain the tap, so the order comes down to the
            // squared distance from the tap to each geometry's edge, smallest first.
            Collections.sort(nearbyLocations, (lhs, rhs) -> {
                Geometry left = lhs.getGeometry();
                Geometry right = rhs.getGeometry();

                boolean leftIsInside = left.isInside(this.location);
                boolean rightIsInside = right.isInside(this.location);

                // If left is inside and right isn't, then left goes first
                // If right is inside and left isn't, then left goes last
                if (leftIsInside != rightIsInside)
                {
                    return leftIsInside ? -1 : 1;
                }

                // Both or neither contain the point, so compare distances instead
                float leftDistanceToCenter;

                // Any geometry that is not a MultiPolygonGeometry is cast to PolygonGeometry, so
                // candidates must be one of these two types.
                if (left instanceof MultiPolygonGeometry)
                {
                    leftDistanceToCenter = ((MultiPolygonGeometry) left).squaredDistanceToEdge(this.location);
                }
                else
                {
                    leftDistanceToCenter = ((PolygonGeometry) left).squaredDistanceToEdge(this.location);
                }

                float rightDistanceToCenter;
                if (right instanceof MultiPolygonGeometry)
                {
                    rightDistanceToCenter = ((MultiPolygonGeometry) right).squaredDistanceToEdge(this.location);
                }
                else
                {
                    rightDistanceToCenter = ((PolygonGeometry) right).squaredDistanceToEdge(this.location);
                }

                if (leftDistanceToCenter < rightDistanceToCenter)
                {
                    return -1;
                }
                else if (leftDistanceToCenter > rightDistanceToCenter)
                {
                    return 1;
                }

                return 0;
            });
        }

        // Let the map click listener handle the click first
        if (this.mapClickListener != null)
        {
            // An empty result reaches the listener as null rather than as an empty list.
            List<MPLocation> list = nearbyLocations.isEmpty() ? null : nearbyLocations;

            if (this.mapClickListener.onMapClick(this.location, list))
            {
                // The user consumed the click
                return;
            }
        }

        if (nearbyLocations.isEmpty())
        {
            return;
        }

        // After sorting, the first entry is the kept location whose edge is closest to the tap;
        // locationSelectedListener must be non-null to receive it.
        MPLocation mpLocation = nearbyLocations.get(0);
        if (mpLocation != null)
        {
            this.locationSelectedListener.onLocationSelected(mpLocation);
        }
    }
}
