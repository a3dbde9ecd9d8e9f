/*
 * Binds FilterModel items to filter rows and hides the separator line under the last row. Row taps
 * are passed to the ClickListener along with the row's position, and that listener decides what
 * the tap changes.
 */
package no.renrotor.ui.modules.tickets.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import no.renrotor.data.model.FilterModel
import no.renrotor.databinding.LayoutFilterRowItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.ClickListener
import no.renrotor.ui.base.navigator.NavigatorHelper

class FilterAdapter @Inject constructor(
    context: Context,
    navigatorHelper: NavigatorHelper,
    private val clickListener: ClickListener,
    private val buildingStylesManager: BuildingStylesManager
) : BaseAdapter<FilterModel>(context, navigatorHelper) {

    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder =
        FilterViewHolder(LayoutFilterRowItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, filterModel: FilterModel, position: Int) {
        (viewHolder as FilterViewHolder).apply {
            bind(filterModel)
            // For example, with 3 items the last index is 2, so only the row at position 2 hides
            // its separator. If data is null, the fallback of 0 makes row 0 hide it.
            binding.viewSeparator.visibility =
                if (position == (data?.size?.minus(1) ?: 0)) View.GONE else View.VISIBLE
            // The listener is set again on every bind, so it always reports the position of the
            // item currently bound. It passes itemView, not the container view that was tapped.
            binding.llFilterContainer.setOnClickListener { clickListener.onClick(viewHolder.itemView, position) }
        }
    }
}
