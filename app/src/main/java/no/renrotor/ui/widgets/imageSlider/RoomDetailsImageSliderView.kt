/*
 * Shows a swipeable image pager with a circle indicator, or a placeholder image when there are no
 * images. loadImages picks the mode and can be called again with a new list, and
 * setViewPrimaryColors tints the indicator.
 */
package no.renrotor.ui.widgets.imageSlider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import no.renrotor.R
import no.renrotor.databinding.LayoutRoomDetailsImageSliderViewBinding
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

class RoomDetailsImageSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: LayoutRoomDetailsImageSliderViewBinding = LayoutRoomDetailsImageSliderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadImages(images: List<String>) {
        if (CollectionUtils.isEmptyList(images)) {
            binding.viewPager.hide()
            binding.imgPlaceholder.show()
        } else {
            binding.viewPager.show()
            binding.imgPlaceholder.hide()

            // A fresh non-clickable adapter replaces any earlier one, and the indicator is bound
            // to the pager again so its dots match the new count.
            val adapter = ImageSliderAdapter(binding.viewPager.context, images, R.layout.item_room_detail_slider_image, false)
            binding.viewPager.adapter = adapter
            binding.circleIndicator.setViewPager(binding.viewPager)
            // With one image the indicator would show a single dot, so it is hidden; with two or
            // more it is shown.
            binding.circleIndicator.visibility = if (images.size == 1) View.GONE else View.VISIBLE
        }
    }

    fun setViewPrimaryColors(primaryColor: Int) {
        binding.circleIndicator.setFillColor(primaryColor)
    }
}
