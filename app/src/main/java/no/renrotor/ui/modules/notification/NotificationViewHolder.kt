/*
 * Fills one notification row from an AppNotification. The title is hidden when empty, and the
 * description shows only when hasDescription is true. The row also shows a relative time from
 * createdDate and a background chosen by seen state. Its icon comes from NotificationUtils and is
 * tinted white. Because holders are recycled, each branch sets both the shown and the hidden
 * state, so a reused row keeps nothing from its previous item.
 */
package no.renrotor.ui.modules.notification

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import no.renrotor.R
import no.renrotor.data.remote.model.response.AppNotification
import no.renrotor.databinding.ItemLayoutNotificationListBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.NotificationUtils
import no.renrotor.libs.utils.TimeAgo
import no.renrotor.libs.utils.hide
import no.renrotor.ui.base.adapter.BaseViewHolder

class NotificationViewHolder(val binding: ItemLayoutNotificationListBinding) : BaseViewHolder<AppNotification>(binding.root) {

    override fun bind(item: AppNotification) {
        // TextUtils.isEmpty treats a null message, a null title and an empty title alike, and
        // hides the title in each case.
        binding.notificationTvTitle.visibility = if (TextUtils.isEmpty(item.message?.title)) View.GONE else View.VISIBLE
        binding.notificationTvTitle.text = item.message?.title
        if (item.hasDescription()) {
            binding.notificationTvDescription.visibility = View.VISIBLE
            binding.notificationTvDescription.text = item.message?.description
        } else {
            binding.notificationTvDescription.hide()
        }
        // Turns the parsed creation date into a relative-time string for the row.
        binding.notificationTvCommentedTime.text = TimeAgo.getTimeAgo(DateTimeUtils.parse(item.createdDate), itemView.context)
        // Unread notifications get a highlighted background
        binding.notificationContainer.setBackgroundColor(if (item.hasSeen())
            ContextCompat.getColor(itemView.context, R.color.transparent)
        else
            ContextCompat.getColor(itemView.context, R.color.read_notification_background))
        // The icon resource is chosen per item by NotificationUtils.
        val drawable = ContextCompat.getDrawable(itemView.context, NotificationUtils.getDrawable(item))
        // A null drawable skips the tint, and setImageDrawable(null) then clears the thumbnail.
        drawable?.setTint(ContextCompat.getColor(itemView.context, R.color.white))
        binding.notificationIvThumbnail.setImageDrawable(drawable)
    }
}
