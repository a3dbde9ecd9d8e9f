/*
 * Gives every item a right and bottom offset from the two spacings, and zero offsets to the item
 * at the last adapter position.
 */
package no.renrotor.ui.widgets.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves horizontalSpacing after and verticalSpacing below every item but the last.
 */
class SpacingItemDecorator(private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that has no adapter position (-1) keeps its spacing. The exception is when the
        // state holds no items, because then -1 equals itemCount - 1.
        val last = position == state.itemCount - 1
        outRect.right = if (last) 0 else horizontalSpacing
        outRect.bottom = if (last) 0 else verticalSpacing
    }
}
