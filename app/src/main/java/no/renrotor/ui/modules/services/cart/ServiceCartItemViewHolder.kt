/*
 * Binds one service cart entry to a list row. The counter widget shows the item's quantity and
 * reports taps to the shared listener, tagged with the row's position. The price label shows the
 * localized total for all units.
 */
package no.renrotor.ui.modules.services.cart

import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.databinding.LayoutServiceCartListItemBinding
import no.renrotor.libs.utils.convertToLocalizedPrice
import no.renrotor.ui.base.adapter.BaseViewHolder
import no.renrotor.ui.base.interfaces.KioskItemClickListener

class ServiceCartItemViewHolder(
    val binding: LayoutServiceCartListItemBinding,
    private val kioskItemClickListener: KioskItemClickListener
) : BaseViewHolder<ServiceCartItem>(binding.root) {

    override fun bind(item: ServiceCartItem) {
        // The position is read at bind time, so the listener gets the index the row had when it
        // was last bound.
        val position = absoluteAdapterPosition
        binding.kioskCounter.setItemCount(item.quantity)
        binding.kioskCounter.setKioskItemClickListener(kioskItemClickListener, position)
        binding.tvServiceName.text = item.name
        binding.tvServicePriceString.text = convertToLocalizedPrice(itemView.context, item.totalForAllQuantity, false, true)
    }
}
