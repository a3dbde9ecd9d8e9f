/*
 * Callback told which floor was selected, given as an int.
 */
package com.quadarix.mapssdk;

public interface OnFloorSelectedListener {
    void onFloorSelected(int floor);
}
