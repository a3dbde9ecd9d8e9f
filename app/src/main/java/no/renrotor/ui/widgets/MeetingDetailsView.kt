/*
 * Fills a meeting summary with the room name, date, time slot text and attendee count taken from
 * MeetingCheckoutData.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.databinding.LayoutMeetingDetailsBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils

class MeetingDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    // region Variables
    private val binding = LayoutMeetingDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    fun setMeetingDetails(meetingCheckoutData: MeetingCheckoutData?) {
        // A null argument leaves every field as it was rather than clearing it.
        meetingCheckoutData?.run {
            binding.tvMeetingRoomName.text = meetingRoomName
            // Converts the year-first dashed start date into a day-first dotted one, so input in
            // yyyy-MM-dd form is shown as dd.MM.yyyy.
            binding.tvMeetingDate.text = DateTimeUtils.formatStringDateTime(
                startDate,
                "yyyy-MM-dd",
                "dd.MM.yyyy"
            )
            binding.tvMeetingTime.text = StringUtils.getFormattedTimeSlot(timeSlots)
            binding.tvMeetingAttendees.text = attendees.toString()
        }
    }
}
