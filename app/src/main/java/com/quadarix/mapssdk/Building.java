/*
 * Holds a building parsed by Gson plus values derived on first use. processFloors turns the
 * string-keyed floor map into a list sorted by Floor's own ordering, stamping each floor with its
 * parsed index and the building id. It also builds a matching list of display names. The floor
 * lookups, the initial floor and the cached bounds all build on that lazily filled state.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A building of a venue, with its floors (keyed by floor index in the data).
 */
public class Building
{
    @SerializedName("id")
    String id;
    @SerializedName("administrativeId")
    String administrativeId;
    @SerializedName("venueId")
    String venueId;
    @SerializedName("anchor")
    Point anchor;
    @SerializedName("buildingInfo")
    BuildingInfo buildingInfo;
    @SerializedName("geometry")
    MultiPolygonGeometry geometry;
    @SerializedName("floors")
    Map<String, Floor> floors;
    @SerializedName("defaultFloor")
    int defaultFloor;

    /**
     * The transient fields are skipped by Gson; they are filled after parsing or computed on
     * demand.
     */
    transient int internalId;
    /**
     * Integer.MAX_VALUE marks the initial floor as not yet computed.
     */
    transient int initFloorIndex = Integer.MAX_VALUE;
    transient LatLngBounds mBoundingBox;
    transient MPLocation mpLocation;
    transient List<Floor> mFloorList;
    transient boolean floorObjectsProcessed;
    transient List<String> mFloorNames;
    /** 0 unchanged, 1 added, 2 updated, 3 removed by the last sync. */
    transient int status;

    public String getId()
    {
        return id;
    }

    public String getAdministrativeId()
    {
        return administrativeId;
    }

    public String getVenueId()
    {
        return venueId;
    }

    public String getName()
    {
        return buildingInfo != null ? buildingInfo.getName() : administrativeId;
    }

    public String[] getAliases()
    {
        return buildingInfo != null ? buildingInfo.getAliases() : null;
    }

    public BuildingInfo getBuildingInfo()
    {
        return buildingInfo;
    }

    public Point getAnchor()
    {
        return anchor;
    }

    public MultiPolygonGeometry getGeometry()
    {
        return geometry;
    }

    final void setStatus(int status)
    {
        this.status = status;
    }

    /** Gives each floor its index from the data's key, once. */
    private void processFloors()
    {
        if (floorObjectsProcessed)
        {
            return;
        }
        List<Floor> list = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (floors != null)
        {
            for (Map.Entry<String, Floor> e : floors.entrySet())
            {
                Floor f = e.getValue();
                // A floor key that is not an integer makes parseInt throw NumberFormatException.
                f.zIndex = Integer.parseInt(e.getKey());
                f.buildingId = id;
                list.add(f);
            }
        }
        Collections.sort(list);
        // Names are collected after sorting, so mFloorNames lines up index by index with
        // mFloorList.
        for (Floor f : list)
        {
            names.add(f.getDisplayName());
        }
        mFloorList = list;
        mFloorNames = names;
        // From here on the cached lists are returned as they are; later changes to the floors map
        // are not reflected.
        floorObjectsProcessed = true;
    }

    /** The floors, lowest first. */
    public List<Floor> getFloors()
    {
        processFloors();
        return mFloorList;
    }

    public HashMap<Integer, Floor> getFloorMap()
    {
        HashMap<Integer, Floor> map = new HashMap<>();
        for (Floor f : getFloors())
        {
            // Keys that parse to the same index, such as "1" and "01", collapse here, and the
            // floor visited last wins.
            map.put(f.zIndex, f);
        }
        return map;
    }

    public Floor getFloorByZIndex(int zIndex)
    {
        for (Floor f : getFloors())
        {
            if (f.zIndex == zIndex)
            {
                return f;
            }
        }
        return null;
    }

    public boolean hasFloorIndex(int zIndex)
    {
        return getFloorByZIndex(zIndex) != null;
    }

    /** The floor shown first: the data's default floor, else the lowest. */
    public int getInitialFloorIndex()
    {
        if (initFloorIndex == Integer.MAX_VALUE)
        {
            // Example: with floors 0, 1 and 2 and defaultFloor 5, floor 5 is absent, so the result
            // is 0. With no floors at all, defaultFloor is returned as is.
            initFloorIndex = hasFloorIndex(defaultFloor) || getFloors().isEmpty() ? defaultFloor : getFloors().get(0).zIndex;
        }
        return initFloorIndex;
    }

    public LatLngBounds getBounds()
    {
        // Without geometry this stays null and the check runs again on every call.
        if (mBoundingBox == null && geometry != null)
        {
            mBoundingBox = geometry.getLatLngBounds();
        }
        return mBoundingBox;
    }
}
