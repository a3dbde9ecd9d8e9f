/*
 * Notified with a data set cache task's new status.
 */
package com.quadarix.mapssdk;

public interface MPDataSetCacheTaskListener {
    void onTaskStatusChanged(MPDataSetCacheTaskStatus status);
}
