/*
 * Moves a marker in a straight line to a new position on the main thread, keeping at most one
 * running animator per marker in a static map. A new request for the same marker cancels the one
 * in progress and starts from wherever the marker is now.
 */
package com.quadarix.mapssdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves a marker to a new position over a time, on the UI thread.
 */
final class MarkerAnimator
{
    private static final Map<Marker, ValueAnimator> RUNNING = new HashMap<>();

    private MarkerAnimator()
    {
    }

    static void animate(final Marker marker, final LatLng to, int durationMs)
    {
        // The work is posted even when called on the main thread, so the move always starts later
        // and RUNNING is only touched on that thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            ValueAnimator previous = RUNNING.remove(marker);
            if (previous != null)
            {
                previous.cancel();
            }
            final LatLng from = marker.getPosition();
            // With no current position or a duration of zero or less, the marker jumps straight to
            // the target.
            if (from == null || durationMs <= 0)
            {
                marker.setPosition(to);
                return;
            }
            ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
            a.setDuration(durationMs);
            a.addUpdateListener(v -> {
                float t = (float) v.getAnimatedValue();
                // For example, moving from latitude 10 to 12 at t = 0.25 gives 10.5.
                marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                        from.longitude + (to.longitude - from.longitude) * t));
            });
            a.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // An ended or cancelled animator removes its entry only if it is still the
                    // current one, so it never removes a newer animator's entry.
                    if (RUNNING.get(marker) == animation)
                    {
                        RUNNING.remove(marker);
                    }
                }
            });
            RUNNING.put(marker, a);
            a.start();
        });
    }
}
