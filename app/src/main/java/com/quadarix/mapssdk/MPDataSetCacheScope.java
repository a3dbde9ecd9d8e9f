package com.quadarix.mapssdk;

public enum MPDataSetCacheScope {
}
