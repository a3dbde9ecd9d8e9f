// Stands in for the native MICommon core (com.mapspeople.micommon): a screen point.
package com.mapspeople.micommon;

public final class MIPoint {
    private final float x, y;

    public MIPoint(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public float getY() { return y; }
}
