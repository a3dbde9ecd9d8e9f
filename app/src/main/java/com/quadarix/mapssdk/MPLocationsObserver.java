/*
 * Callbacks a location source sends its observers: changed locations, deleted locations and status
 * changes.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface MPLocationsObserver {
    void onLocationsUpdated(List<MPLocation> locations, MPLocationSource source);
    void onLocationsDeleted(List<MPLocation> locations, MPLocationSource source);
    void onStatusChanged(MPLocationSourceStatus status, MPLocationSource source);
}
