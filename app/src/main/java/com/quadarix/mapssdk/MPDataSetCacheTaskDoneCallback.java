package com.quadarix.mapssdk;

public interface MPDataSetCacheTaskDoneCallback {
    void onDone();
}
