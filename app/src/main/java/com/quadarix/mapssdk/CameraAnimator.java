package com.quadarix.mapssdk;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Moves the camera to a point, keeping its tilt and bearing.
 */
final class CameraAnimator
{
    private CameraAnimator()
    {
    }

    /**
     * zoom 0 keeps the current zoom. Without animation the move is immediate and the callback
     * hears that it finished.
     */
    static void animateCamera(GoogleMap map, CameraPosition current, Point target, boolean animate, float zoom, int durationMs, GoogleMap.CancelableCallback callback)
    {
        if (map == null)
        {
            return;
        }
        CameraPosition from = current != null ? current : map.getCameraPosition();
        CameraPosition to = new CameraPosition.Builder(from)
                .target(target.getLatLng())
                .zoom(zoom > 0 ? zoom : from.zoom)
                .build();
        if (animate)
        {
            if (durationMs > 0)
            {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(to), durationMs, callback);
            }
            else
            {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(to), callback);
            }
        }
        else
        {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(to));
            if (callback != null)
            {
                callback.onFinish();
            }
        }
    }
}
