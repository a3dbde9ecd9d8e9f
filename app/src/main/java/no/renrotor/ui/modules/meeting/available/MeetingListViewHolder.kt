/*
 * Fills one meeting-room row from a MeetingRoom and routes its two buttons to a shared click
 * listener. bind writes the title, the price followed by a VAT note, the first category, the
 * capacity and the image. It then decides whether booking is offered and applies the primary color
 * to both buttons.
 */
package no.renrotor.ui.modules.meeting.available

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import no.renrotor.R
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.databinding.LayoutMeetingRoomListItemBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.ui.base.adapter.BaseViewHolder
import no.renrotor.ui.base.interfaces.BookButtonClickListener

class MeetingListViewHolder(
    val binding: LayoutMeetingRoomListItemBinding,
    private val bookButtonClickListener: BookButtonClickListener<MeetingRoom>,
    private val context: Context,
    private val primaryColor: Int
) : BaseViewHolder<MeetingRoom>(binding.root) {

    override fun bind(item: MeetingRoom) {

        binding.tvMeetingRoomTitleNew.text = item.title

        binding.tvBookPrice.text = String.format(
            "%s %s", CurrencyUtils.getLocalizedPriceWithUnit(
                context,
                item.priceByBookingLengthExclVat,
                false
            ), context.getString(R.string.txt_excludes_vat)
        )
        // Expects categories to be non-null and non-empty. Only the first category's name is
        // shown.
        binding.tvMeetingRoomCategory.text = item.categories!![0].name
        binding.tvMeetingRoomCapacity.text = item.capacity.toString()

        Glide.with(binding.ivMeetingRoomMain)
            .load(item.imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder_without_radius))
            .into(binding.ivMeetingRoomMain)

        // Booking shows only when both flags allow it. For example, isNotAvailableForBooking false
        // with isCanBeBookedInApp true gives VISIBLE, and any other combination gives GONE.
        if (!item.isNotAvailableForBooking && item.isCanBeBookedInApp) {
            binding.btnBookNow.visibility = View.VISIBLE
        } else {
            binding.btnBookNow.visibility = View.GONE
        }

        binding.btnAbout.strokeColor = ColorStateList.valueOf(primaryColor)
        binding.btnAbout.setTextColor(primaryColor)
        binding.btnBookNow.setTextColor(itemView.context.getColor(R.color.white))
        binding.btnBookNow.setBackgroundColor(primaryColor)

        // Listeners are reset on every bind, so a recycled row reports the room it currently shows
        // rather than an earlier one.
        binding.btnBookNow.setOnClickListener {
            bookButtonClickListener.onBookButtonClick(it, item)
        }
        binding.btnAbout.setOnClickListener {
            bookButtonClickListener.onAboutButtonClick(it, item)
        }
    }
}
