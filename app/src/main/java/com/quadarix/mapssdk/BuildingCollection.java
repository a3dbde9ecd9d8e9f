/*
 * Keeps the buildings list together with an id lookup. That lookup is rebuilt only by updateIndex,
 * which the constructor calls. It offers two spatial queries: an inclusive bounding-box overlap
 * filter, and a choice of the building under a point or else the nearest one. The volatile
 * updating flag is only stored and read here, so other threads see its latest value.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The buildings of a solution, indexed by id.
 */
public class BuildingCollection
{
    final List<Building> buildings;
    /**
     * When ids repeat, the building later in the list wins the lookup.
     */
    final HashMap<String, Building> buildingsIds = new HashMap<>();
    private volatile boolean updating;

    BuildingCollection(List<Building> buildings)
    {
        this.buildings = buildings;
        updateIndex();
    }

    /**
     * This must be run again after the buildings list changes, or getBuilding answers from stale
     * entries.
     */
    final void updateIndex()
    {
        buildingsIds.clear();
        for (Building b : buildings)
        {
            buildingsIds.put(b.getId(), b);
        }
    }

    final void setUpdating(boolean updating)
    {
        this.updating = updating;
    }

    final boolean isUpdating()
    {
        return updating;
    }

    public List<Building> getBuildings()
    {
        return buildings;
    }

    public Building getBuilding(String id)
    {
        return buildingsIds.get(id);
    }

    /** The buildings whose bounds overlap the given ones. */
    final List<Building> getBuildingsInBounds(LatLngBounds bounds)
    {
        List<Building> list = new ArrayList<>();
        for (Building b : buildings)
        {
            LatLngBounds bb = b.getBounds();
            // The overlap test is inclusive: a building spanning latitudes 20 to 30 matches bounds
            // spanning 10 to 20 because the edges touch. Buildings without bounds are skipped.
            if (bb != null && bb.southwest.latitude <= bounds.northeast.latitude && bb.northeast.latitude >= bounds.southwest.latitude
                    && bb.southwest.longitude <= bounds.northeast.longitude && bb.northeast.longitude >= bounds.southwest.longitude)
            {
                list.add(b);
            }
        }
        return list;
    }

    /** The building containing the target, else the one whose centre is nearest; null for none. */
    static Building getBuildingClosestToCameraTarget(LatLng target, List<Building> candidates)
    {
        Building best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Building b : candidates)
        {
            // The first candidate that contains the target wins outright, even if a later one also
            // contains it.
            if (b.geometry != null && b.geometry.isInside(target))
            {
                return b;
            }
            LatLngBounds bb = b.getBounds();
            if (bb == null)
            {
                continue;
            }
            double d = SphericalUtil.distanceTo(target, bb.getCenter());
            // The strict comparison keeps the earlier building when centre distances tie. Only
            // buildings with bounds can be chosen this way.
            if (d < bestDistance)
            {
                bestDistance = d;
                best = b;
            }
        }
        return best;
    }
}
