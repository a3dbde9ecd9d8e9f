package no.renrotor.ui.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter with header views before the items and footer views after them. Subclasses see only
 * item positions (adapter position minus the headers).
 */
abstract class BaseHeaderFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val headers: MutableList<View> = mutableListOf()
    val footers: MutableList<View> = mutableListOf()

    abstract fun createHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder

    abstract fun bindHolder(viewHolder: RecyclerView.ViewHolder, realItemPosition: Int)

    abstract fun getItemCountExceptHeaderFooter(): Int

    open fun getItemType(realItemPosition: Int): Int = 0

    fun getRealItemPosition(adapterPosition: Int): Int = adapterPosition - headers.size

    fun addHeaderFirst(header: View) {
        headers.add(0, header)
        notifyItemInserted(0)
    }

    fun addFooter(footer: View) {
        if (footers.contains(footer)) return
        footers.add(footer)
        notifyItemInserted(itemCount - 1)
    }

    fun removeFooter(footer: View) {
        val index = footers.indexOf(footer)
        if (index < 0) return
        footers.removeAt(index)
        notifyItemRemoved(headers.size + getItemCountExceptHeaderFooter() + index)
    }

    override fun getItemCount(): Int = headers.size + getItemCountExceptHeaderFooter() + footers.size

    override fun getItemViewType(position: Int): Int {
        val items = getItemCountExceptHeaderFooter()
        return when {
            position < headers.size -> TYPE_HEADER + position
            position >= headers.size + items -> TYPE_FOOTER + position - headers.size - items
            else -> getItemType(getRealItemPosition(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when {
            viewType >= TYPE_FOOTER -> footers[viewType - TYPE_FOOTER]
            viewType >= TYPE_HEADER -> headers[viewType - TYPE_HEADER]
            else -> return createHolder(parent, viewType)
        }
        // A header or footer view sits in its own frame, so the same view can be re-attached.
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(frame) {}.also { attach(it, view) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = getItemCountExceptHeaderFooter()
        when {
            position < headers.size -> attach(holder, headers[position])
            position >= headers.size + items -> attach(holder, footers[position - headers.size - items])
            else -> bindHolder(holder, getRealItemPosition(position))
        }
    }

    private fun attach(holder: RecyclerView.ViewHolder, view: View) {
        val frame = holder.itemView as FrameLayout
        if (view.parent === frame) return
        (view.parent as? ViewGroup)?.removeView(view)
        frame.removeAllViews()
        frame.addView(view)
    }

    companion object {
        private const val TYPE_HEADER = 100000
        private const val TYPE_FOOTER = 200000
    }
}
