package com.quadarix.mapssdk;

import android.os.Looper;

/**
 * Checks of the SDK's state, arguments and threads. A failed check is reported (and throws in
 * developer mode where it says so); the boolean ones tell the caller whether to go on.
 */
final class Preconditions
{
    private static final String TAG = "Preconditions";

    private Preconditions()
    {
    }

    /** Whether QuadaRix.initialize has run. */
    static boolean isInitialized()
    {
        QuadaRix q = QuadaRix.instance;
        return q != null && q.state != 0;
    }

    /** Like isInitialized; runs onFail when not. */
    static boolean checkInitialized(Runnable onFail)
    {
        boolean ok = isInitialized();
        if (!ok && onFail != null)
        {
            onFail.run();
        }
        return ok;
    }

    static boolean checkArgument(boolean condition, String message)
    {
        if (!condition)
        {
            dbglog.LogW(TAG, message);
            if (dbglog.isDeveloperMode())
            {
                throw new IllegalArgumentException(message);
            }
        }
        return condition;
    }

    private static boolean onMainThread()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Location queries run on the SDK's location thread. */
    static void checkThread()
    {
        if (!ThreadManager.isLocationThread())
        {
            reportWrongThread();
        }
    }

    static void checkMainThread()
    {
        if (!onMainThread())
        {
            reportWrongThread();
        }
    }

    static void failNotOnMainThread()
    {
        if (!onMainThread())
        {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    static void assertNotOnMainThread()
    {
        if (onMainThread())
        {
            reportWrongThread();
        }
    }

    static void reportWrongThread()
    {
        String msg = "Called on the wrong thread: " + Thread.currentThread().getName();
        dbglog.LogW(TAG, msg);
        if (dbglog.isDeveloperMode())
        {
            throw new IllegalStateException(msg);
        }
    }
}
