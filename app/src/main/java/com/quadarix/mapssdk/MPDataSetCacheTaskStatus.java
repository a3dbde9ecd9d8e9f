package com.quadarix.mapssdk;

public enum MPDataSetCacheTaskStatus {
}
