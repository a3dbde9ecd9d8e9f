package no.renrotor.libs.utils;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class AnimHelper {

    private static final long BEAT_DURATION = 300;

    /**
     * Pops the view in: it starts slightly shrunk and springs back to full size.
     */
    public static void startBeatsAnimation(View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(BEAT_DURATION)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }
}
