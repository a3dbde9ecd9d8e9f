// Stands in for the native MICommon core (com.mapspeople.micommon): a width and height in pixels.
package com.mapspeople.micommon;

public final class MISize {
    private final float width, height;

    public MISize(float width, float height) { this.width = width; this.height = height; }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
