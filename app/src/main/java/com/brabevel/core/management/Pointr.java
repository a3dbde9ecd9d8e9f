package com.brabevel.core.management;

import android.content.Context;

import com.brabevel.core.management.models.LicenseKeyMap;
import com.brabevel.core.management.models.PointrEnvironment;
import com.brabevel.core.nativecore.LicenseCheck;
import com.brabevel.core.nativecore.wrappers.Plog;
import com.brabevel.core.util.CppSharedPtr;

/**
 * Entry point of the positioning SDK. with() sets up the shared instance; start() checks the
 * environment's licence key and only then loads the native core, which runs positioning and
 * geofencing. With the licence refused the SDK stays off: no native core, no geofence or position
 * manager.
 */
public class Pointr {

    private static final String TAG = "Pointr";

    private static Pointr pointr;

    private final Context context;
    private final LicenseKeyMap licenseKeyMap;
    private final PointrEnvironment environment;

    private CppSharedPtr nativeRef;
    private GeofenceManager geofenceManager;
    private PositionManager positionManager;

    private Pointr(Context context, LicenseKeyMap licenseKeyMap, PointrEnvironment environment) {
        this.context = context;
        this.licenseKeyMap = licenseKeyMap;
        this.environment = environment;
    }

    /**
     * Replaces the shared instance, stopping the one before it.
     */
    public static synchronized void with(Context context, LicenseKeyMap licenseKeyMap,
                                         PointrEnvironment environment, Plog.LogLevel logLevel) {
        Plog.setLogLevel(logLevel);
        if (pointr != null) {
            pointr.stop();
        }
        pointr = new Pointr(context.getApplicationContext(), licenseKeyMap, environment);
    }

    /**
     * Null until with() has been called.
     */
    public static synchronized Pointr getPointr() {
        return pointr;
    }

    public synchronized void start() {
        if (nativeRef != null) {
            return;
        }
        String licenseKey = licenseKeyMap.get(environment);
        String refusal = LicenseCheck.refusal(licenseKey, environment.name(), context.getPackageName());
        if (refusal != null) {
            Plog.e(TAG, "Not started: " + refusal);
            return;
        }
        System.loadLibrary("multiplatform");
        nativeRef = start0(licenseKey, environment.name());
        geofenceManager = new GeofenceManager(getGeofenceManager0(nativeRef));
        positionManager = new PositionManager(getPositionManager0(nativeRef));
    }

    public synchronized void stop() {
        if (nativeRef == null) {
            return;
        }
        stop0(nativeRef);
        nativeRef = null;
        geofenceManager = null;
        positionManager = null;
    }

    /**
     * Ends the foreground service that keeps positioning running in the background.
     */
    public synchronized void stopForegroundService() {
        if (nativeRef != null) {
            stopForegroundService0(nativeRef);
        }
    }

    /**
     * Null unless the SDK has started.
     */
    public synchronized GeofenceManager getGeofenceManager() {
        return geofenceManager;
    }

    /**
     * Null unless the SDK has started.
     */
    public synchronized PositionManager getPositionManager() {
        return positionManager;
    }

    private static native CppSharedPtr start0(String licenseKey, String environment);

    private static native void stop0(CppSharedPtr nativeRef);

    private static native void stopForegroundService0(CppSharedPtr nativeRef);

    private static native CppSharedPtr getGeofenceManager0(CppSharedPtr nativeRef);

    private static native CppSharedPtr getPositionManager0(CppSharedPtr nativeRef);
}
