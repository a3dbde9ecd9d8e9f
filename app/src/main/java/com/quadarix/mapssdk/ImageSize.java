package com.quadarix.mapssdk;

/**
 * A width and height in pixels (or dp, where the caller says so).
 */
public class ImageSize
{
    public int width;
    public int height;

    public ImageSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
