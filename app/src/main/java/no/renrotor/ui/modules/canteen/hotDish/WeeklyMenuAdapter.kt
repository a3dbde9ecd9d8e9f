/*
 * Shows one card per daily menu: the day name on top, then one row per dish of that day's first
 * menu, each with its allergen labels. Items live in the adapter's own mItems list, filled by
 * setMenuList and read by getItem and getItemCount, instead of the list ListAdapter keeps. Each
 * bind rebuilds the dish rows from scratch.
 */
package no.renrotor.ui.modules.canteen.hotDish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.DailyMenu
import no.renrotor.databinding.FoodItemHotDishBinding
import no.renrotor.databinding.MenuItemHotDishBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.ui.modules.quadaRix.adapter.BaseViewHolder

class WeeklyMenuAdapter : ListAdapter<DailyMenu, WeeklyMenuAdapter.WeeklyMenuViewHolder>(
    object :
        DiffUtil.ItemCallback<DailyMenu>() {
        /**
         * Both checks compare only the date, so two menus with the same date count as the same
         * item with the same content.
         */
        override fun areItemsTheSame(oldItem: DailyMenu, newItem: DailyMenu): Boolean {
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: DailyMenu, newItem: DailyMenu): Boolean {
            return oldItem.date == newItem.date
        }
    }
) {

    private val mItems: ArrayList<DailyMenu> = ArrayList<DailyMenu>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyMenuViewHolder =
        WeeklyMenuViewHolder(
            MenuItemHotDishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: WeeklyMenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Copies the given list into mItems, so later changes to the caller's list do not reach the
    // adapter.
    fun setMenuList(menus: List<DailyMenu>) {
        mItems.apply {
            clear()
            addAll(menus)
        }
    }

    // Reads from mItems, so a position must be below mItems.size.
    override fun getItem(position: Int): DailyMenu {
        return mItems[position]
    }

    override fun getItemCount(): Int = mItems.size

    inner class WeeklyMenuViewHolder(private val binding: MenuItemHotDishBinding) :
        BaseViewHolder<DailyMenu>(binding.root) {
        override fun bind(model: DailyMenu) {
            // A non-empty date string is parsed as yyyy-MM-dd; otherwise the name comes from
            // dayOfWeek's index, or index 0 when dayOfWeek is null. The last argument, 1, goes to
            // both helpers unchanged.
            binding.canteenDayOfWeek.text = if (!model.date.isNullOrEmpty())
                DateTimeUtils.getDayOfWeekNameFromDateString(
                    itemView.context,
                    model.date,
                    "yyyy-MM-dd",
                    1
                )
            else
                DateTimeUtils.getDayOfWeekNameFromIndex(
                    itemView.context,
                    model.dayOfWeek?.index ?: 0,
                    1
                )

            val inflater = itemView.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Holders are reused across positions, so old dish rows are cleared first; without
            // this a recycled card would also show the previous day's dishes.
            binding.foodItemsContainer.removeAllViews()
            if (!model.menus.isNullOrEmpty()) {
                // Only the first menu of the day is shown, its dishes sorted by position in
                // ascending order.
                model.menus?.get(0)
                    ?.dishes
                    ?.sortedBy { it.position }
                    ?.forEach { dish ->
                        val foodItemBinding = FoodItemHotDishBinding.inflate(inflater)

                        foodItemBinding.foodTitle.text = dish.name

                        // Each row comes from a fresh binding, so only the empty case needs to
                        // hide the allergen list and its title.
                        if (dish.foodAllergenLabels.isNullOrEmpty()) {
                            // Hide the container
                            foodItemBinding.foodAllergensList.visibility = View.GONE
                            foodItemBinding.foodAllergensTitle.visibility = View.GONE
                        } else {
                            // Add food allergens views
                            dish.foodAllergenLabels?.map { it.localizedTitle }?.forEach {
                                // Labels without a localized title are skipped; if all are
                                // skipped, the title still shows above an empty list.
                                if (it != null) {
                                    // The list is passed as parent only for layout params; with
                                    // attachToRoot false the view is added by hand on the next
                                    // lines.
                                    val allergenView = inflater.inflate(
                                        R.layout.item_allergen_hot_dish,
                                        foodItemBinding.foodAllergensList,
                                        false
                                    )
                                    allergenView.findViewById<TextView>(R.id.allergen_item_text)!!.text = it
                                    foodItemBinding.foodAllergensList.addView(allergenView)
                                }
                            }
                            // The title reads the localized "contains" text followed by a colon.
                            foodItemBinding.foodAllergensTitle.text = "${itemView.context.getString(R.string.txt_contains)}:"
                        }
                        binding.foodItemsContainer.addView(foodItemBinding.root)
                    }
            }
        }
    }
}
