/*
 * Callback for a position provider starting, failing and delivering position results.
 */
package com.quadarix.mapssdk;

public interface OnPositionUpdateListener {
    void onPositioningStarted(PositionProvider provider);
    void onPositionFailed(PositionProvider provider);
    void onPositionUpdate(PositionResult position);
}
