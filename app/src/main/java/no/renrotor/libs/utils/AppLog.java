package no.renrotor.libs.utils;

import android.util.Log;

import no.renrotor.BuildConfig;

/**
 * Debug logging that is written only in debug builds.
 */
public class AppLog {

    public static void d(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
