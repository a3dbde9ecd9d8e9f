package no.renrotor.ui.base.interfaces

import android.view.View

/**
 * Click and long click on a list row, reported with the row's position.
 */
interface ClickListener {
    fun onClick(view: View, position: Int)

    fun onLongClick(view: View, position: Int)
}
