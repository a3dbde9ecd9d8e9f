package com.quadarix.mapssdk;

/**
 * Where a data set cache task is.
 */
public enum MPDataSetCacheTaskStatus
{
    READY, EXECUTING, FINISHED, FAILED;

    final boolean isSuccessful()
    {
        return this == FINISHED;
    }
}
