package com.quadarix.mapssdk;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

final class ThreadUtils
{
    private static int cachedThreadCount;

    /**
     * An interrupt ends the wait and is kept on the thread, so the latch may not have reached zero
     * on return.
     */
    static void awaitLatch(CountDownLatch latch)
    {
        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    static String describeThread()
    {
        if (dbglog.isDeveloperMode())
        {
            Thread t = Thread.currentThread();
            return "Thread Name: " + t.getName() + ", isMain: " + (Looper.myLooper() == Looper.getMainLooper());
        }

        return "";
    }

    /**
     * The core count is capped at 4 and computed once; e.g. 8 cores give 4 and 2 give 2.
     * availableProcessors is at least 1, so the cache is never 0 again.
     */
    static int getThreadCount()
    {
        if(cachedThreadCount == 0)
        {
            cachedThreadCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }

        return cachedThreadCount;
    }
}
