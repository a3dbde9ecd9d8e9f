package com.quadarix.mapssdk;

public interface OnBuildingFoundAtCameraTargetListener {
}
