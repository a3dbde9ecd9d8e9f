/*
 * Holds a snapshot of badge settings taken from a BadgeBuilder. The constructor copies each
 * builder field once, so later changes to the builder do not alter an already built style, though
 * the bitmaps and typeface are shared references rather than copies.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Typeface;

final class BadgeStyle {


    // General
    int backgroundColor;
    float cornerRadius;
    float strokeWidth;
    float margin;

    // Icon
    Bitmap icon;

    // Text
    String     text;
    int        textColor;
    float      textSize;
    Typeface   typeface;

    // Placement
    BadgePosition position;

    // Background
    Bitmap background;


    BadgeStyle(BadgeBuilder builder)
    {
        icon = builder.icon;
        text = builder.text;
        textColor =builder.textColor;
        strokeWidth = builder.strokeWidth;
        margin = builder.margin;
        backgroundColor = builder.backgroundColor;
        typeface = builder.typeface;
        position = builder.position;
        textSize = builder.textSize;
        cornerRadius = builder.cornerRadius;
        background = builder.background;
    }

}
