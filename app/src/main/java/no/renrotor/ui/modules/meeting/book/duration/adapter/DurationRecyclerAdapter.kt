/*
 * Renders a list of hours as rows of a booking timeline and lets the user pick a contiguous range
 * of free hours by tapping. Row n pairs hour n with hour n+1: it shows the start time of hour n+1
 * and the styling of hour n, so there is one row fewer than hours. Existing bookings are grouped
 * by a shared slotId. The pending selection is marked with CURRENTLY_BOOKED_SLOT_ID and
 * isCurrentlyBooked. Each tap changes the shared hour objects in place and then rebinds every row.
 */
package no.renrotor.ui.modules.meeting.book.duration.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import no.renrotor.R
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.databinding.ItemDurationRecyclerBinding
import no.renrotor.session.UserManager
import no.renrotor.ui.modules.meeting.book.duration.adapter.DurationViewHolder.SelectionType

class DurationRecyclerAdapter(
    private val mContext: Context,
    allHourList: List<Hour>,
    userManager: UserManager?,
    val colorPrimary: Int
) :
    RecyclerView.Adapter<DurationViewHolder>() {

    var mAllHourList = allHourList
    /**
     * End time of the pending selection, with seconds; it is updated on each tap and shortened for
     * display when a selected row binds.
     */
    var currentSelectedEndTime: String? = ""
    /**
     * Throws at construction if no UserManager is passed; its officeName labels the pending
     * selection.
     */
    private val mUserManager: UserManager = userManager!!
    private var selectionStartPosition = 0

    /**
     * Restores an existing pending selection by taking the slot end time of the first hour already
     * flagged as currently booked.
     */
    init {
        mAllHourList.find { it.isCurrentlyBooked }?.let {
            currentSelectedEndTime = it.slotEndTime
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): DurationViewHolder {
        val itemBinding =
            ItemDurationRecyclerBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
        return DurationViewHolder(itemBinding, colorPrimary)
    }

    override fun onBindViewHolder(durationViewHolder: DurationViewHolder, position: Int) {
        val currentHour = mAllHourList[position]
        // This index is valid for every bound row because getItemCount returns one less than the
        // list size.
        val nextHour = mAllHourList[position + 1]
        val startTime = nextHour.startTimeWithoutSeconds
        when {
            // For an existing booking, the shape comes from comparing slotId with the neighbouring
            // hours. For example, three consecutive hours with slotId 7 render as top, squared and
            // bottom, and only the top piece carries the label. Row 0 is excluded, so it never
            // shows a booking.
            currentHour.isBooked && position > 0 -> {
                val prevHour = mAllHourList[position - 1]
                val bookedText = mContext.getString(
                    R.string.txt_booked_time_format,
                    if (TextUtils.isEmpty(currentHour.officeName)) mContext.getString(R.string.txt_site_manager) else currentHour.officeName,
                    currentHour.startTimeWithoutSeconds,
                    currentHour.slotEndTimeWithoutSeconds
                )
                durationViewHolder.bind(
                    startTime, when {
                        prevHour.slotId != 0 && prevHour.slotId == currentHour.slotId -> if (position != mAllHourList.size.minus(
                                1
                            ) && nextHour.slotId != 0 && nextHour.slotId == currentHour.slotId
                        ) SelectionType.Squared(false)
                        else SelectionType.BottomRounded(false)

                        currentHour.slotId == nextHour.slotId -> SelectionType.TopRounded(
                            bookedText,
                            false
                        )

                        else -> SelectionType.DoubleRounded(bookedText, false)
                    }
                )
            }
            // A pending selection that does not overlap a booking is labelled with the user's
            // office name and the selection's end time.
            currentHour.isCurrentlyBooked && !currentHour.isBooked && position > 0 -> {
                val prevHour = mAllHourList[position - 1]
                val bookedText = mContext.getString(
                    R.string.txt_booked_time_format,
                    if (TextUtils.isEmpty(mUserManager.officeName)) mContext.getString(R.string.txt_site_manager) else mUserManager.officeName,
                    currentHour.startTimeWithoutSeconds,
                    currentSelectedEndTime!!.substring(0, currentSelectedEndTime!!.length - 3)
                )
                durationViewHolder.bind(
                    startTime, when {
                        // The previous hour is not part of the pending selection, so this row
                        // starts it; when only one hour is selected, the row is both top and
                        // bottom.
                        prevHour.slotId >= 0 && (prevHour.slotId != CURRENTLY_BOOKED_SLOT_ID) -> {
                            if (getSelectedItemCount() == 1) SelectionType.DoubleRounded(
                                bookedText,
                                true
                            ) else SelectionType.TopRounded(bookedText, true)
                        }
                        // If the next hour is selected or has a negative slotId, this row is a
                        // middle piece; otherwise it closes the selection.
                        position != mAllHourList.size.minus(1) && (nextHour.slotId < 0 || nextHour.slotId == CURRENTLY_BOOKED_SLOT_ID) -> SelectionType.Squared(
                            true
                        )
                        else -> SelectionType.BottomRounded(true)
                    }
                )
            }
            else -> durationViewHolder.bind(startTime, SelectionType.None)
        }
        // Captures position and currentHour from this bind, and notifyDataSetChanged after each
        // change rebinds every row so the captured values stay current. Taps on booked hours do
        // nothing.
        durationViewHolder.binding.tvBookedInfo.setOnClickListener {
            var selectionStartIndex = position
            if (!currentHour.isBooked) {
                // Tapping a selected hour trims the selection so it ends just before this hour,
                // clearing this hour and every later selected one.
                if (currentHour.isCurrentlyBooked) {
                    currentSelectedEndTime = mAllHourList[position - 1].endTime
                    for (index in position until mAllHourList.size) {
                        if (mAllHourList[index].isCurrentlyBooked) {
                            mAllHourList[index].slotId = 0
                            mAllHourList[index].isCurrentlyBooked = false
                        }
                    }
                } else {
                    if (!currentHour.isHourPassed) {
                        // The lowest-index hour of the current selection anchors the range that
                        // this tap extends.
                        val lastSelectedItem =
                            mAllHourList.firstOrNull { it.isCurrentlyBooked && !it.isBooked }
                        if (lastSelectedItem == null) {
                            currentHour.slotId = CURRENTLY_BOOKED_SLOT_ID
                            currentHour.isCurrentlyBooked = true
                            currentSelectedEndTime = currentHour.endTime
                        } else {
                            // For example, with hours 2 and 3 selected, a tap on 5 gives the range
                            // 2..5, and a tap on 0 gives 0..2 after the swap below.
                            var lastSelectedItemIndex = mAllHourList.indexOf(lastSelectedItem)
                            // Order the range so that it runs from the lower to the higher index
                            if (lastSelectedItemIndex < selectionStartIndex) {
                                val previousStartIndex = selectionStartIndex
                                selectionStartIndex = lastSelectedItemIndex
                                lastSelectedItemIndex = previousStartIndex
                            }
                            // Rejects any range that crosses an existing booking and leaves the
                            // selection unchanged.
                            if (isSlotBookedBetweenSelection(
                                    selectionStartIndex,
                                    lastSelectedItemIndex
                                )
                            ) {
                                return@setOnClickListener
                            }

                            for (index in selectionStartIndex..lastSelectedItemIndex) {
                                mAllHourList[index].slotId = CURRENTLY_BOOKED_SLOT_ID
                                mAllHourList[index].isCurrentlyBooked = true
                                currentSelectedEndTime = mAllHourList[index].endTime
                            }
                            // The loop leaves the end time of the range's upper end, which can sit
                            // below hours already selected, so the end is re-read from the last
                            // selected hour.
                            currentSelectedEndTime =
                                mAllHourList.last { it.isCurrentlyBooked && !it.isBooked }.endTime
                        }
                    } else {
                        // Hours that have already passed cannot be selected, and the list is left
                        // as it is.
                        Toast.makeText(
                            mContext,
                            R.string.txt_booking_time_passed,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Counts every hour flagged isCurrentlyBooked, whether or not it is also booked.
     */
    private fun getSelectedItemCount() = mAllHourList.filter { it.isCurrentlyBooked }.size

    private fun isSlotBookedBetweenSelection(
        startPoint: Int,
        selectedHourIndex: Int
    ): Boolean {
        // Checks indices startPoint+1 through selectedHourIndex inclusive and leaves out the start
        // itself; for example, 2 and 5 check hours 3, 4 and 5.
        return !mAllHourList.subList(startPoint + 1, selectedHourIndex + 1).filter { it.isBooked }
            .isNullOrEmpty()
    }

    override fun getItemCount(): Int {
        // The last hour only supplies the start time for the row above it, so a list of 10 hours
        // gives 9 rows.
        return mAllHourList.size - 1
    }

    companion object {
        /**
         * Marker slotId for hours in the pending selection, exposed to Java as a public mutable
         * field.
         */
        @JvmField
        var CURRENTLY_BOOKED_SLOT_ID = 111
    }
}
