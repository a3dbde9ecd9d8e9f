/*
 * Binds AppNotification items into NotificationViewHolder rows and tints each row's thumbnail with
 * the building's accent colour. The view model calls update once the server accepts a seen status.
 * update finds rows by id, marks the notification seen and redraws only those rows.
 */
package no.renrotor.ui.modules.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import no.renrotor.data.remote.model.response.AppNotification
import no.renrotor.databinding.ItemLayoutNotificationListBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.libs.utils.setPrimaryBackgroundTintForButtons
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class NotificationListAdapter @Inject constructor(context: Context,
                                                  navigatorHelper: NavigatorHelper, val buildingStylesManager: BuildingStylesManager) : BaseAdapter<AppNotification>(context, navigatorHelper) {

    /**
     * Index of the last row touched by update; it is written only there.
     */
    private var selectedPosition = 0

    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // Every item type gets the same holder class, which makes the cast in bindItemViewHolder
        // hold.
        return NotificationViewHolder(ItemLayoutNotificationListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: AppNotification, position: Int) {
        holder as NotificationViewHolder
        holder.bind(item)
        // The tint is applied after bind, so it overrides any tint already on the thumbnail.
        setPrimaryBackgroundTintForButtons(buildingStylesManager.colorAccent, holder.binding.notificationIvThumbnail)
    }

    fun update(appNotification: AppNotification) {
        // The loop does not stop at the first match, so every row sharing the id is marked and
        // redrawn.
        for (i in data.indices) {
            if (appNotification.id == data[i].id) {
                selectedPosition = i
                // When the argument is the same object stored in data, as with a clicked item,
                // this flag is what the redrawn row reads through hasSeen.
                appNotification.setSeen()
                // A non-null payload marks this as a partial change for RecyclerView rather than a
                // full rebind request.
                notifyItemChanged(selectedPosition, appNotification)
            }
        }
    }

}
