/*
 * Fills one cart row with the meal name, the unit price after "x ", and the total price, all
 * formatted by CurrencyUtils without the unit flag. It then tints the delete button with the
 * primary colour.
 */
package no.renrotor.ui.modules.conferenceMeals.cart.adapter

import android.view.View
import no.renrotor.data.model.ConferenceMealsCartItem
import no.renrotor.databinding.ItemConferenceMealsCartBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.setPrimaryBackgroundTintForButtons
import no.renrotor.ui.base.adapter.BaseViewHolder

class ConferenceMealsCartItemViewHolder(
    itemView: View, var binding: ItemConferenceMealsCartBinding, val primaryColor: Int
) : BaseViewHolder<ConferenceMealsCartItem>(itemView) {

    override fun bind(item: ConferenceMealsCartItem) {
        binding.tvFoodTitle.text = item.name
        binding.tvPricePerItem.text =
            String.format("x %s", CurrencyUtils.getLocalizedPriceWithUnit(itemView.context, item.price, false))
        binding.tvItemTotalPrice.text =
            CurrencyUtils.getLocalizedPriceWithUnit(itemView.context, item.totalPrice, false)

        // Tapping the row background takes focus away from the count widget, so an edit there
        // stops.
        binding.cartItemRoot.setOnClickListener {
            binding.cartItemCount.clearFocus()
        }
        setPrimaryBackgroundTintForButtons(primaryColor, binding.ivDelete)
    }
}
