/*
 * Converts density-independent pixels to whole pixels, either from the device display metrics or
 * from a given context's resources, and reads one color attribute from a context's theme.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ViewHelper {

    /**
     * Uses the screen density, so it needs no context.
     */
    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel, for example 10 dp at density 2.625 gives 26.25, which
        // becomes 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The colorPrimaryDark of the context's theme.
     */
    public static int getPrimaryDarkColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
        // The result of resolveAttribute is ignored, so when the attribute does not resolve, the
        // data of the new TypedValue is returned unchanged.
        return typedValue.data;
    }
}
