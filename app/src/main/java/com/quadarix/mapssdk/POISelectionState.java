/*
 * Stores the selection style for POIs (enabled flag, mode, opaque ARGB color, stroke width,
 * radius), starting from fixed defaults. refreshSelection passes a fixed argument to the callback
 * supplied at construction.
 */
package com.quadarix.mapssdk;

/**
 * Utility class for selecting and styling of POIs
 */
final class POISelectionState {

    private SelectionCallbacks callback;

    boolean enabled;
    int mode;
    int color;
    float strokeWidth;
    float radius;

    POISelectionState(int mode, SelectionCallbacks delegate) {
        this.enabled = true;
        this.mode = mode;
        this.color = 0xFF43AAA0;
        this.strokeWidth = 4.0f;
        this.radius = 15.0f;
        callback = delegate;
    }

    final void refreshSelection() {
        callback.updateSelectedPOI(2);
    }

}
