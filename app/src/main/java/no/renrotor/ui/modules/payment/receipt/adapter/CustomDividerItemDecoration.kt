/*
 * Draws a dashed black line above each receipt row whose item has shouldShowDivider set, and
 * reserves 16px of space above those rows for it. getItemOffsets and onDrawOver both ask
 * shouldDrawHeader. That method looks up the item at the view's adapter position in the list held
 * by ReceiptOrderAdapter, so spacing and lines always agree. The decoration only works on a
 * RecyclerView whose adapter is a ReceiptOrderAdapter. Because drawing happens in onDrawOver, the
 * line is painted after the rows.
 */
package no.renrotor.ui.modules.payment.receipt.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.data.model.ReceiptListItem

class CustomDividerItemDecoration : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.BLACK
        // The pattern is 2px dash, 2px gap, repeated, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(2f, 2f, 2f, 2f), 0f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view)
            if (shouldDrawHeader(parent, position, state)) {
                drawDecoration(c, view)
            }
        }
    }

    private fun drawDecoration(c: Canvas, view: View) {
        val path = Path()
        // The line starts at the view's left padding plus any left margin, measured from the
        // RecyclerView's left edge, and ends at the view's right edge minus its right padding.
        path.moveTo(
            view.paddingLeft.toFloat() + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
            view.top.toFloat() - 6f
        )
        // The line runs 6px above the item's top edge. That lies inside the 16px top offset
        // added in getItemOffsets, so it does not cross the item's content.
        path.lineTo(view.right.toFloat() - view.paddingRight, view.top.toFloat() - 6f)
        c.drawPath(path, paint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (shouldDrawHeader(parent, position, state)) {
            // This is 16 raw pixels, not dp, at the top only. It matches the 6px line offset used
            // in drawDecoration.
            outRect.set(0, 16, 0, 0)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * A view being removed can report position -1 (NO_POSITION). getOrNull then returns null, so
     * no space and no line are added.
     */
    private fun shouldDrawHeader(parent: RecyclerView, position: Int, state: RecyclerView.State) =
        data(parent).getOrNull(position)?.shouldShowDivider == true

    private fun data(recyclerView: RecyclerView): List<ReceiptListItem> {
        // This throws if the adapter is null or of any other type.
        val adapter = recyclerView.adapter as ReceiptOrderAdapter
        return adapter.receiptItemsList

    }
}
