/*
 * Callback receiving a building and a floor number on update.
 */
package com.quadarix.mapssdk;

public interface OnFloorUpdateListener {
    void onFloorUpdate(Building building, int floor);
}
