/*
 * Fills one booking row. Icons and the calendar button are tinted with the primary color, status
 * text appears only for cancelled bookings, and the title and image come from the booking's first
 * item. The booked date is reformatted, and the attendee count and time slot text are shown. The
 * calendar button is hidden for cancelled or past bookings. Otherwise tapping it opens a calendar
 * event that runs from the earliest slot start to the end time of the slot sorted last, both
 * joined to the booked date.
 */
package no.renrotor.ui.modules.meeting.mymeeting

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import no.renrotor.R
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.databinding.LayoutMyMeetingRowItemBinding
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.ui.base.adapter.BaseViewHolder

class MyMeetingViewHolder(val binding: LayoutMyMeetingRowItemBinding,private val primaryColor: Int) : BaseViewHolder<PaymentHistory>(binding.root) {
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val outputFormat = SimpleDateFormat("dd.MM.yyyy")
    private val context: Context = itemView.context

    override fun bind(item: PaymentHistory) {
        setPrimaryColorTintForIcons(primaryColor,binding.ivCalendar,binding.ivClock,binding.ivAttendees)
        binding.calenderButton.background.setTint(primaryColor)

        // The status text is shown only for cancelled bookings and cleared otherwise.
        if(item.status.equals("CANCELLED",true)){
            binding.meetingStatus.text = item.status
        } else {
            binding.meetingStatus.text = ""
        }
        // An empty or null item list gives an empty title.
        binding.meetingTitle.text = if(CollectionUtils.isEmptyList(item.items)) "" else item.items?.get(0)?.title
        try {
            val date = simpleDateFormat.parse(item.bookedFor)
            binding.meetingDateTime.text = outputFormat.format(date)
        } catch (e: ParseException) {
            // On a parse error the exception is printed and the date text keeps whatever value it
            // already had.
            e.printStackTrace()
        }
        binding.meetingCapacity.setText(item.attendeesCount.toString())
        // The same placeholder is shown while the image loads and when it fails, including the
        // empty-string URL used when there are no items.
        Glide.with(binding.meetingImage)
                .load(if(CollectionUtils.isEmptyList(item.items)) "" else item.items?.get(0)?.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder_without_radius).error(R.drawable.ic_image_placeholder_without_radius))
                .into(binding.meetingImage)

       binding.tvDuration.text=StringUtils.getFormattedTimeSlot(item.bookedSlots)
        // Matching "CANCELLED" ignores case, as in the status check above.
        binding.calenderButton.visibility = if(item.status.equals("CANCELLED",true)|| item.isMeetingTimePassed()){ View.GONE
        } else{
            View.VISIBLE
        }
        binding.calenderButton.setOnClickListener {
            NavigationUtils.openCalender(context, if(CollectionUtils.isEmptyList(item.items)) "" else item.items?.get(0)?.title, getEventStartDate(item), getEventEndDate(item))
        }
    }

    private fun getEventStartDate(item: PaymentHistory): Long {
        // Slots are ordered by startTime as strings, and every slot must have a non-null
        // startTime.
        val sortedSlots = item.bookedSlots?.sortedWith{ s1: Hour, s2: Hour ->  s1.startTime!!.compareTo(s2.startTime!!)}
        // Needs at least one booked slot, because index 0 is read directly.
        val startTime = ArrayList<Hour>(sortedSlots)[0].startTime
        return getLongFromDateAndTime(item.bookedFor ?: "", startTime)
    }

    private fun getEventEndDate(item: PaymentHistory): Long {
        val sortedSlots = item.bookedSlots?.sortedWith{ s1: Hour, s2: Hour ->  s1.startTime!!.compareTo(s2.startTime!!)}
        val list = ArrayList<Hour>(sortedSlots)
        // The end comes from the slot with the latest start, which is not necessarily the largest
        // endTime.
        val endTime = list[list.size - 1].endTime
        return getLongFromDateAndTime(item.bookedFor ?: "", endTime)
    }

    private fun getLongFromDateAndTime(eventDate: String, eventTime: String?): Long {
        // Date and time are joined with no separator, so a yyyy-MM-dd date followed by an HH:mm:ss
        // time matches the pattern "yyyy-MM-ddHH:mm:ss".
        return DateTimeUtils.getDateFromString(eventDate + eventTime, "yyyy-MM-ddHH:mm:ss").time
    }
}
