/*
 * Keeps one lazily created instance, made by whichever of initialize or getInstance runs first;
 * both are synchronized on the class, so two threads cannot create two instances. tasksById is
 * static and shared by every caller, while batchesById belongs to the instance and maps a long
 * batch id to a Batch that groups tasks by int id with a listener.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Keeps the data set cache tasks scheduled as jobs, by job id, and the batches they run in.
 */
final class JobTaskManager
{
    static final String TAG = "JobTaskManager";

    interface BatchListener
    {
        void onAllTasksDone();
    }

    static final class Batch
    {
        final HashMap<Integer, MPDataSetCacheTask> tasks = new HashMap<>();
        BatchListener listener;
    }

    static final HashMap<Integer, MPDataSetCacheTask> tasksById = new HashMap<>();
    final HashMap<Long, Batch> batchesById = new HashMap<>();
    private static JobTaskManager instance;

    private JobTaskManager()
    {
    }

    static synchronized void initialize(Context context)
    {
        if (instance == null)
        {
            instance = new JobTaskManager();
        }
    }

    static synchronized boolean isInitialized()
    {
        return instance != null;
    }

    static synchronized JobTaskManager getInstance()
    {
        if (instance == null)
        {
            instance = new JobTaskManager();
        }
        return instance;
    }
}
