/*
 * No-argument callback signalling that a sync task has started.
 */
package com.quadarix.mapssdk;

public interface OnSyncTaskStartedListener {
    void onStarted();
}
