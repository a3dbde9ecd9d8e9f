/*
 * Gives DiffUtil the sizes of two replaceable lists and compares items at given positions.
 * Subclasses can override the comparisons.
 */
package no.renrotor.ui.base.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs oldItems against newItems by equals; set both before DiffUtil.calculateDiff.
 */
open class BaseDiffCalculator<T> : DiffUtil.Callback() {
    var oldItems: List<T> = emptyList()
    var newItems: List<T> = emptyList()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Both checks use equals, so an item whose fields changed is reported as removed and inserted,
     * not as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
