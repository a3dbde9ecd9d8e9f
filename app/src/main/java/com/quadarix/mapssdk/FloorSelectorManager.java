package com.quadarix.mapssdk;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Keeps the floor selector in step with the building in view: its floors, the floor shown, the
 * user's floor, and its visibility at the current zoom.
 */
final class FloorSelectorManager
{
    private static final float MIN_ZOOM = 17f;

    private final MapSelectionState mapState;
    FloorSelectorInterface floorSelector;
    Building currentBuilding;
    private FloorSelectorManagerListener listener;
    private float zoom;

    FloorSelectorManager(MapSelectionState mapState)
    {
        this.mapState = mapState;
    }

    /** Puts the selector view on the map view (bottom right) and listens to it. */
    final void attach(FloorSelectorInterface selector, ViewGroup mapView)
    {
        floorSelector = selector;
        View v = selector.getView();
        if (mapView != null && v != null && v.getParent() == null)
        {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
            mapView.addView(v, lp);
        }
        selector.setOnFloorSelectionChangedListener(floor -> {
            selectFloor(floor.getZIndex(), false);
            if (listener != null)
            {
                listener.onFloorSelected(floor);
            }
        });
        if (currentBuilding != null)
        {
            updateFloors(currentBuilding);
        }
    }

    final void setListener(FloorSelectorManagerListener listener)
    {
        this.listener = listener;
    }

    final int getCurrentFloor()
    {
        return mapState.currentFloor;
    }

    final int getFloorIndex()
    {
        return mapState.currentFloor;
    }

    /** Shows the floor on the selector; notify also tells the listener. */
    final void selectFloor(int floorIndex, boolean notify)
    {
        setFloorIndex(floorIndex, false);
        if (notify && listener != null && currentBuilding != null)
        {
            Floor f = currentBuilding.getFloorByZIndex(floorIndex);
            if (f != null)
            {
                listener.onFloorSelected(f);
            }
        }
    }

    final void setFloorIndex(int floorIndex, boolean updateSelector)
    {
        mapState.setFloor(floorIndex);
        if (floorSelector != null)
        {
            floorSelector.setSelectedFloorByZIndex(floorIndex);
        }
    }

    /** Gives the selector the building's floors and shows it when there is more than one. */
    final void updateFloors(Building building)
    {
        currentBuilding = building;
        if (floorSelector != null)
        {
            floorSelector.setList(building != null ? building.getFloors() : new ArrayList<>());
            floorSelector.show(building != null && building.getFloors().size() > 1 && zoom >= MIN_ZOOM, true);
        }
    }

    /** Keeps the shown floor if the building has it, else shows the building's initial floor. */
    final void updateSelectedFloor(Building building)
    {
        if (building == null)
        {
            return;
        }
        int floor = building.hasFloorIndex(mapState.currentFloor) ? mapState.currentFloor : building.getInitialFloorIndex();
        setFloorIndex(floor, true);
    }

    final void onZoomChanged(float zoom)
    {
        this.zoom = zoom;
        if (floorSelector != null)
        {
            floorSelector.zoomLevelChanged(zoom);
        }
    }
}
