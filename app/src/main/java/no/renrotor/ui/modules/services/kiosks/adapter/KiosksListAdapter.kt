/*
 * Shows kiosks in a RecyclerView, one row per kiosk with its name and its first image as a logo.
 * The adapter inflates each row's binding and passes it to an inner view holder, together with the
 * click listener given to the constructor. The holder fills the row in bind and reports each tap
 * as the row's adapter position.
 */
package no.renrotor.ui.modules.services.kiosks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import no.renrotor.data.remote.model.response.Kiosk
import no.renrotor.databinding.ItemKiosksListBinding
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class KiosksListAdapter(
    kiosksList: List<Kiosk>,
    val kioskItemClickListener: OnKioskItemClickListener
) : BaseRecyclerAdapter<Kiosk>() {
    private val kiosksList: MutableList<Kiosk>

    /**
     * Copies the given kiosks into a new list owned by the adapter, so later changes to the
     * caller's list do not reach it.
     */
    init {
        this.kiosksList = ArrayList()
        this.kiosksList.addAll(kiosksList)
    }

    inner class KiosksListViewHolder(
        itemView: View, val binding: ItemKiosksListBinding,
        val onKioskItemClickListener: OnKioskItemClickListener
    ) :
        BaseReferenceViewHolder<Kiosk>(itemView) {
        override fun bind(model: Kiosk) {
            // Only the first image is used. With null or no images, the view's Glide request is
            // cleared so a recycled row does not keep another kiosk's logo.
            if (model.images != null && !model.images!!.isEmpty()) {
                Glide.with(binding.ivKioskLogo).load(model.images!![0]?.url)
                    .into(binding.ivKioskLogo)
            } else {
                Glide.with(binding.ivKioskLogo).clear(binding.ivKioskLogo)
            }
            itemView.setOnClickListener(View.OnClickListener {
                // adapterPosition is read at tap time, not at bind time, so the reported index
                // follows later changes to the list.
                onKioskItemClickListener.onKioskItemClick(
                    adapterPosition
                )
            })
            binding.tvKioskName.setText(model.name)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseReferenceViewHolder<Kiosk> {
        val binding: ItemKiosksListBinding = ItemKiosksListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return KiosksListViewHolder(
            binding.getRoot(),
            binding,
            kioskItemClickListener
        )
    }
}
