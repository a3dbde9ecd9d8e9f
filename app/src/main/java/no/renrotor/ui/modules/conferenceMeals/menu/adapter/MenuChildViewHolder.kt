/*
 * Binds one menu item into a child row, filling in the counter widget, title, optional
 * description, localized price and allergen line. MenuAdapter.onBindChildViewHolder calls bind,
 * then sets the counter's listener, count and color once more, using the position within the
 * group.
 */
package no.renrotor.ui.modules.conferenceMeals.menu.adapter

import android.view.View
import androidx.core.view.isVisible
import no.renrotor.R
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.databinding.LayoutMenuChildBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.adapter.BaseViewHolder
import no.renrotor.ui.base.interfaces.CartRowClickListener

class MenuChildViewHolder(
    itemView: View,
    var binding: LayoutMenuChildBinding,
    private val cartRowClickListener: CartRowClickListener
) : BaseViewHolder<Menu>(itemView) {
    override fun bind(item: Menu) {
        // absoluteAdapterPosition counts group headers and the rows of other groups as well. It
        // therefore differs from the childPosition that MenuAdapter passes right afterwards.
        val childPosition = absoluteAdapterPosition
        binding.menuItemCount.setCartRowClickListener(cartRowClickListener , childPosition)
        binding.menuItemCount.setItemCount(item.count)
        // A minimum of 0 lets the counter go down to zero items.
        binding.menuItemCount.setMinCount(0)
        // Tapping the row background takes focus off the counter widget.
        binding.menuChildRoot.setOnClickListener {
            binding.menuItemCount.clearFocus()
        }
        binding.tvFoodTitle.text = item.name
        // The description is hidden when it is null or empty.
        binding.tvFoodDescription.isVisible = !item.description.isNullOrEmpty()
        binding.tvFoodDescription.text = item.description
        binding.tvFoodPrice.text = CurrencyUtils.getLocalizedPriceWithUnit(
            LocaleManager.getLanguage(binding.root.context), item.totalPrice, false
        )
        // The allergen line appears only when the label list has entries. Its text is built from
        // foodAllergenLabelIndicators.
        if (item.foodAllergenLabels.isNotEmpty()) {
            binding.tvAllergens.show()
            binding.tvAllergens.text =
                "${itemView.context.getString(R.string.txt_contains)}: ${item.foodAllergenLabelIndicators}"
        } else {
            binding.tvAllergens.isVisible = false
        }
    }
}
