package com.quadarix.mapssdk;

public interface OnBulkLocationsReadyListener {
}
