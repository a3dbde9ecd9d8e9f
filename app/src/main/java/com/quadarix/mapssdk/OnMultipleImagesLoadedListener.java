package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.quadarix.mapssdk.errors.MIError;

import java.util.Map;

public interface OnMultipleImagesLoadedListener
{
    /** The bitmaps by key; a key that failed is missing. */
    void onImagesLoaded(Map<String, Bitmap> bitmaps, MIError error);
}
