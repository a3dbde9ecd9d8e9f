/*
 * Process-wide static flags that record which kinds of offline data (tiles, routing, locations)
 * are available, plus the offline data path. Only routing availability can be changed from outside
 * the class; the other flags are read through getters.
 */
package com.quadarix.mapssdk;

import java.io.File;

/**
 * Holds which offline data is enabled and available.
 */
final class OfflineState {

    static final String TAG = "cb";
    static final String OFFLINE_DATA_DIR = "mpofflinedata" + File.separator;

    private static String dataPath = "";
    private static boolean tilesAvailable = false;
    private static boolean routingAvailable = false;
    private static boolean locationsAvailable = false;

    /**
     * True when at least one of the three kinds is available.
     */
    static boolean isAnyOfflineAvailable() {
        return tilesAvailable || routingAvailable || locationsAvailable;
    }

    static boolean isTilesAvailable() {
        return tilesAvailable;
    }

    static boolean isRoutingAvailable() {
        return routingAvailable;
    }

    static void setRoutingAvailable(boolean availability) {
        routingAvailable = availability;
    }

    static boolean isLocationsAvailable() {
        return locationsAvailable;
    }

    static String getDataPath() {
        return dataPath;
    }
}
