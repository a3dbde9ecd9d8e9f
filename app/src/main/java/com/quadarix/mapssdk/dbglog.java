package com.quadarix.mapssdk;

import android.util.Log;

/**
 * The SDK's log. Info and debug lines are written only in developer mode (the system property
 * quadarix.developer set to true); warnings and errors always.
 */
final class dbglog
{
    static final String GENERAL_TAG = "QuadaRix: ";
    private static final String PREFIX = "MISDK-";

    private dbglog()
    {
    }

    static boolean isDeveloperMode()
    {
        return Boolean.getBoolean("quadarix.developer");
    }

    static void Log(String tag, String msg)
    {
        if (isDeveloperMode())
        {
            android.util.Log.d(PREFIX + tag, msg);
        }
    }

    static void LogI(String tag, String msg)
    {
        if (isDeveloperMode())
        {
            android.util.Log.i(PREFIX + tag, msg);
        }
    }

    static void LogW(String tag, String msg)
    {
        android.util.Log.w(PREFIX + tag, msg);
    }

    static void LogE(String tag, String msg)
    {
        android.util.Log.e(PREFIX + tag, msg);
    }

    /** In developer mode a false condition throws; otherwise it is logged. */
    static void Assert(boolean condition, String msg)
    {
        if (condition)
        {
            return;
        }
        if (isDeveloperMode())
        {
            throw new AssertionError(GENERAL_TAG + msg);
        }
        android.util.Log.e(PREFIX + "assert", msg);
    }
}
