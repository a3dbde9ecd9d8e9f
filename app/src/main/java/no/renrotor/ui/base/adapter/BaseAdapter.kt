/*
 * Holds a mutable list of items of type T and shows it between the headers and footers of
 * BaseHeaderFooterAdapter, with item positions offset by the header count. Subclasses create and
 * bind the item holders, and this class adds a click handler and a one-way entry animation around
 * them. Each data helper changes the list and then sends the matching RecyclerView notification. A
 * shared progress footer marks paged loading.
 */
package no.renrotor.ui.base.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.R
import no.renrotor.libs.utils.AnimHelper
import no.renrotor.ui.base.interfaces.OnItemClickListener
import no.renrotor.ui.base.navigator.NavigatorHelper

abstract class BaseAdapter<T>(
    context: Context,
    val navigatorHelper: NavigatorHelper
) : BaseHeaderFooterAdapter() {

    /**
     * States
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var data: MutableList<T> = mutableListOf()
    var itemClickListener: OnItemClickListener<T>? = null

    var isProgressAdded = false
    /**
     * Inflated once on first use and then reused, so removeProgress gets back the same view that
     * addProgress attached.
     */
    private val progressView: View by lazy {
        inflater.inflate(R.layout.progress_layout, null)
    }

    /**
     * Setup states
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Callbacks & abstractions
     */
    abstract fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, item: T, itemPosition: Int)

    /**
     * Create holder
     */
    override fun createHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val viewHolder = createItemHolder(viewGroup, itemType)
        // The item is looked up at click time, not at creation, so a recycled holder reports its
        // current item; if the position maps to no item, nothing is reported.
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.let { listener ->
                getItem(viewHolder.adapterPosition)?.let { item ->
                    listener.onItemClick(viewHolder.itemView, item)
                }
            }
        }
        return viewHolder
    }

    /**
     * Bind holder
     */
    override fun bindHolder(viewHolder: RecyclerView.ViewHolder, realItemPosition: Int) {
        getItem(realItemPosition)?.let { item ->
            bindItemViewHolder(viewHolder, item, realItemPosition)
            animate(viewHolder, realItemPosition)
        }
    }

    override fun getItemId(position: Int): Long {
        // The ID is the adapter position, so an item's ID changes when rows are inserted or
        // removed before it.
        return position.toLong()
    }

    override fun getItemCountExceptHeaderFooter(): Int {
        return data.size
    }

    fun getItem(adapterPosition: Int): T? {
        val itemPosition = getRealItemPosition(adapterPosition)
        if (itemPosition < 0 || itemPosition >= data.size)
            return null
        return data[itemPosition]
    }

    /**
     * Data helpers
     */

    fun submitList(list: MutableList<T>) {
        // The list is kept by reference, so later changes to the caller's list reach the adapter;
        // the whole view refreshes even when the same list is passed.
        if (data != list)
            data = list
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        data.add(item)
        // With 2 headers and 5 items after the add, the new row is at adapter position 6.
        notifyItemInserted(headers.size + data.size - 1)
    }

    fun subList(fromIndex: Int, toIndex: Int){
        if (data.isEmpty())
            return
        data.subList(fromIndex, toIndex).clear()
        // fromIndex and toIndex are list indices, so the notification is shifted by the header
        // count.
        notifyItemRangeRemoved(fromIndex + headers.size, toIndex - fromIndex)
    }

    fun removeItem(adapterPosition: Int) {
        if (data.isEmpty())
            return
        val realItemPosition = getRealItemPosition(adapterPosition)
        if (realItemPosition < 0 || realItemPosition >= data.size)
            return
        data.removeAt(realItemPosition)
        notifyItemRemoved(adapterPosition)
    }

    fun removeLastItem() {
        removeItem(headers.size + itemCountExceptHeaderFooter - 1)
    }

    fun getAdapterPosition(item: T): Int {
        val index = data.indexOf(item)
        if (index < 0)
            // A missing item gives -1 unchanged, not shifted by the headers.
            return index
        return index + headers.size
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }


    /**
     * Pagging helpers
     */
    fun addProgress() {
        Log.d(TAG, "addProgress: ")
        // The flag stays set even if addFooter throws, because the exception is swallowed.
        isProgressAdded = true
        try {
            addFooter(progressView)
        } catch (e: Exception) {
        }
    }

    fun removeProgress() {
        Log.d(TAG, "removeProgress: ")
        isProgressAdded = false
        try {
            removeFooter(progressView)
        } catch (e: Exception) {
        }
    }

    /**
     * Utils
     */
    private val isEnableAnimation = true
    private var lastKnowingPosition = -1
    protected fun animate(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions past the highest one animated so far animate, so binding 0, 1 and 2
        // animates each, but scrolling back to 1 does not.
        if (isEnableAnimation && position > lastKnowingPosition) {
            AnimHelper.startBeatsAnimation(holder.itemView)
            lastKnowingPosition = position
        }
    }


    companion object {
        private const val TAG = "adapter"
    }

}
