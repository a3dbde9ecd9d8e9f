/*
 * Callback given the floor that became selected.
 */
package com.quadarix.mapssdk;

public interface FloorSelectorManagerListener {
    void onFloorSelected(Floor floor);
}
