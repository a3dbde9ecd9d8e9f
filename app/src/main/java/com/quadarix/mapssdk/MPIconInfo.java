package com.quadarix.mapssdk;

import android.graphics.Bitmap;

/**
 * A location's own icon: a bitmap or a drawable resource, its size, anchor and tint. Flags: 8 a
 * drawable, 16 a vector drawable, 32 transparent.
 */
public class MPIconInfo
{
    Bitmap bitmap;
    int resourceId;
    int width;
    int height;
    float anchorU = 0.5f;
    float anchorV = 0.5f;
    int tintColor;
    int flags;

    final boolean hasFlag(int mask)
    {
        return (flags & mask) != 0;
    }

    /** No bitmap and no resource. */
    final boolean isEmpty()
    {
        return bitmap == null && resourceId == 0;
    }
}
