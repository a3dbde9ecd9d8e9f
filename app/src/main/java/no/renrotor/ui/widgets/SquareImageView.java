/*
 * An image view that makes itself square when exactly one side's spec is exact, copying that size
 * to the other side; otherwise the normal ImageView measuring applies.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // If only one side is exact, use it for both sides
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            // E.g. width EXACTLY 300 with height AT_MOST 200 still gives 300 x 300; the height
            // limit is not applied.
            setMeasuredDimension(widthSize, widthSize);
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(heightSize, heightSize);
        } else {
            // Both sides exact, or neither exact, goes through ImageView's own measuring, so the
            // result need not be square, e.g. wrap_content on both sides follows the drawable.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
