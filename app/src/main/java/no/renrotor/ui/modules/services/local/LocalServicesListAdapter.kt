/*
 * Turns Service items into rows of the local services layout. Each holder receives the activity
 * context, used for images, the browser and the dialer, and the primary colour from
 * BuildingStylesManager. Binding only hands the item to the holder.
 */
package no.renrotor.ui.modules.services.local

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.LayoutLocalServicesRowItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class LocalServicesListAdapter @Inject constructor(
    @ApplicationContext context: Context,
    val activityContext: Context,
    navigatorHelper: NavigatorHelper,
    val buildingStylesManager: BuildingStylesManager,
) : BaseAdapter<Service>(context, navigatorHelper) {

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutLocalServicesRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The primary colour is read once per created holder, not on every bind, so recycled rows
        // keep the colour they were created with.
        return LocalServicesViewHolder(
            binding,
            activityContext,
            buildingStylesManager.getColorPrimary()
        )
    }

    /**
     * The cast holds only as long as every holder comes from createItemHolder above.
     */
    override fun bindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: Service,
        position: Int
    ) {
        (viewHolder as LocalServicesViewHolder).bind(item)
    }
}
