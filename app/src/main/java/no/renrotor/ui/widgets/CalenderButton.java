/*
 * A white, all-caps add button with a calendar-plus icon on its left, built entirely in code.
 * Every constructor chains to the three-argument one, which sets the icon, background, padding,
 * text and text colour after the superclass has applied XML attributes, so these values replace
 * any given in XML.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import no.renrotor.R;
import no.renrotor.libs.utils.ViewHelper;

public class CalenderButton extends AppCompatTextView {

    public CalenderButton(Context context) {
        this(context, null);
    }

    public CalenderButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderButton(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_calendar_plus);
        // The icon is tinted white to match the text colour set below.
        drawable.setTint(ContextCompat.getColor(context, R.color.white));

        // Intrinsic bounds keep the icon at its natural size, placed at the left of the text.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        setBackground(ContextCompat.getDrawable(context, R.drawable.button_background));
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(ViewHelper.dpToPx(4));
        // 8 dp left and right, 4 dp top and bottom, each converted to pixels by ViewHelper.dpToPx.
        setPadding(
                ViewHelper.dpToPx(8),
                ViewHelper.dpToPx(4),
                ViewHelper.dpToPx(8),
                ViewHelper.dpToPx(4)
        );
        setText(context.getString(R.string.txt_add));
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setAllCaps(true);
    }
}
