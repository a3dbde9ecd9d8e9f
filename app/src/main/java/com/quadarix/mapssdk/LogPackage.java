/*
 * A batch of log events with the session data and API key it belongs to, serialized whole to JSON
 * by toJson2 for upload or storage. sessionId is the creation time in milliseconds and is also the
 * file name when the package is persisted. packageStart drives the one-minute limit in isFull.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** @hide */
class LogPackage {

    @SerializedName("entries")                  private List<LogEvent>      entries;
    @SerializedName("sessionData")              DeviceSessionInfo         sessionData;
    @SerializedName("sessionId")                String                    sessionId;
    @SerializedName("packageStart")             private long              packageStart;
    @SerializedName("packageEnd")               long                      packageEnd;
    @SerializedName("apiKey")                   String                    apiKey;

    LogPackage(DeviceSessionInfo sessionData, String apiKey) {
        super();
        // The capacity matches the 2000-entry limit in isFull, so the list need not grow before
        // the package ships.
        this.entries        = new ArrayList<>(2000);
        this.sessionData    = sessionData;
        this.sessionId      = String.valueOf(System.currentTimeMillis());
        this.packageStart   = System.currentTimeMillis();
        this.apiKey         = apiKey;
    }

    final void addEntry(LogEvent entry) {
        entries.add( entry );
    }

    final String toJson2() {
        return new Gson().toJson( this );
    }

    // A package is full after 2000 entries or one minute
    final boolean isFull() {
        return entries.size() >=  2000 ||
                System.currentTimeMillis() - packageStart >= 60000L;
    }
}
