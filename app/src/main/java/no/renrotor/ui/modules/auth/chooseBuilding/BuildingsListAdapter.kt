/*
 * Shows building names in a RecyclerView and passes the tapped BuildingInfo to the single listener
 * set through itemClicked. Assigning mBuildingsInfo diffs the current list against the new one
 * with BaseDiffCalculator. It then dispatches only the resulting item changes and swaps in the new
 * list. Binding and click handling both read that list.
 */
package no.renrotor.ui.modules.auth.chooseBuilding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.data.remote.model.response.BuildingInfo
import no.renrotor.databinding.LayoutChooseBuildingItemBinding
import no.renrotor.ui.base.adapter.BaseDiffCalculator

class BuildingsListAdapter : RecyclerView.Adapter<BuildingListViewHolder>() {

    private var itemClickedListener: ((BuildingInfo) -> Unit)? = null

    private val diffCalculator: BaseDiffCalculator<BuildingInfo> = BaseDiffCalculator()

    var mBuildingsInfo: MutableList<BuildingInfo> = mutableListOf()
        set(value) {
            if (diffCalculator != null) {
                // The old list is read from the field before it is replaced, so the diff compares
                // old with new rather than the new list with itself.
                diffCalculator.oldItems = field
                diffCalculator.newItems = value
                val result = DiffUtil.calculateDiff(diffCalculator)
                result.dispatchUpdatesTo(this)
                // The adapter keeps the caller's list object, not a copy.
                field = value
            } else {
                field.clear()
                field.addAll(value)
                notifyDataSetChanged()
            }
        }

    fun itemClicked(block: (BuildingInfo) -> Unit) {
        itemClickedListener = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingListViewHolder {
        val binding = LayoutChooseBuildingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuildingListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BuildingListViewHolder, position: Int) {
        // If name is null, toString() shows the text "null".
        holder.binding.tvBuildingTitle.text = mBuildingsInfo[position].name.toString()

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because items
            // can shift after binding; NO_POSITION during pending layout changes is ignored.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                itemClickedListener?.invoke(mBuildingsInfo[clickedPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return mBuildingsInfo.size
    }

}
