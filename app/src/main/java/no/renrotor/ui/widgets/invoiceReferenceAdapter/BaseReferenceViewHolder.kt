/*
 * Base holder that BaseRecyclerAdapter hands each row's model to; subclasses fill their views in
 * bind.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseReferenceViewHolder<Model>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context
        get() = itemView.context

    internal abstract fun bind(model: Model)
}
