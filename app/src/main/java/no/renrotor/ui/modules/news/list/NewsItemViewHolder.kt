/*
 * Fills one recycled news list row from a News item. The image is loaded through Glide, with the
 * same placeholder shown while loading and on failure. The play overlay follows hasVideo, and
 * BuildingStylesManager's primary and background colours tint the calendar icon, the play button
 * and the priority label.
 */
package no.renrotor.ui.modules.news.list

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import no.renrotor.R
import no.renrotor.data.realm.models.News
import no.renrotor.databinding.LayoutNewsListItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.libs.utils.setPrimaryBackgroundTintForButtons
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.base.adapter.BaseViewHolder

class NewsItemViewHolder(val binding: LayoutNewsListItemBinding, val buildingStylesManager: BuildingStylesManager) : BaseViewHolder<News>(binding.root) {

    override fun bind(item: News) {
        // Both branches set the image view's content and visibility because a recycled row may
        // still hold the previous item's picture or state; skipping either would leave stale
        // content on screen.
        if (item.image != null) {
            binding.ivNewsImage.visibility = View.VISIBLE
            Glide.with(binding.ivNewsImage)
                .load(item.image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder_without_radius)
                        .error(R.drawable.ic_image_placeholder_without_radius)
                )
                .into(binding.ivNewsImage)
        } else {
            // Cancels any pending load and clears any picture left on this recycled row by a previous item.
            Glide.with(binding.ivNewsImage).clear(binding.ivNewsImage)
            binding.ivNewsImage.setImageResource(0)
            // With no image the view is hidden unless the item has a video, so a video item
            // without an image still keeps the now empty image view visible.
            binding.ivNewsImage.visibility = if (item.hasVideo()) View.VISIBLE else View.GONE
        }

        // Tints are applied on each bind from the current colorPrimary, so reused rows always
        // match the manager's colours.
        setPrimaryColorTintForIcons(buildingStylesManager.colorPrimary, binding.ivCalendar)
        setPrimaryBackgroundTintForButtons(buildingStylesManager.colorPrimary, binding.ivPlayVideo)
        // Set on every bind, so a row reused from a video item does not keep its play button for
        // an item without video.
        binding.ivPlayVideo.visibility = if (item.hasVideo()) View.VISIBLE else View.GONE

        binding.tvNewsTitle.text = item.title
        binding.tvNewsDescription.text = item.description
        binding.tvNewsPublishDate.text = Utils.convertNewsPostedDate(item.createdAt)
        binding.tvNewsPriority.setTextAndBackground(item.priority, buildingStylesManager.backgroundColor)
    }

}
