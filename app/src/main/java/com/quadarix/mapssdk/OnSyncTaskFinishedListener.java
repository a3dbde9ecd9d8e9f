/*
 * No-argument callback signalling that a sync task has finished.
 */
package com.quadarix.mapssdk;

public interface OnSyncTaskFinishedListener {
    void onFinished();
}
