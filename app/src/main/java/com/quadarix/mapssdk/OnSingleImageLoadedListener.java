/*
 * Callback receiving one loaded Bitmap together with an error value.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.quadarix.mapssdk.errors.MIError;

public interface OnSingleImageLoadedListener
{
    void onImageLoaded(Bitmap bitmap, MIError error);
}
