/*
 * Draws one circle per page of an attached ViewPager and fills the circle of the selected page.
 * setViewPager registers the view as the pager's page-change listener. The page count is read from
 * the pager's adapter each time the view is measured or drawn. A page selection updates
 * currentPage and redraws, and every pager event is then passed on to an optional outside
 * listener.
 */
package no.renrotor.ui.widgets.circlePageIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles, one per page of a ViewPager; the current page's circle is filled.
 */
class CustomCirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * 4 dp and 8 dp in pixels. At density 2, each circle is 16 px across and circles are 16 px
     * apart.
     */
    private val radius = 4 * density
    private val gap = 8 * density
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.DKGRAY
    }

    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        // Detaches from the previous pager first, so that pager's events no longer move this
        // indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        // The number of pages may differ, so the width is measured again, not only redrawn.
        requestLayout()
        invalidate()
    }

    /**
     * The listener also gets the pager's page events, after the indicator has followed them.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.listener = listener
    }

    fun setFillColor(color: Int) {
        fillPaint.color = color
        // Both paints take the colour, so outlined and filled circles match.
        strokePaint.color = color
        invalidate()
    }

    /**
     * Is 0 with no pager or adapter, so nothing is drawn and only padding is measured.
     */
    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Three pages at density 2 give 3*2*8 + 2*16 = 80 px plus padding. coerceAtLeast keeps
        // zero pages from measuring a negative gap.
        val width = paddingLeft + paddingRight + (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap).toInt()
        // One diameter plus 2 density of room for the stroke, which extends past the radius.
        val height = paddingTop + paddingBottom + (2 * radius + 2 * density).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * gap
        // Centres the row. A width of 100 with a total of 80 puts the first centre at 10 + 8 = 18.
        var cx = (width - total) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) fillPaint else strokePaint)
            cx += 2 * radius + gap
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Updated before the listener is called, so the redraw shows the new page whatever the
        // listener does.
        currentPage = position
        invalidate()
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
