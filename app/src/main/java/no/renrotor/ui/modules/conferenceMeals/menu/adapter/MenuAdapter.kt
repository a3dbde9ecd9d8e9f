/*
 * Feeds an expandable RecyclerView from the advrecyclerview library, with food groups as headers
 * and their menu items as children. The adapter keeps its own copy of the group list, filled in
 * init and replaced wholesale by updateList. Group and child ids come straight from the model ids,
 * because stable ids are switched on. Child rows get the cart listener twice: once when the holder
 * is created and again on every bind, together with the item count and primary color.
 */
package no.renrotor.ui.modules.conferenceMeals.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import java.lang.ref.WeakReference
import no.renrotor.R
import no.renrotor.data.model.FoodGroup
import no.renrotor.databinding.LayoutMenuChildBinding
import no.renrotor.databinding.LayoutMenuGroupBinding
import no.renrotor.ui.base.interfaces.CartRowClickListener

class MenuAdapter(
    foodGroupList: List<FoodGroup>,
    val primaryColor: Int,
    private var cartRowClickListener: CartRowClickListener
) : AbstractExpandableItemAdapter<MenuGroupViewHolder, MenuChildViewHolder>() {

    private var listenerRef: WeakReference<CartRowClickListener>? = null
    private val foodGroupList = mutableListOf<FoodGroup>()

    init {
        // With stable ids on, getGroupId and getChildId must give each row an id that stays the
        // same while the data does.
        setHasStableIds(true)
        // Copies the elements into a new list, so later adds or removes on the caller's list do
        // not reach the adapter until updateList is called.
        this.foodGroupList.addAll(foodGroupList)
    }

    override fun getGroupCount(): Int {
        return foodGroupList.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The child count is the size of that group's menuList, so a group with an empty menu
        // shows only its header.
        return foodGroupList[groupPosition].menuList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return foodGroupList[groupPosition].id.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return foodGroupList[groupPosition].menuList[childPosition].id.toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MenuGroupViewHolder {
        val binding = LayoutMenuGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MenuGroupViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MenuChildViewHolder {
        val binding = LayoutMenuChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MenuChildViewHolder(binding.root, binding, cartRowClickListener)
    }

    override fun onBindGroupViewHolder(
        holder: MenuGroupViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        holder.binding.tvGroupName.text = foodGroupList[groupPosition].groupName
        // The arrow follows the model's isExpanded flag, so it changes only when that flag changes
        // and the group is bound again.
        holder.binding.ivArrow.setImageResource(
            if (foodGroupList[groupPosition].isExpanded)
                R.drawable.ic_arrow_down_menu else
                R.drawable.ic_arrow_right
        )
    }

    override fun onBindChildViewHolder(
        holder: MenuChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        listenerRef = WeakReference(cartRowClickListener)
        val menu = foodGroupList[groupPosition].menuList[childPosition]
        holder.bind(menu)

        // These lines run after holder.bind and override the listener position it set.
        // childPosition counts only within the group, so the second item of any group passes 1.
        holder.binding.menuItemCount.setCartRowClickListener(listenerRef?.get(), childPosition)
        holder.binding.menuItemCount.setItemCount(menu.count)
        holder.binding.menuItemCount.setPrimaryColor(primaryColor)
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: MenuGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Any group may be expanded or collapsed, wherever the tap lands.
        return true
    }

    fun updateList(foodGroupList: List<FoodGroup>) {
        this.foodGroupList.clear()
        this.foodGroupList.addAll(foodGroupList)
        // A full refresh redraws every row, and no per-item change animation plays.
        notifyDataSetChanged()
    }
}
