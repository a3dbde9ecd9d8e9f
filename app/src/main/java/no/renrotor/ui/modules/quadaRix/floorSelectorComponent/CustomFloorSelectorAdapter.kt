/*
 * Shows a building's floors as a row of selectable buttons and reports taps and selection changes
 * to two separate listeners. Floors arrive through setFloors into a private list that getItem and
 * getItemCount read, so bound rows come from that list rather than from the list held by the
 * ListAdapter base. A single selected index, starting at 0, drives the styling in the view holder.
 * setSelectedFloor maps a floor to that index by zIndex, and setSelectedListPosition redraws every
 * row and then notifies the selection callback. Taps go only to itemClickListener, and the tap
 * handler does not change the selection.
 */
package no.renrotor.ui.modules.quadaRix.floorSelectorComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.quadarix.mapssdk.Floor
import no.renrotor.R
import no.renrotor.databinding.ControlQuadarixFloorSelectorButtonBinding
import no.renrotor.ui.modules.quadaRix.adapter.BaseViewHolder

/**
 * An adapter using RecyclerView to show a list of the floors for a building
 */
class CustomFloorSelectorAdapter(context: Context, var itemClickListener: OnFloorItemClickListener? = null) :
    ListAdapter<Floor, CustomFloorSelectorAdapter.FloorSelectorViewHolder>(
        object: DiffUtil.ItemCallback<Floor>() {
            /**
             * Items and contents are both judged equal by floorId alone, so a floor whose other
             * fields change under the same id counts as unchanged.
             */
            override fun areItemsTheSame(oldItem: Floor, newItem: Floor)
                = oldItem.floorId == newItem.floorId

            override fun areContentsTheSame(oldItem: Floor, newItem: Floor)
                = oldItem.floorId == newItem.floorId
        }
    ) {

    val selectedColor = ResourcesCompat.getColor(context.resources, R.color.auth_primary, context.theme)
    val unselectedColor =
        ResourcesCompat.getColor(context.resources, R.color.floorselector_background_btn_default, context.theme)
    val selectedText = ResourcesCompat.getColor(context.resources, R.color.white, context.theme)
    val unselectedTextColor =
        ResourcesCompat.getColor(context.resources, R.color.floorselector_unselected_floor_color, context.theme)

    private val mItems = ArrayList<Floor>()
    private var mFloorSelectorAdapterListener: FloorSelectorAdapterListener? = null

    // Index into mItems of the highlighted floor; 0 highlights the first row until a selection is
    // set.
    private var mSelectedPosition = 0
    private var mUserLocationListPosition = Int.MAX_VALUE

    inner class FloorSelectorViewHolder(private val binding: ControlQuadarixFloorSelectorButtonBinding) :
        BaseViewHolder<Floor>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(floor: Floor) {
            binding.floorValue.setTextColor(unselectedTextColor)

            // Rows are recycled, so each branch sets background, typeface, text color and size
            // again. The selected row becomes a fixed square from floor_selector_item_size, while
            // the others wrap their text.
            if (adapterPosition == mSelectedPosition) {
                binding.floorValue.setBackgroundColor(selectedColor)
                binding.floorValue.setTypeface(null, Typeface.BOLD)
                binding.floorValue.setTextColor(selectedText)
                val wrapSize = binding.itemView.context.resources.getDimensionPixelSize(R.dimen.floor_selector_item_size)
                binding.floorValue.layoutParams.width = wrapSize
                binding.floorValue.layoutParams.height = wrapSize
            } else {
                binding.floorValue.setBackgroundColor(unselectedColor)
                binding.floorValue.setTypeface(null, Typeface.NORMAL)
                binding.floorValue.setTextColor(unselectedTextColor)
                binding.floorValue.layoutParams.width = WRAP_CONTENT
                binding.floorValue.layoutParams.height = WRAP_CONTENT
            }

            // adapterPosition is read at tap time, not at bind time, so the reported position
            // follows later moves; nothing is reported while no listener is set.
            binding.itemView.setOnClickListener {
                if (itemClickListener != null)
                    itemClickListener!!.onFloorItemClickListener(floor, adapterPosition)
            }

            // Strip leading zeros, keeping the last character so floor 0 still shows 0.
            binding.floorValue.text = floor.getDisplayName().replaceFirst(Regex("^0+(?=.)"), "")
        }
    }

    interface OnFloorItemClickListener {
        fun onFloorItemClickListener(floor: Floor, position: Int)
    }

    /**
     * Creates a new layout for an list item
     *
     * @param parent   The viewgroup that contains the ui
     * @param viewType The type of item to be viewed
     * @return Returns a ViewHolder containing the layout inflation
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorSelectorViewHolder {
        return FloorSelectorViewHolder(
            ControlQuadarixFloorSelectorButtonBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Binds the layout to an specific item in the list
     */
    override fun onBindViewHolder(holder: FloorSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Replaces the backing list in place and sends no change notification itself; rows redraw when
    // setSelectedListPosition calls notifyDataSetChanged.
    fun setFloors(floors: List<Floor>) {
        mItems.clear()
        mItems.addAll(floors)
    }

    override fun getItem(position: Int): Floor {
        return mItems[position]
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    // position must be a valid index into mItems, because the callback reads mItems[position]
    // after every row is rebound; the callback fires even when the position is unchanged.
    fun setSelectedListPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()

        mFloorSelectorAdapterListener?.onFloorSelectionChanged(mItems[position])
    }

    // Selects the first floor whose zIndex matches. For example, zIndex 2 among floors with zIndex
    // 0, 1, 2 selects index 2. With no match, the selection and callback are left untouched.
    private fun selectFloorByZIndex(zIndex: Int) {
        for (i in mItems.indices) {
            if (mItems[i].zIndex == zIndex) {
                setSelectedListPosition(i)
                break
            }
        }
    }

    // Only one selection callback is held; a later call replaces the earlier one.
    fun setCallback(callback: FloorSelectorAdapterListener) {
        mFloorSelectorAdapterListener = callback
    }

    fun setSelectedFloor(selectedFloor: Floor) {
        selectFloorByZIndex(selectedFloor.zIndex)
    }

    fun setUserPositionFloor(zIndex: Int) {
        mUserLocationListPosition = zIndex
    }
}
