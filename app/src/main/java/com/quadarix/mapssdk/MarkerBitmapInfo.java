/*
 * Keeps marker bitmaps keyed by an integer view type, along with per-type sizes and anchors, and
 * turns them into Google Maps marker icons. Instances come either from the constructor, which
 * centres every anchor at 0.5, or from getSharedCopy. getSharedCopy lazily builds one static
 * default backed by a single 8×8 placeholder bitmap and hands out copies of it. buildMarkerOptions
 * sets the icon from createIcon, which prefers the bitmap for the current type and falls back to
 * the default type's bitmap. The placeholder must be decoded through loadPlaceholder before the
 * shared default is built, and getSharedCopy does this on demand.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Holds Bitmaps of POI Markers in different states.
 */
final class MarkerBitmapInfo
{
    @Retention(RetentionPolicy.SOURCE)
    public @interface MarkerViewType {}

    /**
     * Which icon exists is decided by the keys present in this map, not by the size and anchor
     * fields, so a type with no entry makes createIcon fall back.
     */
    HashMap<Integer, Bitmap> bitmaps;
    MarkerOptions markerOptions;

    int defaultType;
    int type;

    float defaultAnchorX;
    float defaultAnchorY;
    int   defaultWidth;
    int   defaultHeight;
    float anchorX1;
    float anchorY1;
    int   width1;
    int   height1;
    float anchorX2;
    float anchorY2;
    int   width2;
    int   height2;
    float anchorX3;

    /*package-private*/
    final MarkerOptions buildMarkerOptions()
    {
        if( markerOptions == null )
        {
            return null;
        }

        // The anchor changes only for a marker whose default type is 0 and that is currently shown
        // as type 2. The options object is modified in place, so this anchor stays set on later
        // calls, and every other combination keeps whatever anchor markerOptions already holds.
        if( defaultType == 0 && type == 2 )
        {
            markerOptions.anchor( anchorX2, anchorY2 );
        }

        return markerOptions.icon( createIcon() );
    }

    /*package-private*/
    final BitmapDescriptor createIcon()
    {
        // Example: with type 2 and only keys 0 and 1 present, the defaultType bitmap is used; when
        // neither key exists the result is null.
        if( bitmaps.containsKey( type ) )
        {
            return BitmapDescriptorFactory.fromBitmap( bitmaps.get( type ) );
        }
        if( bitmaps.containsKey( defaultType ) )
        {
            return BitmapDescriptorFactory.fromBitmap( bitmaps.get( defaultType ) );
        }
        return null;
    }

    /*package-private*/
    final Bitmap getBitmap( int type )
    {
        return bitmaps.get( type );
    }

    /*package-private*/
    final void putBitmap( int type, Bitmap bitmap )
    {
        bitmaps.put( type, bitmap );
    }

    MarkerBitmapInfo( int defaultType )
    {
        this.defaultType = defaultType;
        // type starts equal to defaultType, so createIcon's two lookups hit the same key until
        // type is changed.
        this.type = defaultType;
        bitmaps = new HashMap<>( 3 );
        this.defaultAnchorX = 0.5f;
        this.defaultAnchorY = 0.5f;
        this.anchorX1 = 0.5f; this.anchorY1 = 0.5f;
        this.anchorX2 = 0.5f; this.anchorY2 = 0.5f;
        this.anchorX3 = 0.5f;
    }

    private MarkerBitmapInfo(final MarkerBitmapInfo src )
    {
        markerOptions = src.markerOptions;

        // A new map is built so that putBitmap on a copy never alters the source's map, though the
        // Bitmap objects and markerOptions are the same references as in the source.
        bitmaps = new HashMap<>( src.bitmaps );

        defaultWidth  = src.defaultWidth;
        defaultHeight = src.defaultHeight;
        width1        = src.width1;
        height1       = src.height1;
        width2        = src.width2;
        height2       = src.height2;

        defaultAnchorX = src.defaultAnchorX;
        defaultAnchorY = src.defaultAnchorY;
        anchorX1 = src.anchorX1;
        anchorY1 = src.anchorY1;
        anchorX2 = src.anchorX2;
        anchorY2 = src.anchorY2;
        anchorX3 = src.anchorX3;
        // Copies always start with default and current type 1, whatever types the source had.
        defaultType = 1;
        type = 1;
    }

    /*package-private*/
    final int getWidth2( Integer type )
    {
        // Types 2 and 3 share width2; any other type, including 0, gets defaultWidth.
        switch( type )
        {
            case 1:
                return width1;
            case 2:
            case 3:
                return width2;
        }
        return defaultWidth;
    }

    /*package-private*/
    final int getHeight2( Integer type )
    {
        switch( type )
        {
            case 1:
                return height1;
            case 2:
            case 3:
                return height2;
        }
        return defaultHeight;
    }

    /*package-private*/
    final float getAnchorX( Integer type )
    {
        switch( type )
        {
            case 0:
                return defaultAnchorX;
            case 1:
                return anchorX1;
            case 2:
                return anchorX2;
            case 3:
                return anchorX3;
        }
        return defaultAnchorX;
    }

    /*package-private*/
    final float getAnchorY( Integer type )
    {
        switch( type )
        {
            case 1:
                return anchorY1;
            case 2:
            case 3:
                return anchorY2;
        }
        return defaultAnchorY;
    }

    /*package-private*/
    static MarkerBitmapInfo getSharedCopy()
    {
        // Built once and then reused. Keys 0 and 1 both point at the placeholder, so the default
        // and type-1 sizes both equal the 8×8 placeholder size.
        if( sharedDefault == null )
        {
            if (placeholderBitmap == null)
            {
                loadPlaceholder();
            }

            sharedDefault = new MarkerBitmapInfo( 1 );
            sharedDefault.bitmaps.put(0, placeholderBitmap);
            sharedDefault.bitmaps.put(1, placeholderBitmap);

            sharedDefault.defaultWidth = sharedDefault.getBitmap(0).getWidth();
            sharedDefault.defaultHeight = sharedDefault.getBitmap(0).getHeight();

            sharedDefault.width1 = sharedDefault.getBitmap(1).getWidth();
            sharedDefault.height1 = sharedDefault.getBitmap(1).getHeight();
        }

        // Callers receive a copy, so changes to their bitmaps map never reach the shared default.
        return new MarkerBitmapInfo(sharedDefault);
    }
    /*package-private*/ static void loadPlaceholder()
    {
        LocationDisplayRule.init();
        // Decodes from the resources held by the offline handler, so QuadaRix must have one
        // before this runs.
        placeholderBitmap = BitmapFactory.decodeResource(QuadaRix.getOfflineHandler().resources, R.drawable.misdk_ph_tr);
        // Scaled to 8 by 8 pixels with filtering, and the scaled bitmap replaces the full-size
        // decoded one.
        placeholderBitmap = Bitmap.createScaledBitmap(placeholderBitmap, 8, 8, true);
    }

    static MarkerBitmapInfo sharedDefault;
    static Bitmap placeholderBitmap;
}
