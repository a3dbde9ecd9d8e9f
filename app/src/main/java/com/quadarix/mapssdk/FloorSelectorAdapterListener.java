/*
 * Callback told which floor the user picked in the floor buttons.
 */
package com.quadarix.mapssdk;

public interface FloorSelectorAdapterListener {
    void onFloorSelectionChanged(Floor floor);
}
