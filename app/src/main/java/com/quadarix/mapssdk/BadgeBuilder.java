/*
 * Collects badge drawing settings in mutable package-private fields that start with defaults, then
 * build() copies them into a BadgeStyle. One constructor pairs an icon with a background bitmap
 * and the other pairs an icon with label text, and callers may adjust fields between construction
 * and build().
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

final class BadgeBuilder {


    // General
    int backgroundColor = Color.DKGRAY;
    /**
     * Reads the static density when the builder is created, so it is 1 until a DisplayScale has
     * been constructed.
     */
    float cornerRadius = DisplayScale.getDensity();
    float strokeWidth = 4;
    float margin = 0;

    // Icon
    Bitmap icon;

    // Text
    String     text;
    int        textColor = Color.WHITE;
    float      textSize = 10;
    Typeface   typeface = Typeface.createFromFile("/system/fonts/DroidSans.ttf");

    // Placement
    BadgePosition position = BadgePosition.topRight;

    // Background
    Bitmap background;

    BadgeBuilder (Bitmap defaultMarkerSrc, Bitmap typeImage){
        icon = defaultMarkerSrc;
        background = typeImage;
    }


    BadgeBuilder(Bitmap bitmap, String s){
       icon = bitmap;
       text = s;
    }


    BadgeStyle build()
    {
        return new BadgeStyle(this);
    }


}
