/*
 * Binds a fixed list of external apps to rows that show a Glide-loaded icon and a name. A tapped
 * row passes its app to the click callback, which does nothing by default.
 */
package no.renrotor.ui.modules.building.information

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import no.renrotor.R
import no.renrotor.data.remote.model.response.ExternalApp
import no.renrotor.databinding.ItemExternalAppBinding
import no.renrotor.ui.base.plain.BaseAdapter
import no.renrotor.ui.base.plain.ViewHolder

/**
 * External Applications List Adapter
 */
class BuildingExternalAppAdapter(
    private val externalAppList: List<ExternalApp>,
    private val onExternalAppClick: (ExternalApp) -> Unit = {}
) : BaseAdapter<ItemExternalAppBinding>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemExternalAppBinding>, position: Int) {
        val item = getItem(position) as ExternalApp
        with(holder.binding) {
            // The listener is set again on each bind, so a recycled row reports the app it
            // currently shows.
            this.root.setOnClickListener { onExternalAppClick(item) }

            Glide.with(icAvatar.context)
                .load(item.imageUrl)
                .into(icAvatar)
            tvName.text = item.name
        }
    }

    override fun getItem(position: Int) = externalAppList[position]

    // The list is never changed here, so the count stays the same for the life of this adapter.
    override fun getItemCount() = externalAppList.size

    override fun setupViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemExternalAppBinding =
        ItemExternalAppBinding.inflate(layoutInflater, parent, false)

    override fun getLayout(viewType: Int) = R.layout.item_external_app
}
