/*
 * An image view that is always measured square, taking the size for both sides from the height
 * spec and capping it at 250 pixels.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DashboardSquareImageView extends AppCompatImageView {

    public DashboardSquareImageView(Context context) {
        super(context);
    }

    public DashboardSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is read regardless of the spec mode, and the width spec and drawable size are
        // not used at all: a height of 400 gives 250 x 250, a height of 180 gives 180 x 180.
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (size > 250) {
            size = 250;
        }
        setMeasuredDimension(size, size);
    }
}
