/*
 * Base for a row holder whose subclasses fill their views from one Model in bind.
 */
package no.renrotor.ui.modules.quadaRix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<Model>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal abstract fun bind(model: Model)
}
