package com.quadarix.mapssdk;

public interface OnSyncDataReadyListener {
    void onSyncDataReady(MPDataSet data);
}
