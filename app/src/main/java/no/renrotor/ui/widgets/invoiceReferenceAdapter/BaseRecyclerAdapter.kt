/*
 * A generic RecyclerView adapter that keeps a mutable list of models and passes each row's model
 * to its view holder's bind, leaving subclasses to create the holders. Each list helper changes
 * the list first and then sends the matching notify call, so the change is already visible when
 * RecyclerView asks for rows.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<Model>(data: MutableList<Model> = ArrayList()) :
    RecyclerView.Adapter<BaseReferenceViewHolder<in Model>>() {

    protected var data: MutableList<Model> = data

    override fun onBindViewHolder(holder: BaseReferenceViewHolder<in Model>, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setList(mList: List<Model>) {
        data.clear()
        data.addAll(0, mList)
        notifyDataSetChanged()
    }

    fun addItem(model: Model) {
        data.add(model)
        notifyItemInserted(data.size - 1)
    }

    fun addItems(data: List<Model>) {
        val currentDataSize = this.data.size
        this.data.addAll(data)
        // Here data.size is the parameter's size, and the range starts at the old size; with 3
        // items and 2 added, rows 3 and 4 are reported as inserted.
        notifyItemRangeInserted(currentDataSize, data.size)
    }

    fun updateItem(model: Model, position: Int) {
        // Positions at or past the end are ignored rather than appended.
        if (data.size > position) {
            data[position] = model
            notifyItemChanged(position)
        }
    }

    fun getItem(position: Int): Model? {
        return if (data.size > position) data[position] else null
    }

    fun clear(mList: MutableList<Model>) {
        // The count is taken before clearing, because the size is 0 afterwards.
        val removedCount = data.size
        mList.clear()
        data.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

}
