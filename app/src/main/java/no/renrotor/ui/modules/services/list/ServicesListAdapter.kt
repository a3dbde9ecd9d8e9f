/*
 * Supplies service rows to the list, building each ServiceListViewHolder with the listeners and
 * session flag set on the adapter beforehand. A set records which service ids have a favourite
 * update pending, so a rebind keeps their switches disabled. setFavouriteButtonDisabled updates
 * that set together with the item's isFavourite flag.
 */
package no.renrotor.ui.modules.services.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashSet
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.LayoutServicesRowItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.FavouriteCheckListener
import no.renrotor.ui.base.interfaces.KioskItemClickListener
import no.renrotor.ui.base.navigator.NavigatorHelper

class ServicesListAdapter @Inject constructor(
    @ApplicationContext context: Context,
    navigatorHelper: NavigatorHelper,
    val buildingStylesManager: BuildingStylesManager
) :
    BaseAdapter<Service>(context, navigatorHelper) {
    /**
     * Both listeners must be set before the first row is created, or createItemHolder throws on
     * the uninitialized property.
     */
    private lateinit var kioskItemClickListener: KioskItemClickListener
    private lateinit var favouriteClickListener: FavouriteCheckListener
    private val disabledFavouriteButtons: MutableSet<Int> = HashSet()
    /**
     * Read only when a holder is created, so a later change reaches new holders only.
     */
    private var isUserSessionStarted = false

    fun setKioskItemClickListener(kioskItemClickListener: KioskItemClickListener) {
        this.kioskItemClickListener = kioskItemClickListener
    }

    fun setFavouriteClickListener(favouriteClickListener: FavouriteCheckListener) {
        this.favouriteClickListener = favouriteClickListener
    }

    fun setIsUserSessionStarted(isUserSessionStarted: Boolean) {
        this.isUserSessionStarted = isUserSessionStarted
    }

    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return ServiceListViewHolder(
            LayoutServicesRowItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup,
                false
            ), isUserSessionStarted, favouriteClickListener, kioskItemClickListener
        )
    }

    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, service: Service, position: Int) {
        val holder = viewHolder as ServiceListViewHolder
        // The switch is enabled unless the service id is still pending.
        holder.bind(service, !disabledFavouriteButtons.contains(service.id))
        holder.binding.kioskCounter.setPrimaryColor(buildingStylesManager.colorPrimary)
        // Hide separator for last row item
        if (position == itemCount - 1) {
            // With 5 items, only position 4 equals itemCount - 1 and hides its separator.
            holder.binding.separator.visibility = View.GONE
        } else {
            holder.binding.separator.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the id to the pending set or removes it, then sets isFavourite on the first item with
     * that id and, when asked, redraws that item. The fragment calls it with disabled true and no
     * redraw when a toggle starts, and with disabled false and a redraw when the result arrives.
     */
    fun setFavouriteButtonDisabled(id: Int, isFavourite: Boolean, disabled: Boolean, updateInProgressListItem: Boolean) {
        if (disabled) disabledFavouriteButtons.add(id) else disabledFavouriteButtons.remove(id)
        // Without data, only the set changes.
        if (data == null) return
        for (i in data!!.indices) {
            if (data!![i] != null && data!![i]!!.id == id) {
                data!![i]!!.isFavourite = isFavourite
                if (updateInProgressListItem) notifyItemChanged(i)
                break
            }
        }
    }
}
