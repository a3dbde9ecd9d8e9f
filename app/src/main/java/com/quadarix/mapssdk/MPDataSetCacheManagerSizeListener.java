/*
 * Follows sync-size gathering: a start, each data set and item whose size is ready, then the end.
 */
package com.quadarix.mapssdk;

public interface MPDataSetCacheManagerSizeListener {
    void onGettingSyncSizesWillStart();
    void onDataSetCacheSizeReady(MPDataSetCache dataSetCache);
    void onDataSetCacheItemSizeReady(MPDataSetCacheItem item);
    void onGettingSyncSizesDone();
}
