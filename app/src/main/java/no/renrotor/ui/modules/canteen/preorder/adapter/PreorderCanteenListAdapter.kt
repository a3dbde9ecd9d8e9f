/*
 * Drives an expandable RecyclerView from the advrecyclerview library using a flat list of
 * PreorderListItem, where each entry is one group. Only DailyPreorder groups have children, one
 * child row per canteen. Each group's view type is its layout resource id, which
 * onCreateGroupViewHolder maps back to a holder class. Child rows are radio buttons, and the
 * checked one is the row whose canteenId equals the group's preorderCanteenId. Selecting,
 * deselecting and tapping an active preorder are only reported to PreorderCanteenListener; the
 * list changes only when the caller passes new items to updateList.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import java.lang.ref.WeakReference
import no.renrotor.R
import no.renrotor.data.model.preorder.PreorderListItem
import no.renrotor.databinding.ItemCanteenPreorderBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryColorForRadioButtons
import no.renrotor.libs.utils.show

/**
 * primaryColor tints the child radio buttons and is passed to every active preorder holder.
 */
class PreorderCanteenListAdapter(
    preorderCanteenMenuResponse: List<PreorderListItem>,
    val preorderCanteenSelectListener: PreorderCanteenListener,
    val primaryColor: Int
) :
    AbstractExpandableItemAdapter<AbstractExpandableItemViewHolder, PreorderMenuChildViewHolder>() {

    private var listenerRef: WeakReference<PreorderCanteenListener>? = null

    /**
     * Filled from the constructor argument and by updateList; every groupPosition handed to the
     * listener indexes into this list.
     */
    val preorderCanteenMenu: MutableList<PreorderListItem> = mutableListOf()

    init {
        // With stable ids, RecyclerView identifies rows by getGroupId and getChildId across
        // notifyDataSetChanged, so these ids must stay unique per row.
        setHasStableIds(true)
        preorderCanteenMenu.addAll(preorderCanteenMenuResponse)
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // The when is exhaustive over the sealed item kinds, so a new kind must also get a layout
        // here and a matching branch in onCreateGroupViewHolder.
        return when (preorderCanteenMenu[groupPosition]) {
            is PreorderListItem.Header -> R.layout.item_canteen_preorder_header
            is PreorderListItem.ActivePreorder -> R.layout.item_canteen_preorder_active_group
            is PreorderListItem.DailyPreorder -> R.layout.item_canteen_preorder_menu_group
        }
    }

    override fun getGroupCount(): Int {
        return preorderCanteenMenu.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A DailyPreorder with null canteens has no children, the same as headers and active
        // preorders.
        return when (val item = preorderCanteenMenu[groupPosition]) {
            is PreorderListItem.DailyPreorder -> item.dailyPreorder.canteens?.size ?: 0
            else -> 0
        }
    }

    /**
     * Headers use their week number. Preorders use the day of year of their date. The value is
     * shifted left by two bits and tagged with the item kind, so the kinds never share an id.
     */
    override fun getGroupId(groupPosition: Int): Long {
        // Example: a DailyPreorder dated on day 45 gives 45 shl 2 = 180, or 2 = 182; an
        // ActivePreorder on that day gives 181; a header for week 45 keeps tag 0 and gives 180.
        return when (val item = preorderCanteenMenu[groupPosition]) {
            is PreorderListItem.Header -> item.weekNumber.toLong() shl 2
            is PreorderListItem.ActivePreorder -> (DateTimeUtils.getDayOfYearFromDateString(item.dailyPreorder.date, "yyyy-MM-dd").toLong() shl 2) or 1L
            is PreorderListItem.DailyPreorder -> (DateTimeUtils.getDayOfYearFromDateString(item.dailyPreorder.date, "yyyy-MM-dd").toLong() shl 2) or 2L
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The -1 branches are not reached through getChildCount, which reports zero children for
        // these kinds.
        return when (val group = preorderCanteenMenu[groupPosition]) {
            is PreorderListItem.Header -> {
                -1
            }
            is PreorderListItem.ActivePreorder -> {
                -1
            }
            is PreorderListItem.DailyPreorder -> {
                val owner = group
                // Child id combines the canteen id with the day of year of the group's date
                val canteenId = group.dailyPreorder.canteens?.get(childPosition)?.canteenId ?: -1
                (canteenId * DateTimeUtils.getDayOfYearFromDateString(owner.dailyPreorder.date, "yyyy-MM-dd")).toLong()
            }
        }
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractExpandableItemViewHolder {
        // viewType is the layout id returned by getGroupItemViewType.
        return when (viewType) {
            R.layout.item_canteen_preorder_active_group -> {
                ActivePreorderGroupViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_canteen_preorder_active_group,
                        parent,
                        false
                    ), primaryColor
                )
            }
            R.layout.item_canteen_preorder_header -> {
                PreorderHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_canteen_preorder_header,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_canteen_preorder_menu_group -> {
                PreorderMenuGroupViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_canteen_preorder_menu_group,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached only for a view type that getGroupItemViewType never returns.
                throw IllegalArgumentException("The provided viewType:$viewType is not supported")
            }
        }
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreorderMenuChildViewHolder {
        val binding = ItemCanteenPreorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The tint is applied once per holder at creation, because recycled holders keep the same
        // colour.
        setPrimaryColorForRadioButtons(primaryColor, binding.rbPreorderCanteen)
        return PreorderMenuChildViewHolder(binding)

    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Every group may expand or collapse, including headers and active preorders, which have
        // no children to show.
        return true
    }

    override fun onBindGroupViewHolder(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        // The safe casts skip binding when the item at this position is not the kind the holder
        // expects.
        if (holder is PreorderHeaderViewHolder) {
            (preorderCanteenMenu[groupPosition] as? PreorderListItem.Header)?.let {
                with(holder.binding) {
                    tvHeaderTitle.text =
                        getHeaderTitleByDate(holder.itemView.context, it.weekNumber)
                }
            }

        } else if (holder is ActivePreorderGroupViewHolder) {
            val dailyPreorder = (preorderCanteenMenu[groupPosition] as? PreorderListItem.ActivePreorder)?.dailyPreorder
            dailyPreorder?.let { preorder ->
                holder.bind(preorder)
                // The lambda captures groupPosition at bind time; the notifyDataSetChanged in
                // updateList rebinds the row and replaces it.
                holder.binding.cardViewActivePreorder.setOnClickListener {
                    preorderCanteenSelectListener.onActivePreorderClicked(
                        groupPosition = groupPosition,
                        preorderCanteenId = preorder.preorderCanteenId,
                        preorderId = preorder.preorderId,
                    )
                }
            }
        } else if (holder is PreorderMenuGroupViewHolder) {
            val dailyPreorder = (preorderCanteenMenu[groupPosition] as? PreorderListItem.DailyPreorder)?.dailyPreorder
            if (dailyPreorder != null) {
                holder.bind(dailyPreorder)
            }
        }
    }

    /**
     * Puts weekNumber into the txt_week_formatted string resource.
     */
    private fun getHeaderTitleByDate(context: Context, weekNumber: Int): String {
        return context.getString(
            R.string.txt_week_formatted,
            weekNumber.toString()
        )
    }

    override fun onBindChildViewHolder(
        holder: PreorderMenuChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        listenerRef = WeakReference(preorderCanteenSelectListener)
        with(holder) {
            val dailyPreorder = (preorderCanteenMenu[groupPosition] as? PreorderListItem.DailyPreorder)?.dailyPreorder
            dailyPreorder?.let { owner ->
                val item = owner.canteens?.get(childPosition)
                item?.let { preorder ->
                    bind(preorder)
                    // The listener is removed before isChecked is set, so restoring the state of a
                    // recycled row does not report a selection.
                    binding.rbPreorderCanteen.setOnCheckedChangeListener(null)
                    binding.rbPreorderCanteen.isChecked = owner.preorderCanteenId == preorder.canteenId
                    // Only checks are reported; a selection is cleared through the deselect button
                    // instead.
                    binding.rbPreorderCanteen.setOnCheckedChangeListener { bView, isChecked ->
                        if (isChecked) {
                            preorderCanteenSelectListener.onPreorderCanteenSelected(
                                groupPosition = groupPosition,
                                preorderCanteenId = preorder.canteenId,
                                isChecked = isChecked
                            )
                        }
                    }

                    // Example: with 3 canteens only childPosition 2 counts as last; with null
                    // canteens this compares against -1 and never matches.
                    val isLastItem = childPosition == (owner.canteens?.size ?: 0) - 1
                    // Both branches set the button visibility and background, because a recycled
                    // holder may still show the other state.
                    if (isLastItem && owner.preorderCanteenId != null) {
                        binding.btnDeselect.show()
                        binding.btnDeselect.setOnClickListener(null)
                        binding.btnDeselect.setOnClickListener {
                            preorderCanteenSelectListener.onDeselectGroupClicked(
                                position = childPosition,
                                groupPosition = groupPosition
                            )
                        }
                        // The rounded bottom closes the group's block of rows when the deselect
                        // button sits under the last canteen.
                        itemView.setBackgroundResource(R.drawable.bg_preorder_canteen_item_round_bottom)
                    } else {
                        binding.btnDeselect.hide()
                        itemView.setBackgroundResource(R.drawable.bg_preorder_canteen_item_squared)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole contents and rebinds every row; any click lambdas tied to old group
     * positions are replaced during the rebind.
     */
    fun updateList(remoteCanteenItems: List<PreorderListItem>) {
        preorderCanteenMenu.clear()
        preorderCanteenMenu.addAll(remoteCanteenItems)
        notifyDataSetChanged()
    }
}
