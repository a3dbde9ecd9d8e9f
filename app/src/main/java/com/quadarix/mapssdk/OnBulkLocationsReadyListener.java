/*
 * Callback receiving bulk location results as nested lists, plus an error.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;
import java.util.List;

public interface OnBulkLocationsReadyListener {
    void onLocationsReady(List<List<MPLocation>> locations, MIError error);
}
