/*
 * Turns a location display rule, optionally overridden by a location's own display rule and icon
 * info, into marker bitmaps and anchors for Google Maps markers. createMarkerBitmapInfo decides
 * whether an icon, a label or both are shown. It takes the icon from a supplied bitmap or draws a
 * drawable resource through createDrawableBitmap and scaleBitmap, renders labels through
 * LabelBitmapRenderer, and packs the results into a MarkerBitmapInfo of type 0, 1 or 2.
 * applyMarkerAnchors and createMarkerOptions read that type to set icon and anchors. The static
 * typeface, text color and shadow settings are read by LabelBitmapRenderer on every label render.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.InputStream;

final class MarkerIconFactory {

    static final String TAG = "f";

    /**
     * null leaves the paint's default typeface in place for labels.
     */
    private static Typeface typeface = null;

    /**
     * 0 counts as no color, so labels stay black.
     */
    private static int textColor = 0;

    /**
     * When true, labels get a white shadow layer of radius 5 around the text.
     */
    private static boolean shadowEnabled = true;

    /**
     * Creates a bitmap descriptor representing the location icon based on the specified location rule.
     *
     * @param rule    The location rule containing the source and size of the icon to use for representing the location on a map.
     * @param context {@link Context}
     *
     * @return The bitmap representing the location icon. If the context is {@code null} return {@code null}
     */
    static BitmapDescriptor createIconDescriptor( final LocationDisplayRule rule, final Context context ) {

        // context is only checked for null; drawing uses the application context from QuadaRix,
        // and only the rule's resource id is drawn, never its bitmap icon.
        if ( context != null ) {

            int w = rule.getIconWidth();
            int h = rule.getIconHeight();

            // A 0 by 0 rule size means default: both sides become the default icon size, and
            // createDrawableBitmap fits the drawable into that square keeping its aspect ratio.
            boolean isDefaultSize = ( w == 0 ) && ( h == 0 );

            if ( isDefaultSize ) {
                w = h = LocationDisplayRule.getDefaultIconSize();
            }

            int resId = rule.getIconResourceId();
            int tint = rule.getIconTintColor();

            boolean isVector = rule.isIconAVectorDrawable();

            Bitmap bm = createDrawableBitmap( resId, tint, w, h, isDefaultSize );

            return BitmapDescriptorFactory.fromBitmap(bm);
        } else {
            return null;
        }
    }

    /**
     * Creates a bitmap representing the shape of the location icon based on the specified location rule.
     *
     * @param rule     The location rule containing the source and size of the icon to use for representing the location on a map.
     * @param mpLocation   The location to get the presentation information from
     * @param forceDefaultIcon Ignore location specific icon and force default if enabled
     *
     * @return The bitmap representing the shape of the location icon. If no icon is specified return {@code null}
     */
    static Bitmap createIconBitmap( final LocationDisplayRule rule, final MPLocation mpLocation, final boolean forceDefaultIcon ) {

        // resId is overwritten on either path below, so a source with resource id 0 and no bitmap
        // makes the method return null.
        int resId = R.drawable.misdk_default_marker;

        boolean isIconADrawable = false;
        Bitmap iconBitmap = null;
        int w = 0;
        int h = 0;
        int tint = 0;
        boolean isDefaultIconSize = false;
        boolean hasLocSpecificIcon = false;

        // Location icon info wins over the rule unless forceDefaultIcon is set or the info is null
        // or empty.
        if ( mpLocation != null && !forceDefaultIcon ) {

            final MPIconInfo mpIconInfo = mpLocation.iconInfo;
            if ( mpIconInfo != null && !mpIconInfo.isEmpty() ) {

                isIconADrawable = mpIconInfo.hasFlag( 24 );
                resId = mpIconInfo.resourceId;
                boolean isTransparent = mpIconInfo.hasFlag( 16 );
                // With flag 24 any stored bitmap is ignored and the icon is drawn from resId.
                iconBitmap = !isIconADrawable ? mpIconInfo.bitmap : null;
                w = mpIconInfo.width;
                h = mpIconInfo.height;
                isDefaultIconSize = ( w == 0 ) && ( h == 0 );

                if ( isDefaultIconSize ) {
                    w = h = LocationDisplayRule.getDefaultIconSize();
                }

                // The tint is taken only when flag 128 is set together with flag 24 or flag 16;
                // otherwise it stays 0, which createDrawableBitmap treats as no tint.
                if ( ( isIconADrawable || isTransparent ) && mpIconInfo.hasFlag( 128 ) ) {
                    tint = mpIconInfo.tintColor;
                }

                hasLocSpecificIcon = true;
            }
        }

        if ( !hasLocSpecificIcon ) {

            isIconADrawable = rule.isIconADrawable();
            resId = rule.getIconResourceId();
            boolean isVector = rule.isIconAVectorDrawable();
            iconBitmap = !isIconADrawable ? rule.getIcon() : null;
            w = rule.getIconWidth();
            h = rule.getIconHeight();
            isDefaultIconSize = ( w == 0 ) && ( h == 0 );

            if ( isDefaultIconSize ) {
                w = h = LocationDisplayRule.getDefaultIconSize();
            }

            // On the rule path the tint is taken unconditionally.
            tint = rule.getIconTintColor();
        }

        if ( iconBitmap != null ) {

            // A supplied bitmap is only rescaled, never tinted.
            iconBitmap = scaleBitmap( iconBitmap, iconBitmap.getWidth(), iconBitmap.getHeight(), w, h, isDefaultIconSize );

        } else {

            if ( resId == 0 ) {
                return null;
            }

            iconBitmap = createDrawableBitmap( resId, tint, w, h, isDefaultIconSize );
        }

        return iconBitmap;
    }

    /**
     * Returns null when there is no application context or the drawable resolves to null;
     * getDrawable throws Resources.NotFoundException for an unknown id. Both w and h must be
     * positive for Bitmap.createBitmap.
     */
    static Bitmap createDrawableBitmap( int resId, int tint, int w, int h, final boolean isDefaultIconSize ) {

        Bitmap res = null;

        Context appContext = QuadaRix.getApplicationContextInternal();

        if ( appContext == null ) {
            return res;
        }

        Resources resources = appContext.getResources();

        Drawable d = resources.getDrawable( resId, appContext.getTheme() );

        if ( d != null ) {

            if ( tint != 0 ) {
                DrawableCompat.setTint( d, tint );
            }

            if ( isDefaultIconSize ) {

                int dw = d.getIntrinsicWidth();
                int dh = d.getIntrinsicHeight();

                // Compares half the slack on each side and matches the side with less slack,
                // deriving the other from the drawable's ratio. Example: box 48 × 48 and drawable
                // 24 × 32 give slacks 12 and 8, so w becomes 48 × 24 / 32 = 36, giving 36 × 48; a
                // 32 × 24 drawable gives 48 × 36.
                if ( ( w - dw ) >> 1 < ( h - dh ) >> 1 ) {
                    h = (int) ( w * ( dh / ( dw * 1.0f ) ) );
                } else {
                    w = (int) ( h * ( dw / ( dh * 1.0f ) ) );
                }
            }

            res = Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );

            Canvas canvas = new Canvas( res );

            // Bounds span the whole canvas, so the drawable stretches to the computed size.
            d.setBounds( 0, 0, canvas.getWidth(), canvas.getHeight() );
            d.draw( canvas );
        }

        return res;
    }

    /**
     * Returns null when neither icon nor label survives the checks, or when an icon that must be
     * drawn from a resource cannot be produced.
     */
    static MarkerBitmapInfo createMarkerBitmapInfo( LocationDisplayRule rule,
                                                    MPLocation mpLocation,
                                                    String tokenizedLabelText1,
                                                    String tokenizedLabelText2,
                                                    boolean forceDefaultIcon ) {

        MarkerBitmapInfo markerBitmapInfo = null;

        boolean isIconADrawable = false;
        int resId = R.drawable.misdk_default_marker;
        int tint = 0;
        Bitmap icon = null;
        int w = 0;
        int h = 0;
        float anchorU = 0.5f;
        float anchorV = 0.5f;
        boolean locSpecificIcon = false;
        boolean showIcon = rule.isIconShown();
        boolean showLabel = rule.isShowLabel();
        String labelText = null;

        if ( mpLocation != null ) {

            // A location's display rule is consulted only when it has a source and
            // forceDefaultIcon is off; a null visible flag counts as visible.
            if ( !forceDefaultIcon && mpLocation.hasDisplayRuleSource() ) {

                DisplayRule displayRule = mpLocation.displayRuleSource.displayRule;

                if ( displayRule != null ) {

                    Boolean isVisible = displayRule.visible;

                    boolean visible = ( isVisible == null || isVisible );

                    if ( visible ) {

                        Boolean defaultIconVisible = displayRule.iconVisible;

                        // An explicit iconVisible wins; without one, a base rule that hides its
                        // icon is overridden, so the icon shows for a visible display rule.
                        if ( defaultIconVisible != null ) {
                            showIcon = defaultIconVisible;
                        } else if ( !showIcon ) {
                            showIcon = true;
                        }

                        Boolean defaultTextVisible = displayRule.labelVisible;

                        if ( defaultTextVisible != null ) {
                            showLabel = defaultTextVisible;
                        }

                    } else {
                        // An invisible display rule hides both icon and label.
                        showIcon = showLabel = false;
                    }

                    // A location whose label is hidden loses its label even when the rules show
                    // it.
                    if ( mpLocation.isLabelHidden() ) {
                        showLabel = false;
                    }
                }
            }

            // Unlike createIconBitmap, icon info is read here even when forceDefaultIcon is set,
            // and it also supplies the anchors.
            MPIconInfo mpIconInfo = mpLocation.iconInfo;

            if ( mpIconInfo != null && !mpIconInfo.isEmpty() ) {

                isIconADrawable = mpIconInfo.hasFlag( 24 );
                resId = mpIconInfo.resourceId;
                boolean isTransparent = mpIconInfo.hasFlag( 16 );
                icon = !isIconADrawable ? mpIconInfo.bitmap : null;
                w = mpIconInfo.width;
                h = mpIconInfo.height;
                anchorU = mpIconInfo.anchorU;
                anchorV = mpIconInfo.anchorV;

                if ( ( isIconADrawable || isTransparent ) && mpIconInfo.hasFlag( 128 ) ) {
                    tint = mpIconInfo.tintColor;
                }

                locSpecificIcon = true;
            }
        }

        if ( !locSpecificIcon ) {

            isIconADrawable = rule.isIconADrawable();
            resId = rule.getIconResourceId();
            boolean isVector = rule.isIconAVectorDrawable();
            icon = !isIconADrawable ? rule.getIcon() : null;
            w = rule.getIconWidth();
            h = rule.getIconHeight();
            anchorU = rule.getIconAnchorU();
            anchorV = rule.getIconAnchorV();
            tint = rule.getIconTintColor();
        }

        // An icon is requested only when showIcon is set; a bitmap icon must also be present,
        // while an icon with flag 24 is rendered from its resource.
        boolean getIcon = showIcon && ( icon != null || isIconADrawable );
        boolean getLabel = showLabel;

        if ( getLabel ) {

            final String labelFormat = rule.getPoiTypeDisplayRuleLabel();

            if ( labelFormat != null ) {

                // The rule's label format has its two token patterns replaced by the two tokenized
                // texts, with null treated as empty.
                String labelText1 =
                        MPConstants.LABEL_TOKEN_PATTERN_1.matcher( labelFormat )
                                     .replaceAll( tokenizedLabelText1 != null ? tokenizedLabelText1 : "" );

                labelText =
                        MPConstants.LABEL_TOKEN_PATTERN_2.matcher( labelText1 )
                                     .replaceAll( tokenizedLabelText2 != null ? tokenizedLabelText2 : "" );

                // A limit of 0 picks the default, and a negative one disables truncation. A label
                // at least as long as the limit keeps its first maxChars characters plus an
                // ellipsis: with a limit of 5, "Reception" becomes "Recep…" and "Lobby" becomes
                // "Lobby…".
                int maxChars = rule.getLabelMaxCharLength();

                if ( maxChars == 0 ) {
                    maxChars = LocationDisplayRule.getDefaultLabelMaxCharLength();
                }

                if ( maxChars > 0 && maxChars <= labelText.length() ) {
                    labelText = labelText.substring( 0, maxChars ) + "\u2026";
                }

                // A format that resolves to an empty label turns the label off.
                getLabel = !labelText.isEmpty();
            } else {
                getLabel = false;
            }
        }

        if ( getIcon && getLabel ) {

            Bitmap icon2 = null;

            if ( icon != null ) {

                // w and h come from whichever source was chosen above; 0 by 0 means the default
                // square, keeping the bitmap's aspect ratio.
                boolean isDefaultIconSize = ( w == 0 ) && ( h == 0 );

                if ( isDefaultIconSize ) {
                    w = h = LocationDisplayRule.getDefaultIconSize();
                }

                icon2 = scaleBitmap( icon, icon.getWidth(), icon.getHeight(), w, h, isDefaultIconSize );

            } else {

                // The drawn icon comes from the same source as the anchors and size above: the
                // location's icon info when it was taken, else the rule.
                icon2 = createIconBitmap( rule, mpLocation, forceDefaultIcon && !locSpecificIcon );

                if ( icon2 == null ) {
                    return null;
                }
            }

            // Two label bitmaps are rendered: one with the icon on its left, used as the default
            // image, and one with the label alone.
            Bitmap labelIconMarker = LabelBitmapRenderer.createLabelBitmap( labelText, icon2, rule.getLabelMaxWidth() );
            Bitmap labelMarker = LabelBitmapRenderer.createLabelBitmap( labelText, null, rule.getLabelMaxWidth() );

            int defaultWidth  = labelIconMarker.getWidth();
            int defaultHeight = labelIconMarker.getHeight();

            // The icon fills only the left part of the combined bitmap, so its anchor is rescaled
            // to the full width: a 40 px icon, anchorU 0.5 and a 140 px combined width give 20 /
            // 140 ≈ 0.143. The vertical anchor is copied unchanged.
            float defaultAnchorX = ( icon2.getWidth() * anchorU ) / (float) defaultWidth;
            float defaultAnchorY = anchorV;

            // Example: a 140 px combined width, 5 dp as 10 px and a 90 px label give −((140 + 10 −
            // 90) / 2) / 90 ≈ −0.333, a negative horizontal anchor for the label-only bitmap,
            // stored in anchorX3.
            float anchorX2 = -( ( (float) defaultWidth + DisplayScale.dpToPx( 5 ) - (float) labelMarker.getWidth() ) / 2.0f ) / (float) labelMarker.getWidth();

            // Type 0: icon and label
            markerBitmapInfo = new MarkerBitmapInfo( 0 );

            // Slot 0 holds the type's default image, slot 1 the icon and slot 2 the plain label;
            // types 1 and 2 below store their single bitmap in both their own slot and slot 0.
            markerBitmapInfo.putBitmap( 0, labelIconMarker );
            markerBitmapInfo.putBitmap( 1, icon2 );
            markerBitmapInfo.putBitmap( 2, labelMarker );

            markerBitmapInfo.defaultWidth = defaultWidth;
            markerBitmapInfo.defaultHeight = defaultHeight;

            markerBitmapInfo.width1 = icon2.getWidth();
            markerBitmapInfo.height1 = icon2.getHeight();

            markerBitmapInfo.width2 = labelMarker.getWidth();
            markerBitmapInfo.height2 = labelMarker.getHeight();

            markerBitmapInfo.defaultAnchorX = defaultAnchorX;
            markerBitmapInfo.defaultAnchorY = defaultAnchorY;

            markerBitmapInfo.anchorX3 = anchorX2;

        } else if ( getIcon ) {

            if ( icon != null ) {

                boolean isDefaultIconSize = ( w == 0 ) && ( h == 0 );

                if ( isDefaultIconSize ) {
                    w = h = LocationDisplayRule.getDefaultIconSize();
                }

                icon = scaleBitmap( icon, icon.getWidth(), icon.getHeight(), w, h, isDefaultIconSize );

                // Type 1: icon only
                markerBitmapInfo = new MarkerBitmapInfo( 1 );

                markerBitmapInfo.putBitmap( 1, icon );
                markerBitmapInfo.putBitmap( 0, icon );

                markerBitmapInfo.defaultWidth = icon.getWidth();
                markerBitmapInfo.defaultHeight = icon.getHeight();

                markerBitmapInfo.width1 = icon.getWidth();
                markerBitmapInfo.height1 = icon.getHeight();

                markerBitmapInfo.defaultAnchorX = anchorU;
                markerBitmapInfo.defaultAnchorY = anchorV;

            } else {

                boolean isDefaultIconSize = ( w == 0 ) && ( h == 0 );

                if ( isDefaultIconSize ) {
                    w = h = LocationDisplayRule.getDefaultIconSize();
                }

                icon = createDrawableBitmap( resId, tint, w, h, isDefaultIconSize );

                // If the drawable cannot be drawn, no MarkerBitmapInfo is created and null is
                // returned.
                if ( icon != null ) {

                    markerBitmapInfo = new MarkerBitmapInfo( 1 );

                    markerBitmapInfo.putBitmap( 1, icon );
                    markerBitmapInfo.putBitmap( 0, icon );

                    markerBitmapInfo.defaultWidth = icon.getWidth();
                    markerBitmapInfo.defaultHeight = icon.getHeight();

                    markerBitmapInfo.width1 = icon.getWidth();
                    markerBitmapInfo.height1 = icon.getHeight();

                    markerBitmapInfo.defaultAnchorX = anchorU;
                    markerBitmapInfo.defaultAnchorY = anchorV;
                }
            }

        } else if ( getLabel ) {

            Bitmap labelMarker = LabelBitmapRenderer.createLabelBitmap( labelText, null, rule.getLabelMaxWidth() );

            // Type 2: label only
            markerBitmapInfo = new MarkerBitmapInfo( 2 );

            markerBitmapInfo.putBitmap( 2, labelMarker );
            markerBitmapInfo.putBitmap( 0, labelMarker );

            markerBitmapInfo.defaultWidth = labelMarker.getWidth();
            markerBitmapInfo.defaultHeight = labelMarker.getHeight();

            markerBitmapInfo.width2 = labelMarker.getWidth();
            markerBitmapInfo.height2 = labelMarker.getHeight();

            // Label-only markers are anchored at their center.
            markerBitmapInfo.defaultAnchorX = 0.5f;
            markerBitmapInfo.defaultAnchorY = 0.5f;
        }

        return markerBitmapInfo;
    }

    /**
     * markerBitmapInfo must be non-null. The info window sits at the top edge (v = 0) above the
     * horizontal anchor; a type other than 0, 1 or 2 sets the icon and leaves the anchors as they
     * were.
     */
    static void applyMarkerAnchors( @NonNull Marker marker, MarkerBitmapInfo markerBitmapInfo ) {

        BitmapDescriptor bitmapDescriptor = markerBitmapInfo.createIcon();

        marker.setIcon( bitmapDescriptor );

        switch ( markerBitmapInfo.defaultType ) {

            // icon and label, or icon only
            case 0:
            case 1:
                marker.setAnchor( markerBitmapInfo.defaultAnchorX, markerBitmapInfo.defaultAnchorY );
                marker.setInfoWindowAnchor( markerBitmapInfo.defaultAnchorX, 0 );
                break;

            // label only
            case 2:
                marker.setAnchor( markerBitmapInfo.anchorX2, markerBitmapInfo.anchorY2 );
                marker.setInfoWindowAnchor( markerBitmapInfo.anchorX2, 0 );
                break;

        }
    }

    /**
     * The icon comes from l.view.bitmapInfo, while the anchors come from the
     * markerBitmapInfo argument. Without a LocationView or bitmap info, bare options with no
     * position are returned. The marker starts hidden.
     */
    static MarkerOptions createMarkerOptions( MarkerBitmapInfo markerBitmapInfo, MPLocation l ) {

        // l is dereferenced at once and must not be null.
        LocationView locView = l.view;

        if ( locView == null ) {
            return new MarkerOptions();
        }

        MarkerBitmapInfo bitmapInfo = locView.bitmapInfo;
        if ( bitmapInfo == null ) {
            return new MarkerOptions();
        }

        BitmapDescriptor bitmapDescriptor = bitmapInfo.createIcon();

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions
            .icon( bitmapDescriptor )
            .position( l.getLatLng() )
            .title( l.getName() )
            .visible( false );

        // Anchors follow the same rule as applyMarkerAnchors, switching on the argument's type
        // rather than that of the view's bitmap info.
        switch ( markerBitmapInfo.defaultType ) {

            // icon and label, or icon only
            case 0:
            case 1:
                markerOptions.anchor( markerBitmapInfo.defaultAnchorX, markerBitmapInfo.defaultAnchorY );
                markerOptions.infoWindowAnchor( markerBitmapInfo.defaultAnchorX, 0 );
                break;

            // label only
            case 2:
                markerOptions.anchor( markerBitmapInfo.anchorX2, markerBitmapInfo.anchorY2 );
                markerOptions.infoWindowAnchor( markerBitmapInfo.anchorX2, 0 );
                break;
        }

        return markerOptions;
    }

    /**
     * Returns the input bitmap itself when both sides are within 2 px of the target, so tiny size
     * differences never cause a resample.
     */
    static Bitmap scaleBitmap( Bitmap bitmap, int bitmapWidth, int bitmapHeight, int width, int height, final boolean keepApsectRatio ) {

        final int widthDiff = width - bitmapWidth;
        final int heightDiff = height - bitmapHeight;

        boolean scaleBitmap = ( widthDiff > 2 || widthDiff < -2 || heightDiff > 2 || heightDiff < -2 );

        if ( scaleBitmap && ( width != bitmapWidth || height != bitmapHeight ) ) {

            if ( keepApsectRatio ) {

                // Same fitting rule as createDrawableBitmap. Example: 100 × 50 to 48 × 48 gives
                // halves −26 and −1, so height becomes 48 × 50 / 100 = 24 and the result is 48 ×
                // 24. Equal halves scale to the exact target, changing the ratio if needed.
                int wh = widthDiff >> 1;
                int hh = heightDiff >> 1;

                if ( wh != hh ) {

                    if ( wh < hh ) {
                        height = (int) ( width * ( bitmapHeight / ( bitmapWidth * 1.0f ) ) );
                    } else {
                        width = (int) ( height * ( bitmapWidth / ( bitmapHeight * 1.0f ) ) );
                    }
                }
            }

            // Filtering is on, so the scaled bitmap is smoothed.
            bitmap = Bitmap.createScaledBitmap( bitmap, width, height, true );
        }

        return bitmap;
    }

    static void setTypeface(@Nullable Typeface t ) {
        typeface = t;
    }

    static Typeface getTypeface() {
        return typeface;
    }

    static void setTextColor(@ColorInt int color ) {
        textColor = color;
    }

    static @ColorInt int getTextColor() {
        return textColor;
    }

    static void setShadowEnabled( boolean enabled ) {
        shadowEnabled = enabled;
    }

    static boolean isShadowEnabled() {
        return shadowEnabled;
    }

    static Bitmap decodeBitmap( InputStream inputStream, String iconUrl ) {

        if ( MPConstants.ICON_URL_PATTERN.matcher( iconUrl ).matches() ) {
            int sdkInt = Build.VERSION.SDK_INT;
        }

        // BitmapFactory returns null when the stream cannot be decoded.
        return BitmapFactory.decodeStream( inputStream );
    }

    /**
     * Forwards to LabelBitmapRenderer, so label sizes set here apply to every later label render.
     */
    static void initLabelSizes( int textSizeDP ) {
        LabelBitmapRenderer.initLabelSizes( textSizeDP );
    }
}
