/*
 * Callback receiving a ping time in milliseconds as an int.
 */
package com.quadarix.mapssdk;

public interface PingResultListener {
    void onPingResult(int pingTimeMs);
}
