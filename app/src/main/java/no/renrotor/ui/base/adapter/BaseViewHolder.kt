/*
 * Base holder whose subclasses bind one item of type T to their view.
 */
package no.renrotor.ui.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T> protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)

}
