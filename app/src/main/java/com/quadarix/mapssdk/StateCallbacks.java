/*
 * Declares the state a map component reads from its host: context, creation time, display rules,
 * floor selector and its enabled flag, settings, selection state and search results.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import java.util.List;

public interface StateCallbacks {
    Context getContext();
    long getCreationTime();
    DisplayRuleManager2 getDisplayRuleManager();
    FloorSelectorInterface getFloorSelector();
    MapControlSettings getMapAttributes();
    MapSelectionState getMapState();
    List<MPLocation> getSearchResults();
    boolean isFloorSelectorEnabled();
}
