/*
 * Callback told the Floor that the selection changed to.
 */
package com.quadarix.mapssdk;

public interface OnFloorSelectionChangedListener {
    void onFloorSelectionChanged(Floor floor);
}
