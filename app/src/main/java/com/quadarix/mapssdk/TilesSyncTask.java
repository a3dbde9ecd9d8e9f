/*
 * On a pooled thread, copies tile files from the dataset cache's tile path into the tiles folder
 * of its file cache. It reports EXECUTING, then FINISHED or FAILED. The started listener runs
 * before the copy, and the finished listener runs after the final status in both branches. Without
 * a tile path, nothing is copied and the task fails right away.
 */
package com.quadarix.mapssdk;

import java.io.File;

class TilesSyncTask extends DataSetCacheTask
{
    private final static String TAG = "bl";
    private final MPDataSetCache dataSetCache;

    TilesSyncTask(MPDataSetCache dataSetCache)
    {
        this.dataSetCache = dataSetCache;
    }

    @Override
    final void execute(final OnSyncTaskStartedListener startedListener, final OnSyncTaskFinishedListener finishedListener)
    {
        ThreadManager.executePooled(() -> {
            notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);

            if (startedListener != null) {
                startedListener.onStarted();
            }

            // The tiles go into a "tiles" folder under the file cache path.
            String destination = dataSetCache.getFileCache().path + File.separator + "tiles";

            if (this.dataSetCache.getTileFilePath() != null) {
                FileManager fileManager = FileManager.getInstance();
                // The copy reports through this callback: a null error counts as success, and any
                // other value as failure.
                fileManager.copyFiles(this.dataSetCache.getTileFilePath(), destination, error -> {
                    if (error == null) {
                        notifyStatus(MPDataSetCacheTaskStatus.FINISHED);
                    } else {
                        notifyStatus(MPDataSetCacheTaskStatus.FAILED);
                    }

                    if (finishedListener != null) {
                        finishedListener.onFinished();
                    }

                });
            } else {
                // Without a tile path the status is FAILED, and the finished listener is
                // called after the status is set.
                notifyStatus(MPDataSetCacheTaskStatus.FAILED);

                if (finishedListener != null) {
                    finishedListener.onFinished();
                }
            }
        });
    }
}
