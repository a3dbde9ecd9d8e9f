/*
 * Runs as a JobService task that unpacks the zip named in its job extras into the given folder.
 * unwrap reads the job id, extras and batch id. onStartJob does the whole unzip synchronously and
 * then reports FINISHED or FAILED through taskFinished.
 */
package com.quadarix.mapssdk;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A data set cache job that unpacks a zip file (extras "file", "directory") into a folder.
 */
public class DSCUnzipFileTask extends MPDataSetCacheTask
{
    private String file;
    private String directory;

    @Override
    protected void unwrap(JobParameters jobParameters)
    {
        mId = jobParameters.getJobId();
        PersistableBundle extras = jobParameters.getExtras();
        mJobInfoExtras = extras;
        file = extras.getString("file");
        directory = extras.getString("directory");
        mBatchId = extras.getLong("batchId");
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        super.onStartJob(params);
        taskFinished(unzip() ? MPDataSetCacheTaskStatus.FINISHED : MPDataSetCacheTaskStatus.FAILED, params);
        // Returning false tells JobScheduler no work remains, since the unzip has already finished
        // by this point.
        return false;
    }

    private boolean unzip()
    {
        if (file == null || directory == null)
        {
            return false;
        }
        File target = new File(directory);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file)))
        {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null)
            {
                File out = new File(target, e.getName());
                // Each entry's canonical path must lie inside the target folder. A name such as
                // "../x" stops the unzip with failure, and entries already written stay on disk.
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator))
                {
                    return false;
                }
                if (e.isDirectory())
                {
                    out.mkdirs();
                }
                else if (FileManager.writeStream(out, zip) == null)
                {
                    return false;
                }
            }
            return true;
        }
        catch (IOException ex)
        {
            // Any I/O error, including failing to open the zip, reports failure.
            return false;
        }
    }
}
