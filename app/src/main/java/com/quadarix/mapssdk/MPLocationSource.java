package com.quadarix.mapssdk;

import java.util.List;

/**
 * A source of locations (the SDK's own data, or the app's), observed by the location store.
 */
public interface MPLocationSource
{
    List<MPLocation> getLocations();

    void addLocationsObserver(MPLocationsObserver observer);

    void removeLocationsObserver(MPLocationsObserver observer);

    int getSourceId();

    MPLocationSourceStatus getStatus();

    void clearCache();

    void terminate();
}
