/*
 * Notified with a data set cache and its new sync status as an int.
 */
package com.quadarix.mapssdk;

public interface MPDataSetCacheSyncListener {
    void onDataSetSyncStatusChanged(MPDataSetCache dataSetCache, int status);
}
