package com.quadarix.mapssdk;

/**
 * A screen point paired with a scale factor.
 */
final class PointWithScale {
    android.graphics.Point point;
    float scale;

    /**
     * Keeps the given point reference as is, so later changes to that Point show here.
     */
    PointWithScale(android.graphics.Point pt, float s) {
        point = pt;
        scale = s;
    }
}
