/*
 * Shows one day's canteen menus as a list where each row names a canteen and lists its dishes, and
 * each dish lists its allergen labels. DiffUtil matches rows by canteenId and rebinds a row only
 * when the whole CanteenMenuItem differs by equality. Each bind builds the dish and allergen views
 * by hand into the row's container, clearing it first. isCurrentDay decides at bind time whether a
 * row shows the open button and passes clicks to canteenItemClickListener as a canteen id.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.CanteenMenuItem
import no.renrotor.databinding.FoodItemHotDishBinding
import no.renrotor.databinding.MenuItemHotDishBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.ui.modules.quadaRix.adapter.BaseViewHolder

class DailyMenuAdapter(
    var isCurrentDay: Boolean = false,
    val canteenItemClickListener: (Int) -> Unit = {}
) : ListAdapter<CanteenMenuItem, DailyMenuAdapter.DailyMenuViewHolder>(object :
    DiffUtil.ItemCallback<CanteenMenuItem>() {
    // The same canteenId marks the same row, so DiffUtil updates a changed row in place instead of
    // removing it and inserting a new one.
    override fun areItemsTheSame(oldItem: CanteenMenuItem, newItem: CanteenMenuItem): Boolean {
        return oldItem.canteenId == newItem.canteenId
    }

    override fun areContentsTheSame(oldItem: CanteenMenuItem, newItem: CanteenMenuItem): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyMenuViewHolder {
        val binding = MenuItemHotDishBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DailyMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyMenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DailyMenuViewHolder(private val binding: MenuItemHotDishBinding) :
        BaseViewHolder<CanteenMenuItem>(binding.root) {
        override fun bind(model: CanteenMenuItem) {
            with(binding) {
                canteenDayOfWeek.text = model.canteenName
                val layoutInflater =
                    itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Holders are recycled, so dish views from an earlier bind must be removed before
                // new ones are added, or they would stack up.
                foodItemsContainer.removeAllViews()
                // Null dishes leave the container empty; otherwise dishes follow their position
                // field, so positions 2, 0, 1 show in the order 0, 1, 2.
                model.dishes?.sortedBy { it.position }?.forEach { dish ->
                    val foodItemBinding = FoodItemHotDishBinding.inflate(layoutInflater).apply {
                        foodTitle.text = dish.name
                    }
                    if (dish.foodAllergenLabels.isNullOrEmpty()) {
                        foodItemBinding.foodAllergensList.hide()
                        foodItemBinding.foodAllergensTitle.hide()
                    } else {
                        dish.foodAllergenLabels?.map {
                            it.localizedTitle
                        }?.forEach {
                            // Labels without a localized title are skipped; the allergen list
                            // belongs to this freshly inflated dish view, so it needs no clearing.
                            if (it != null) {
                                val textView =
                                    layoutInflater.inflate(
                                        R.layout.item_allergen_hot_dish,
                                        foodItemBinding.foodAllergensList,
                                        false
                                    )
                                val t = textView.findViewById<TextView>(R.id.allergen_item_text)
                                t!!.text = it
                                foodItemBinding.foodAllergensList.addView(textView)
                            }
                        }
                        foodItemBinding.foodAllergensTitle.text =
                            "${itemView.context.getString(R.string.txt_contains)}:"
                    }
                    foodItemsContainer.addView(foodItemBinding.root)
                }
                // Only the current day's rows are clickable; the listener is cleared here because
                // a recycled row may still hold one from a current-day bind.
                if (!isCurrentDay) {
                    menuItem.setOnClickListener(null)
                    openCanteenButton.hide()
                } else {
                    openCanteenButton.show()
                    menuItem.setOnClickListener {
                        // A null canteenId is sent as 0.
                        canteenItemClickListener(model.canteenId ?: 0)
                    }
                }
            }
        }
    }
}
