/*
 * A centred text label drawn on a background drawable tinted with a status colour. Every
 * constructor chains to the three-argument one, which reads a background colour (white by default)
 * and a text from XML into a Status and applies both through setData. Callers can later use
 * setData to change both.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import no.renrotor.R;

public class StatusView extends AppCompatTextView {

    /**
     * Initialised after the superclass constructor returns and before the rest of the constructor
     * body, so it is set when the constructor calls setData.
     */
    private Drawable mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_service_normal);

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);

        // defStyles is passed as the default style attribute for the lookup.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView, defStyles, 0);
        Status status = new Status();
        // Styleable indices: 0 is the background color, 1 is the status text
        status.background = typedArray.getColor(0, ContextCompat.getColor(context, R.color.white));
        status.value = typedArray.getString(1);
        typedArray.recycle();

        setData(status);
        setGravity(Gravity.CENTER);
    }

    public void setData(Status status) {
        // mutate keeps the colour filter off other users of the same drawable resource. SRC_IN
        // replaces the drawable's colours with status.background and keeps its shape and alpha.
        mDrawable.mutate().setColorFilter(status.background, PorterDuff.Mode.SRC_IN);
        setBackground(mDrawable);
        setText(status.value);
    }
}
