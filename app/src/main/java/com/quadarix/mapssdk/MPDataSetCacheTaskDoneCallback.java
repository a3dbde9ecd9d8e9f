package com.quadarix.mapssdk;

public class MPDataSetCacheTaskDoneCallback {
}
