// Stands in for the native MICommon core (com.mapspeople.micommon): hears of changed and deleted locations.
package com.mapspeople.micommon;

import java.util.ArrayList;

public interface MILocationsObserver {
    void onLocationsUpdated(ArrayList<MILocation> locations, MILocationSource source);

    void onLocationsDeleted(ArrayList<Integer> ids, MILocationSource source);
}
