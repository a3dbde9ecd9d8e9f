package com.quadarix.mapssdk;

public interface MPDataSetCacheTaskStatusListener {
    void onTaskStatusChanged(MPDataSetCacheTaskStatus status);
}
