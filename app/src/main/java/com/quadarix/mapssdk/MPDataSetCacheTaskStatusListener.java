package com.quadarix.mapssdk;

public class MPDataSetCacheTaskStatusListener {
}
