package com.quadarix.mapssdk;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a marker to a new position over a time, on the UI thread.
 */
final class MarkerAnimator
{
    private MarkerAnimator()
    {
    }

    static void animate(final Marker marker, final LatLng to, int durationMs)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            final LatLng from = marker.getPosition();
            if (from == null || durationMs <= 0)
            {
                marker.setPosition(to);
                return;
            }
            ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
            a.setDuration(durationMs);
            a.addUpdateListener(v -> {
                float t = (float) v.getAnimatedValue();
                marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                        from.longitude + (to.longitude - from.longitude) * t));
            });
            a.start();
        });
    }
}
