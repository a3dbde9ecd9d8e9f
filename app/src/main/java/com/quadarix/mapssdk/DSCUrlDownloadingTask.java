/*
 * Runs as a JobService task that reads a URL, file name and optional directory from its job
 * extras. It hands them to FileDownloadTask and reports FINISHED once the download callback fires.
 */
package com.quadarix.mapssdk;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

/**
 * A data set cache job that downloads one URL (extras "url", "fileName", "directory") into the
 * cache.
 */
public class DSCUrlDownloadingTask extends MPDataSetCacheTask
{
    private String url;
    private String fileName;
    private String directory;

    @Override
    protected void unwrap(JobParameters jobParameters)
    {
        mId = jobParameters.getJobId();
        PersistableBundle extras = jobParameters.getExtras();
        mJobInfoExtras = extras;
        url = extras.getString("url");
        fileName = extras.getString("fileName");
        directory = extras.getString("directory");
        mBatchId = extras.getLong("batchId");
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        super.onStartJob(params);
        // Only the URL and the file name are required; the directory may be null.
        if (url == null || fileName == null)
        {
            taskFinished(MPDataSetCacheTaskStatus.FAILED, params);
            return false;
        }
        FileDownloadTask download = new FileDownloadTask(url, fileName, directory);
        download.execute(null, () -> taskFinished(MPDataSetCacheTaskStatus.FINISHED, params));
        // Returning true tells JobScheduler the work continues in the background. The job ends
        // only when the callback calls taskFinished.
        return true;
    }
}
