/*
 * Reports whether the device has an active network, and a static switch can force it to report
 * offline. When the switch is on, it asks Android's ConnectivityManager through the SDK's
 * application context. A missing context, manager or network, or any exception, is treated as
 * offline.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MPConnectivityUtils {
    final static String TAG = "cv";
    /**
     * Defaults to true and is changed only through setAllowOnlineCheck.
     */
    private static boolean allowOnlineCheck = true;

    public static boolean isOnline() {

        // If we don't allow the download of data, we
        // specifically return false
        if (!allowOnlineCheck) {

            // The denial is logged only in developer mode, and the method returns false either
            // way.
            if (dbglog.isDeveloperMode()) {
                StringBuilder sb = new StringBuilder();
                sb.append("\nisOnline(): online check invoked but denied because QuadaRix.sIsAllowedToDownloadData is set to FALSE");
                sb.append("\n");
                dbglog.Log(TAG, sb.toString());
            }
            return false; // returns false because the online check isn't allowed
        }

        boolean isOnline = false;
        try {
            // The context can be null, for example before the SDK has one, and that case counts as
            // offline.
            Context ctx = QuadaRix.getApplicationContextInternal();
            if (ctx != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // A network that is still connecting already counts as online.
                        isOnline = networkInfo.isConnectedOrConnecting();
                    }
                }
            }
        } catch (Exception ex) {
            // treated as offline
        }
        return isOnline;
    }


    static void setAllowOnlineCheck(boolean allowCheck) {
        allowOnlineCheck = allowCheck;
    }

    static boolean isAllowOnlineCheck() {
        return allowOnlineCheck;
    }

}
