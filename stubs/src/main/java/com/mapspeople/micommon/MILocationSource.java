// Stands in for the native MICommon core (com.mapspeople.micommon): a source of locations.
package com.mapspeople.micommon;

import java.util.ArrayList;

public interface MILocationSource {
    ArrayList<MILocation> getLocations();

    void addLocationsObserver(MILocationsObserver observer);

    void removeLocationsObserver(MILocationsObserver observer);

    int sourceId();

    MILocationSourceStatus status();
}
