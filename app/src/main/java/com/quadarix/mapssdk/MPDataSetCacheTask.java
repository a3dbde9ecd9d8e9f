/*
 * Defines a base JobService for dataset cache work that tracks a job id, a batch id, a status and
 * a set of status listeners. The system calls onStartJob, which runs taskStarted to set up
 * FileManager and JobTaskManager, mark the task EXECUTING and notify listeners, then passes the
 * parameters to the subclass's unwrap. A subclass ends a job with taskFinished. That method looks
 * the task up in JobTaskManager by id, notifies it and removes it from its batch. It fires the
 * batch listener when the batch empties and reports completion to the system.
 */
package com.quadarix.mapssdk;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MPDataSetCacheTask is an abstract JobService subclass, defining the common properties and methods of the tasks
 * used by the MPDataSetCacheManager.
 */
@Deprecated
abstract class MPDataSetCacheTask extends JobService {

    private final static String logTag = "MPDataSetCacheTask";

    /**
     * Job id, used by taskFinished as the key into JobTaskManager.tasksById and into the batch's
     * task map.
     */
    protected int                               mId;
    protected          List<MPDataSetCacheTaskListener> mListeners     = new ArrayList<>();
    protected          ComponentName                    mComponentName;
    protected          PersistableBundle                mJobInfoExtras;
    /**
     * Key into JobTaskManager batchesById for the batch this task belongs to.
     */
    protected          long                             mBatchId;
    /**
     * Starts READY, becomes EXECUTING in taskStarted and takes the status passed to taskFinished.
     */
    protected          MPDataSetCacheTaskStatus         mStatus        = MPDataSetCacheTaskStatus.READY;
    protected          int                              mJobType;


    protected int getJobId() {
        return mId;
    }


    /**
     * Duplicates are ignored, so each listener gets one callback per status change.
     */
    protected void addListener(MPDataSetCacheTaskListener listener) {
        if (mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
    }


    protected void removeListener(MPDataSetCacheTaskListener listener) {mListeners.remove(listener);}

    /**
     * Makes sure the FileManager and JobTaskManager instances are initialized
     * before the task runs.
     */
    protected void taskStarted() {

        if (!FileManager.isInitialized()) {
            FileManager.initialize(getApplicationContext());
        }

        if (!JobTaskManager.isInitialized()) {
            JobTaskManager.initialize(getApplicationContext());
        }

        mStatus = MPDataSetCacheTaskStatus.EXECUTING;
        notifyTaskStatusChanged(mStatus);
    }


    protected abstract void unwrap(JobParameters jobParameters);


    /**
     * Runs unwrap on the finishing job's parameters before mId is read for the lookups below.
     */
    protected void taskFinished(MPDataSetCacheTaskStatus status, JobParameters jp) {
        unwrap(jp);
        mStatus = status;

        JobTaskManager jm = JobTaskManager.getInstance();
        int jobId = mId;
        MPDataSetCacheTaskStatus taskStatus = mStatus;
        // The instance registered under this id in JobTaskManager is the one whose listeners are
        // notified and whose batch id is used; it is not necessarily this service object.
        MPDataSetCacheTask task = JobTaskManager.tasksById.get(jobId);

        if (task == null) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(JobTaskManager.TAG, "Got null task: " + String.valueOf(jobId));
            }
        } else {
            // Updating listeners / observers
            task.notifyTaskStatusChanged(taskStatus);

            // Getting batch
            long batchId = task.mBatchId;
            if (jm.batchesById.get(batchId) != null) {
                JobTaskManager.Batch batch = jm.batchesById.get(batchId);
                // Removal happens only while the id is still in the batch, so a repeated finish
                // for the same id does not shrink the batch twice.
                if (batch.tasks.containsKey(jobId)) {
                    batch.tasks.remove(jobId);
                    if (dbglog.isDeveloperMode()) {
                        dbglog.LogI(JobTaskManager.TAG, "Removing id : " + jobId + " from batch - remaining tasks : " + batch.tasks.size());
                    }

                    // done
                    if (batch.tasks.size() == 0) {

                        // Clearing the listener after the call makes onAllTasksDone fire at most
                        // once per batch.
                        if (batch.listener != null) {
                            batch.listener.onAllTasksDone();
                            batch.listener = null;
                        }
                    } else {
                        // debugging : print remaining tasks
                        if (batch.tasks.size() < 3 && dbglog.isDeveloperMode()) {
                            dbglog.LogI(JobTaskManager.TAG, "One Remaining task: " + batch.tasks.keySet());
                            for (Map.Entry<Integer, MPDataSetCacheTask> set : batch.tasks.entrySet()) {
                                dbglog.LogI(JobTaskManager.TAG, "TASK: " + set.getValue().toString());
                            }
                        }
                    }
                }
            }
        }

        // The second argument asks the system to reschedule the job only when the final status is
        // FAILED.
        jobFinished(jp, mStatus == MPDataSetCacheTaskStatus.FAILED); // ps: jobFinished is inside service
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        taskStarted();
        unwrap(params);
        // Returning false tells the system that no work continues after this method returns.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        return false; // no need for reschedule of this task
    }


    private void notifyTaskStatusChanged(MPDataSetCacheTaskStatus status) {
        for (MPDataSetCacheTaskListener listener : mListeners) {
            listener.onTaskStatusChanged(status);
        }
    }


    @Override
    public String toString() {
        return "MPDataSetCacheTask{" +
                "mId=" + mId +
                ", mListeners=" + mListeners +
                ", mComponentName=" + mComponentName +
                ", mJobInfoExtras=" + mJobInfoExtras.toString() +
                ", mBatchId=" + mBatchId +
                ", mStatus=" + mStatus +
                ", mJobType=" + mJobType +
                '}';
    }

}
