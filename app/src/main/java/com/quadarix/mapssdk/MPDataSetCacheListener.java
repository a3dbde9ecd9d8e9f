/*
 * Notified with a data set cache and its new status as an int.
 */
package com.quadarix.mapssdk;

public interface MPDataSetCacheListener {
    void onDataSetStatusChanged(MPDataSetCache dataSetCache, int status);
}
