/*
 * Binds one service row: name, optional description, price with tax, a cart counter and, for
 * signed-in sessions, a favourite switch whose changes go to the given listener.
 */
package no.renrotor.ui.modules.services.list

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.LayoutServicesRowItemBinding
import no.renrotor.ui.base.adapter.BaseViewHolder
import no.renrotor.ui.base.interfaces.FavouriteCheckListener
import no.renrotor.ui.base.interfaces.KioskItemClickListener

class ServiceListViewHolder(
    val binding: LayoutServicesRowItemBinding,
    private val isUserSessionStarted: Boolean,
    private val favouriteClickListener: FavouriteCheckListener,
    private val kioskItemClickListener: KioskItemClickListener
) : BaseViewHolder<Service>(binding.root) {
    fun bind(service: Service, favouriteIsEnabled: Boolean) {
        if (isUserSessionStarted) {
            binding.switchFavourite.setVisibility(View.VISIBLE)
            // The old listener is removed before the enabled and checked states are restored from
            // the model, so rebinding does not report a change the user never made.
            binding.switchFavourite.setOnCheckedChangeListener(null)
            binding.switchFavourite.setEnabled(favouriteIsEnabled)
            binding.switchFavourite.setChecked(service.isFavourite)
            // A user toggle disables the switch at once and sends the service id with its new
            // state. The switch stays disabled until the adapter rebinds the row with the id
            // cleared.
            binding.switchFavourite.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                binding.switchFavourite.setEnabled(false)
                favouriteClickListener.onItemChange(service.id, isChecked)
            }
        } else {
            binding.switchFavourite.setVisibility(View.GONE)
        }
        binding.tvServiceName.setText(service.name)
        // TextUtils.isEmpty covers both null and empty descriptions.
        if (TextUtils.isEmpty(service.description)) {
            binding.tvServiceDescription.setVisibility(View.GONE)
        } else {
            binding.tvServiceDescription.setVisibility(View.VISIBLE)
            binding.tvServiceDescription.setText(service.description)
        }
        binding.tvServicePriceString.setText(service.getPriceWithTax(itemView.context))
        // The counter receives the listener together with the position as of this bind.
        binding.kioskCounter.setKioskItemClickListener(kioskItemClickListener, adapterPosition)
        binding.kioskCounter.setItemCount(service.count)
    }

    /**
     * The base-class bind leaves the favourite switch disabled.
     */
    override fun bind(item: Service) {
        bind(item, false)
    }
}
