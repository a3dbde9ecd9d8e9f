/*
 * Adapts a list of service cart items to RecyclerView rows, creating one ServiceCartItemViewHolder
 * per row with the shared click listener. Each bind first fills the row through the holder. It
 * then applies the primary color to the counter and shows or hides the divider.
 */
package no.renrotor.ui.modules.services.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.databinding.LayoutServiceCartListItemBinding
import no.renrotor.ui.base.interfaces.KioskItemClickListener

class ServiceCartListAdapter(
    private var serviceCartItems: List<ServiceCartItem>,
    val primaryColor: Int,
    private val kioskItemClickListener: KioskItemClickListener
) : RecyclerView.Adapter<ServiceCartItemViewHolder>() {
    /**
     * Replaces the whole list and redraws every row, with no diffing, so it suits small lists.
     */
    fun updateList(serviceCartItems: List<ServiceCartItem>) {
        this.serviceCartItems = serviceCartItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCartItemViewHolder {
        val binding: LayoutServiceCartListItemBinding =
            LayoutServiceCartListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )


        return ServiceCartItemViewHolder(binding, kioskItemClickListener)
    }

    override fun onBindViewHolder(holder: ServiceCartItemViewHolder, position: Int) {
        holder.bind(serviceCartItems[position])
        holder.binding.kioskCounter.setPrimaryColor(primaryColor)
        // With three items, positions 0 and 1 show a divider and position 2 hides it. Visibility
        // is set on both branches because recycled rows keep their old state.
        holder.binding.separator.divider.visibility =
            if (position == serviceCartItems.size - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return serviceCartItems.size
    }


}
