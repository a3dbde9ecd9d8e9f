/*
 * Caches the GoogleMap together with its last camera position and projection for the map control.
 * setMap stores the map, takes a first capture of both values, applies the raw map style resource
 * and turns off the map toolbar and indoor level picker. The zoom and visible-area getters read
 * only those captured values, so they reflect the camera as of the last captureCameraPosition or
 * captureProjection call. A failing projection gives null instead of an exception.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.VisibleRegion;

class MapCameraState
{
    final static String TAG = "bt";

    private final MapControl mapControl;

    // The new target of the camera.
    LatLng target;
    // The current camera position.
    CameraPosition cameraPosition;
    // The projection, needed to do conversions between latlon and pixel coordinates.
    Projection projection;
    float zoomLevel;

    GoogleMap map;
    /** Where the map was last tapped. */
    LatLng clickedLatLng;
    /** The zoom of the last location update, and the zoom a floor-selector refresh compares with. */
    float lastZoom;
    float previousZoom;

    MapCameraState(MapControl mapControl)
    {
        this.mapControl = mapControl;
    }

    /**
     * Passing null only replaces the stored map; the captured position and projection keep their
     * old values.
     */
    final void setMap(GoogleMap map)
    {
        this.map = map;

        if (this.map != null)
        {
            this.captureCameraPosition();
            this.captureProjection();

            Context context = mapControl.getContext();
            if (context != null)
            {
                this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.misdk_map_style));
            }

            UiSettings settings = map.getUiSettings();
            settings.setMapToolbarEnabled(false);
            settings.setIndoorLevelPickerEnabled(false);
        }
    }

    /**
     * Requires a non-null map, and must be called again after the camera moves for getZoom to
     * change.
     */
    final void captureCameraPosition()
    {
        this.cameraPosition = this.map.getCameraPosition();
    }

    final void captureProjection()
    {
        this.projection = this.map.getProjection();
    }

    /**
     * Returns null when the projection throws IllegalStateException. The projection must already
     * be captured, or the call fails before the try can help.
     */
    final LatLngBounds getVisibleBounds()
    {
        LatLngBounds visibleBounds = null;
        try
        {
            visibleBounds = projection.getVisibleRegion().latLngBounds;
        }
        catch (IllegalStateException e)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(TAG, "IllegalStateException caught: " + e.getMessage());
            }
        }
        return visibleBounds;
    }

    final float getZoom()
    {
        if (cameraPosition != null)
        {
            return cameraPosition.zoom;
        }

        // Until a camera position has been captured, zoom 15 is reported.
        return 15;
    }

    final VisibleRegion getVisibleRegion()
    {
        VisibleRegion visibleRegion = null;
        try
        {
            visibleRegion = projection.getVisibleRegion();
        }
        catch (IllegalStateException e)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(TAG, "IllegalStateException caught: " + e.getMessage());
            }
        }
        return visibleRegion;
    }
}
