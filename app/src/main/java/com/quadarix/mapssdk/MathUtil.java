package com.quadarix.mapssdk;

/**
 * Small numeric helpers.
 */
final class MathUtil
{
    private MathUtil()
    {
    }

    /** Alpha is kept in percent, 0 to 100. */
    static byte clampAlpha(byte alpha)
    {
        return (byte) Math.max(0, Math.min(100, alpha));
    }

    /** Whether (x, y) lies inside a width x height area shrunk by margin on each side. */
    static boolean isPointInsideBounds(int x, int y, int width, int height, int margin)
    {
        return x >= margin && y >= margin && x <= width - margin && y <= height - margin;
    }
}
