/*
 * Base for data set cache tasks: execute does the work, and notifyStatus passes each status to the
 * registered listeners in the order added; addListener skips a listener already present.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

abstract class DataSetCacheTask
{
    final List<MPDataSetCacheTaskListener> listeners = new ArrayList<>();

    abstract void execute(OnSyncTaskStartedListener onStarted, OnSyncTaskFinishedListener onFinished);

    final void addListener(MPDataSetCacheTaskListener listener)
    {
        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }

    final void notifyStatus(MPDataSetCacheTaskStatus status)
    {
        for(MPDataSetCacheTaskListener listener: listeners)
        {
            listener.onTaskStatusChanged(status);
        }
    }
}
