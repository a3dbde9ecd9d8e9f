/*
 * Draws a QR scanner viewfinder: a mask colour over everything outside a centred rounded square, a
 * dashed white outline on that square, and thick white strokes on its four corners. init builds
 * the paints and paths once. onDraw sizes the square to 70% of the view width, computes the rect
 * and corner path on the first draw and keeps them, then clips to the outside of the square, fills
 * it with the mask, and strokes the outline and corners.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import no.renrotor.R;

public class QrFinderView extends View {

    /**
     * Side of the finder square as a fraction of the view width.
     */
    public static final float QR_FINDER_CONST_SIZE = 0.7f;
    public static final float QR_FINDER_CORNER_RADIUS = 55f;
    /**
     * Divisor that splits the leftover space evenly between the two sides.
     */
    public static final int QR_FINDER_INT_TWO = 2;
    public static final float QR_FINDER_DASH_INTERVAL = 30f;
    public static final float QR_FINDER_CORNER_STROKE_WIDTH = 20f;
    public static final float QR_FINDER_BOARDER_STROKE_WIDTH = 5f;
    public static final int QR_FINDER_CORNER_WIDTH = 50;

    private Paint mBoarderPaint;
    private Path mBoarderPath;
    private Paint mCornerPaint;
    private Path mCornerPath;
    private RectF mRect;

    public QrFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Same radius as QR_FINDER_CORNER_RADIUS. Composed below, the dash is applied first and
        // the rounding is applied to its result.
        final PathEffect pathRadius = new CornerPathEffect(55f);
        // 30 px drawn, then 30 px gap, starting at phase 0.
        final PathEffect pathDash = new DashPathEffect(new float[]{QR_FINDER_DASH_INTERVAL, QR_FINDER_DASH_INTERVAL}, 0f);
        final PathEffect effect = new ComposePathEffect(pathRadius, pathDash);
        mBoarderPaint = new Paint();
        mBoarderPaint.setStrokeWidth(QR_FINDER_BOARDER_STROKE_WIDTH);
        mBoarderPaint.setColor(Color.WHITE);
        mBoarderPaint.setStyle(Paint.Style.STROKE);
        mBoarderPaint.setPathEffect(effect);

        // The corner paint gets only the rounding effect, so the corner strokes are solid.
        mCornerPaint = new Paint(Paint.DITHER_FLAG);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(QR_FINDER_CORNER_STROKE_WIDTH);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStrokeJoin(Paint.Join.MITER);
        mCornerPaint.setPathEffect(pathRadius);

        mBoarderPath = new Path();
        mCornerPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 1000 x 1400 view gives size 700, borderWidth 150, borderHeight 350 and a rect
        // of (150, 350, 850, 1050). The square follows the width only, so if the height is under
        // 70% of the width, borderHeight is negative and the square reaches past the top and
        // bottom.
        int size = (int) (getWidth() * QR_FINDER_CONST_SIZE);
        int borderWidth = (getWidth() - size) / QR_FINDER_INT_TWO;
        int borderHeight = (getHeight() - size) / QR_FINDER_INT_TWO;
        // The rect and corner path are computed only on the first draw and kept afterwards, so
        // they follow the size the view had then.
        if (mRect == null) {
            mRect = new RectF(borderWidth, borderHeight, getWidth() - borderWidth, getHeight() - borderHeight);
            mCornerPath = createCornersPath(borderWidth, borderHeight, getWidth() - borderWidth, getHeight() - borderHeight);
        }
        mBoarderPath.reset();
        mBoarderPath.addRoundRect(mRect, QR_FINDER_CORNER_RADIUS, QR_FINDER_CORNER_RADIUS, Path.Direction.CW);
        // The inverse even-odd fill makes the path cover everything outside the rounded square, so
        // the clip limits drawing to that outside area.
        mBoarderPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.clipPath(mBoarderPath);
        // Only the clipped outside area is filled, leaving the inside of the square clear.
        canvas.drawColor(getResources().getColor(R.color.colorCustomViewfinderMask));
        // Strokes are centred on their path, so with the clip in place only the outer half of the
        // outline and corner strokes is visible.
        canvas.drawRoundRect(mRect, QR_FINDER_CORNER_RADIUS, QR_FINDER_CORNER_RADIUS, mBoarderPaint);
        canvas.drawPath(mCornerPath, mCornerPaint);
    }

    /**
     * Adds each corner as its own subpath: it starts 50 px from the corner along one edge and
     * draws a quadratic curve, with the corner as the control point, to 50 px along the other
     * edge. For the top-left corner with left 150 and top 350, it goes from (150, 400) through
     * (150, 350) to (200, 350). The curves are appended to the existing mCornerPath.
     */
    private Path createCornersPath(float left, float top, float right, float bottom) {
        mCornerPath.moveTo(left, top + QR_FINDER_CORNER_WIDTH);
        mCornerPath.quadTo(left, top, left + QR_FINDER_CORNER_WIDTH, top);
        mCornerPath.moveTo(right - QR_FINDER_CORNER_WIDTH, top);
        mCornerPath.quadTo(right, top, right, top + QR_FINDER_CORNER_WIDTH);
        mCornerPath.moveTo(left, bottom - QR_FINDER_CORNER_WIDTH);
        mCornerPath.quadTo(left, bottom, left + QR_FINDER_CORNER_WIDTH, bottom);
        mCornerPath.moveTo(right - QR_FINDER_CORNER_WIDTH, bottom);
        mCornerPath.quadTo(right, bottom, right, bottom - QR_FINDER_CORNER_WIDTH);
        return mCornerPath;
    }
}
