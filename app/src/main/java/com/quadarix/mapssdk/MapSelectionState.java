/*
 * Holds the map control's view of what is shown and selected: venue, building, floor, selected
 * location, user position and mode flags. Its setters pass changes on as well. Selection flags are
 * set on MPLocation objects, a building change calls the building-found listener, and a new
 * position is forwarded on a posted thread to the floor selector and position indicator. It also
 * owns the MapCameraState built for the same map control.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

class MapSelectionState
{
    static final String TAG = "bu";

    TileLayerManager tileLayerManager;
    Venue venue;
    Building building;
    PositionResult positionResult;

    final List<MPLocation> locations;
    final List<MPLocationCluster> clusters = new ArrayList<>();

    int currentFloor;
    int previousFloor;

    MPLocation selectedLocation;

    final MapControl mapControl;

    final MapCameraState cameraState;

    boolean isTrackingPosition;
    boolean isRouting;
    boolean isNavigating;
    boolean isFollowing;
    boolean isLocked;
    boolean isLoading;
    boolean isAnimating;
    boolean isMapReady;

    MapSelectionState(MapControl mapControl)
    {
        this.mapControl = mapControl;
        this.locations = new ArrayList<>();

        // Integer.MAX_VALUE marks that no floor has been set yet, for both the current and the
        // previous floor.
        previousFloor = Integer.MAX_VALUE;
        currentFloor = Integer.MAX_VALUE;

        this.cameraState = new MapCameraState(mapControl);
    }

    /**
     * A new selection deselects the previous location. Null clears it.
     */
    final void setSelectedLocation(MPLocation mpLocation)
    {
        if (mpLocation != null)
        {
            // Selecting the already selected instance again only sets its flag again; a different
            // previous selection is cleared first.
            if (selectedLocation != null && selectedLocation != mpLocation)
            {
                selectedLocation.setSelected(false, false);
            }
            selectedLocation = mpLocation;
            selectedLocation.setSelected(true, false);
        }
        else
        {
            if (selectedLocation != null)
            {
                selectedLocation.setSelected(false, false);
            }
            selectedLocation = null;
        }
    }

    final void setFloor(int floor)
    {
        // Each call moves the old current floor into previousFloor, even when the floor is
        // unchanged. Two calls with floor 3 leave both values at 3.
        previousFloor = currentFloor;
        currentFloor = floor;
    }

    final void setBuilding(Building building)
    {
        // Ids are compared instead of objects, so a new object for the same building does not fire
        // the listener, while a change to or from null does when the ids differ.
        final String newId = (building != null) ? building.getId() : "";
        final String oldId = (this.building != null) ? this.building.getId() : "";

        this.building = building;

        if (!newId.equals(oldId))
        {
            OnBuildingFoundAtCameraTargetListener listener = mapControl.listeners.buildingFoundListener;

            if (listener != null)
            {
                listener.onBuildingFoundAtCameraTargetListener(building);
            }
        }
    }

    final void setPositionResult(final PositionResult result)
    {
        this.positionResult = result;
        // The result is stored first, so it is kept even when there is no context or no map and
        // nothing is forwarded.
        this.updateUserPosition(result);
    }


    private void updateUserPosition(final PositionResult result)
    {
        // Nothing to do without a context
        if (this.mapControl.getContext() == null)
        {
            return;
        }

        if (this.cameraState.map != null)
        {
            // The result captured by the lambda is applied on the posted thread, not on the
            // caller's.
            ThreadManager.postCustomOrUi(() -> {
                boolean hasUserPositionFloor = (result != null) && result.hasFloor();

                int positionFloor = hasUserPositionFloor ? result.getFloor() : Integer.MAX_VALUE;

                FloorSelectorManager manager = mapControl.locationController.buildingSelector;
                // A result without a floor sends the 'no floor' marker to the floor selector.
                final int userPositionFloor = positionFloor;
                if (manager.floorSelector != null) {
                    manager.floorSelector.setUserPositionFloor(userPositionFloor);
                }

                mapControl.positionIndicator.update(result);
            });
        }
    }
}
