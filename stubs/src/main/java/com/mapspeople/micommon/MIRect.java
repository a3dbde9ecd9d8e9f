// Stands in for the native MICommon core (com.mapspeople.micommon): a screen rectangle: its anchor point (x, y) and its size.
package com.mapspeople.micommon;

public final class MIRect {
    private final float x, y, width, height;

    public MIRect(float x, float y, float width, float height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
