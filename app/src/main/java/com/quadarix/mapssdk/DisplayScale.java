package com.quadarix.mapssdk;

import android.content.Context;
import android.content.res.Resources;

/**
 * Class to handle display scaling, supporting different densities.
 * <p>
 * Internal class.
 * <p>
 */
final class DisplayScale {
    
    static final String TAG = "o";

    final Resources resources;
    private final Context   context;
    /**
     * Shared by all instances: the last constructor or refreshDensity call sets it; 1 before any.
     */
    private static float density = 1;

    public DisplayScale(Context context)
    {
        this.context = context;
        resources = context.getResources();
        if (resources != null)
        {
            // Null resources keep the previous density.
            density = resources.getDisplayMetrics().density;
        }
    }

    final void refreshDensity() {
        // Call after a display configuration change; uses this instance's resources.
        density = resources.getDisplayMetrics().density;
    }

    /**
     * @return The density value of the current display device.
     */
    static float getDensity() { return density; }

    /**
     * Utility method for converting from dp to px to adjust for sufficient pixel-density on the display.
     *
     * @param dp    The dp value to convert to px
     * @return      The number of pixels corresponding to a specific dp value.
     */
    static int dpToPx(int dp)
    {
        // Truncates: density 2.75 and 3 dp gives 8.25, returned as 8.
        return (int)(density*dp);
    }


}
