/*
 * Callback handed the Building found at the camera target.
 */
package com.quadarix.mapssdk;

public interface OnBuildingFoundAtCameraTargetListener {
    void onBuildingFoundAtCameraTargetListener(Building building);
}
