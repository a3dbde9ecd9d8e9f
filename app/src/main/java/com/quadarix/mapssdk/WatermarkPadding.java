package com.quadarix.mapssdk;

/**
 * Extra space (px) around the map's watermark.
 */
public class WatermarkPadding
{
    int start;
    int top;
    int end;
    int bottom;

    public WatermarkPadding(int start, int top, int end, int bottom)
    {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
