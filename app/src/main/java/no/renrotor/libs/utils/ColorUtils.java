/*
 * Resolves the current theme's primary color and maps invoice status names to color resources,
 * both returning resolved color ints.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import no.renrotor.R;

/**
 * Provide color utils such as finding required colors
 */
public class ColorUtils {

    /**
     * @return {@link Integer} as a color code
     */
    public static int getThemePrimaryColor(Context context) {
        int colorAttributePrimary;
        // From API 21 the framework colorPrimary attribute is used; older versions look up an
        // app-defined attribute named colorPrimary by name in the app's package.
        if (Build.VERSION.SDK_INT >= 21) {
            colorAttributePrimary = android.R.attr.colorPrimary;
        } else {
            colorAttributePrimary = context.getResources().getIdentifier("colorPrimary",
                    "attr", context.getPackageName());
        }

        TypedValue value = new TypedValue();
        // Passing true follows resource references so value.data holds the final color; if the
        // attribute doesn't resolve, data keeps its default of 0.
        context.getTheme().resolveAttribute(colorAttributePrimary, value, true);

        return value.data;
    }

    public static int getInvoiceStatusByName(Context context, String invoiceStatus) {
        int color = ContextCompat.getColor(context, R.color.color_primary_text);

        if (invoiceStatus == null) {
            return color;
        }

        // Lowercasing makes the match case-insensitive, e.g. "Booked" gives the new-status color,
        // while an unknown status keeps the primary text color.
        switch (invoiceStatus.toLowerCase()) {
            case "new":
            case "booked":
                color = ContextCompat.getColor(context, R.color.invoice_status_new);
                break;
            case "received":
                color = ContextCompat.getColor(context, R.color.invoice_status_received);
                break;
            case "completed":
                color = ContextCompat.getColor(context, R.color.invoice_status_completed);
                break;
            case "cancelled":
                color = ContextCompat.getColor(context, R.color.invoice_status_cancelled);
                break;
        }
        return color;
    }
}
