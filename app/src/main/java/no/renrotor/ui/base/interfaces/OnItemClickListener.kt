package no.renrotor.ui.base.interfaces

import android.view.View

/**
 * A tap on a list row, reported with the item bound to it.
 */
interface OnItemClickListener<T> {
    fun onItemClick(v: View, item: T)
}
