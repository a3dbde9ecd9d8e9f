/*
 * Loads the image named by a location's advanced display rule and applies it as that location's
 * icon when it arrives. resolveAdvancedIcon computes the pixel size from the rule's image size and
 * the screen density, may rewrite the image URL, and queues an asynchronous load through the image
 * provider. The callback looks the location up again and either sets the bitmap and requests a map
 * update, or drops the advanced rule and clears icon flag bits. The singleton is created lazily
 * with double-checked locking.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

/** @hide */
final class LocationIconResolver {

    static final String TAG = LocationIconResolver.class.getSimpleName();
    static final int     errorIcon = R.drawable.misdk_ic_error_24dp;
    private List<String> pendingErrors = new ArrayList<>();
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile LocationIconResolver instance = null;

    private LocationIconResolver() {
        super();
    }

    public static LocationIconResolver getInstance() {
        if (instance == null) {
            synchronized (LocationIconResolver.class) {
                if (instance == null) {
                    instance = new LocationIconResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when the location, its advanced rule or the rule's image size is missing.
     * Otherwise it returns true once the load is queued, before anything is known about the image.
     */
    static boolean resolveAdvancedIcon(final MPLocation location, MapDisplayManager mapDisplayManager ) {
        boolean success = false;

        if ( location == null ) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, "resolveLocationAdvancedIcon location is null : returning false");
            }
            return false;
        }

        DisplayRule advancedDisplayRule = location.properties.displayRule;

        if (advancedDisplayRule == null) {
            return false;
        }

        final String locationId = location.getId();
        final RequestState requestState = new RequestState(locationId);

        ImageSize imageSize = advancedDisplayRule.imageSize;
        if (imageSize == null) {
            return  false;
        }

        final float density = DisplayScale.getDensity();
        // Sizes are scaled by density and rounded: 24 by 24 at density 2.0 gives 48 by 48, and 24
        // at density 1.5 gives 36.
        int width   = Math.round( density * imageSize.width );
        int height  = Math.round( density * imageSize.height );

        // The pixel width and height reach the callback through these two fields, which are passed
        // to setIconBitmap there.
        requestState.bytesRead  = width;
        requestState.retryCount = height;

        String iconUrl = advancedDisplayRule.icon;
        // When bit value 2 is set in iconFlags, the URL goes through Utils.optimizeImageUrl with
        // the pixel height and width.
        boolean optimized = (location.iconFlags & 2) != 0;

        if (optimized) {
            iconUrl = Utils.optimizeImageUrl(iconUrl, height, width, Utils.ImageFormat.DEFAULT);
        }

        if (iconUrl == null) {
            // A null URL is still handed to the image provider, as an empty string.
            iconUrl = "";
        }

        QuadaRix.getImageProvider().loadImageAsync(iconUrl, (bitmap, error) -> {
            if( requestState == null )
            {
                return;
            }

            // The location is fetched again at callback time, and nothing happens if it can no
            // longer be found.
            MPLocation locationToStyle = QuadaRix.getLocationById( requestState.url );
            if ( locationToStyle == null )
            {
                return;
            }

            if ( bitmap == null )
            {
                // A failed load shows the error drawable at the default icon size only in
                // developer mode. Otherwise bitmap stays null and the reset branch below runs.
                final int iconSize = LocationDisplayRule.getDefaultIconSize();
                if (dbglog.isDeveloperMode()) {
                    bitmap = MarkerIconFactory.createDrawableBitmap(errorIcon, 0, iconSize, iconSize, true);
                }
            }

            if (bitmap != null) {
                locationToStyle.setIconBitmap( bitmap, requestState.bytesRead, requestState.retryCount );

                if (mapDisplayManager != null) {
                    mapDisplayManager.requestUpdate( 256 );
                }
            } else {
                // The icon could not be loaded: drop the advanced display rule and reset the icon state
                locationToStyle.properties.displayRule = null;

                locationToStyle.setResolvedIconPosition(1);
                locationToStyle.resolveFlags &= ~0x10;
                locationToStyle.iconFlags &= ~0x17;

                if ( locationToStyle.markerOptions != null ) {
                    locationToStyle.markerOptions.flags &= ~0x60;
                }
            }
        });

        success = true;

        return success;
    }



}
