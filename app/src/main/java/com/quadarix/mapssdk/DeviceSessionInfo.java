/*
 * Holds device, SDK and session details as a record that Gson can serialize, with each field's
 * JSON key given by its SerializedName annotation. Brand, model and SDK version are read when an
 * instance is created, and the constructor fills the fields that need a Context.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

final class DeviceSessionInfo {
    @SerializedName("deviceUserAgent")
    private String deviceUserAgent = "unknown";
    @SerializedName("deviceOperatingSystem")
    private String deviceOperatingSystem = "android";
    @SerializedName("component")
    private String component = "android SDK";
    /**
     * Taken from QuadaRix.getSDKVersion() each time an instance is built.
     */
    @SerializedName("componentVersion")
    private String componentVersion = QuadaRix.getSDKVersion();
    @SerializedName("deviceBrand")
    private String deviceBrand = android.os.Build.MANUFACTURER;
    @SerializedName("deviceModel")
    private String deviceModel = android.os.Build.MODEL;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("deviceOSVersion")
    private String deviceOSVersion;
    @SerializedName("applicationName")
    private String applicationName;
    /**
     * The constructor never sets the three session fields, so they stay null until assigned; they
     * are package-private so other package code can set them.
     */
    @SerializedName("sessionId")
    String sessionId;
    @SerializedName("sessionStart")
    String sessionStart;
    @SerializedName("sessionEnd")
    String sessionEnd;

    DeviceSessionInfo(Context context) {
        // Device type is "tablet" or "mobile", and the OS version is the numeric API level as a
        // string.
        deviceType = com.quadarix.mapssdk.Utils.isTablet(context) ? "tablet" : "mobile";
        deviceOSVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        // The application name is the app's package name, not its display label.
        applicationName = context.getPackageName();
    }

}
