/*
 * Hears, per source id, locations updated or deleted and changes in the source's status.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface LocationsUpdatedListener {
    void onLocationsUpdated(List<MPLocation> locations, int sourceId);
    void onLocationsDeleted(List<MPLocation> locations, int sourceId);
    void onStatusChanged(MPLocationSourceStatus status, int sourceId);
}
