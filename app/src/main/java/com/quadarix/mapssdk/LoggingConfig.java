/*
 * Gson-mapped switch for event logging; logging stays off unless a config sets eventLoggingEnabled
 * to true.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/** @hide */
final class LoggingConfig {

    LoggingConfig() {
        eventLoggingEnabled = false;
    }

    @SerializedName("eventLoggingEnabled")
    boolean  eventLoggingEnabled;
}
