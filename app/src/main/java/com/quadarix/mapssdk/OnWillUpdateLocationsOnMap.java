package com.quadarix.mapssdk;

public interface OnWillUpdateLocationsOnMap {
}
