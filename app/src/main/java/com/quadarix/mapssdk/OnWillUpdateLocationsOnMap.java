/*
 * Callback given the locations just before they are updated on the map.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface OnWillUpdateLocationsOnMap {
    void willUpdateLocationsOnMap(List<MPLocation> locations);
}
