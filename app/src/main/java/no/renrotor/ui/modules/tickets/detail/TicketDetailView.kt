/*
 * A compound LinearLayout that inflates its binding into itself and renders a MyTicket. It shows
 * status, category, a date and a time taken from one creation timestamp, the title, the
 * description and a photo strip. setTicket drives all of these, while the hosting fragment calls
 * setCommentCount and setViewPrimaryColors on their own.
 */
package no.renrotor.ui.modules.tickets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import no.renrotor.R
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.remote.model.response.TicketImage
import no.renrotor.databinding.ViewTicketDetailBinding
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.ui.modules.tickets.detail.images.ImagesAdapter

class TicketDetailView : LinearLayout {
    private val binding: ViewTicketDetailBinding

    /**
     * Only the XML inflation constructor exists, so the view has to be declared in a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = ViewTicketDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setImages(title: String, images: List<TicketImage>?) {
        // Both branches set visibility explicitly because setTicket runs again on every ticket
        // update and must undo an earlier state.
        if (images.isNullOrEmpty()) {
            binding.layoutPhotoContainer.hide()
            binding.dividerPhoto.hide()
        } else {
            binding.layoutPhotoContainer.show()
            binding.dividerPhoto.show()
            // Entries with a null imageUrl are dropped, so the adapter can hold fewer items than
            // the list.
            val ticketImages = images.mapNotNull {
                it.imageUrl
            }
            binding.recyclerView.adapter = ImagesAdapter(context, title, ticketImages)
        }
    }

    fun setTicket(ticket: MyTicket) {
        binding.txtStatus.setTicketStatus(ticket.status)
        binding.txtCategory.setTicketStatus(ticket.category)
        // createdAt is parsed as "yyyy-MM-dd HH:mm:ss"; this line keeps day.month.year and the
        // next keeps hour:minute from the same value.
        binding.txtDate.setText(
            Utils.getFormattedDate(
                "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy", ticket.createdAt
            )
        )
        binding.txtTime.setText(
            Utils.getFormattedDate(
                "yyyy-MM-dd HH:mm:ss", "HH:mm", ticket.createdAt
            )
        )
        binding.txtTitle.setText(ticket.title)
        binding.txtDescription.setText(ticket.description)
        // A null ticket number becomes an empty string, which lets the non-null assertion below
        // pass; it is passed to ImagesAdapter as its title.
        val ticketNumber = if (ticket.ticketNumber == null) "" else ticket.ticketNumber
        setImages(ticketNumber!!, ticket.images)
    }

    fun setCommentCount(commentCount: Int) {
        // The plural form is chosen from the count, so one comment and several comments use
        // different entries.
        binding.txtCommentsCount.setText(
            Utils.getQuantityString(
                context, R.plurals.txt_comments_count, commentCount.toLong()
            )
        )
    }

    fun setViewPrimaryColors(colorPrimary: Int) {
        // Only the photo section title takes the primary color.
        binding.tvPhotoTitle.setTextColor(colorPrimary)
    }
}
