/*
 * Binds one canteen's preorder menu entry into a row, showing the canteen name, then either a
 * closed or to-be-announced message or the first dish with its allergen chips. A single `when`
 * picks the case, and a closed canteen takes priority over an empty dish list. The preorder radio
 * button and the allergen group are shown or hidden in every branch. This matters because a
 * recycled row must not keep the previous item's visibility.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.PreorderCanteenMenuItem
import no.renrotor.databinding.ItemCanteenPreorderBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.adapter.BaseViewHolder

class PreorderMenuChildViewHolder(val binding: ItemCanteenPreorderBinding) :
    BaseViewHolder<PreorderCanteenMenuItem>(binding.root) {

    override fun bind(item: PreorderCanteenMenuItem) {
        // Tapping the row only clears focus from it.
        binding.root.setOnClickListener {
            binding.root.clearFocus()
        }
        binding.tvCanteenTitle.text = item.canteenName

        when {
            item.isClosed == true -> {
                binding.tvFoodTitle.text =
                    itemView.context.getString(R.string.txt_preorder_restaurant_closed)
                binding.groupMenuItems.hide()
                binding.rbPreorderCanteen.hide()
            }

            item.dishes.isNullOrEmpty() -> {
                binding.tvFoodTitle.text =
                    itemView.context.getString(R.string.txt_preorder_tba)
                binding.groupMenuItems.hide()
                binding.rbPreorderCanteen.hide()
            }

            else -> {
                // The deadline string is parsed with the "yyyy-MM-dd HH:mm" pattern, and the radio
                // button disappears once that moment has passed, so a row with dishes can still be
                // shown but not picked.
                if (DateTimeUtils.isDeadLinePassed(
                        item.preorderDeadline, "yyyy-MM-dd HH:mm"
                    )
                ) {
                    binding.rbPreorderCanteen.hide()
                } else {
                    binding.rbPreorderCanteen.show()
                }

                // Chips are cleared first because the row is reused, and without this, chips from
                // an earlier item would pile up.
                binding.fbFoodAllergensList.removeAllViews()
                // Only the first dish is displayed. The elvis fallback hides the allergen group
                // when there is no first dish to show.
                item.dishes?.firstOrNull()?.let { dish ->
                    binding.tvFoodTitle.text = dish.name

                    if (dish.foodAllergenLabels.isNullOrEmpty()) {
                        binding.groupMenuItems.hide()
                    } else {
                        binding.groupMenuItems.show()
                        // One chip per allergen with a localized title
                        dish.foodAllergenLabels?.map { it.localizedTitle }
                            ?.forEach { text ->
                                if (text == null) return@forEach
                                // Each chip is inflated against the flex container with
                                // attachToRoot false, so it gets that parent's layout params and
                                // is then added explicitly. Labels whose localized title is null
                                // are skipped, so the group can be visible with a header but no
                                // chips.
                                val inflater = itemView.context.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater
                                val view = inflater.inflate(
                                    R.layout.item_allergen_hot_dish,
                                    binding.fbFoodAllergensList,
                                    false
                                )
                                view.findViewById<TextView>(R.id.allergen_item_text)?.text = text
                                binding.fbFoodAllergensList.addView(view)
                            }
                        // The header is the localized "contains" text followed by a colon.
                        binding.tvFoodAllergensTitle.text =
                            "${itemView.context.getString(R.string.txt_contains)}:"
                    }

                } ?: binding.groupMenuItems.hide()
            }
        }
    }
}
