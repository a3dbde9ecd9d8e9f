/*
 * Supplies MeetingRoom rows through the base adapter's hooks. createItemHolder builds a
 * MeetingListViewHolder from an inflated row layout, and bindItemViewHolder hands each room to
 * that holder's bind. The book-button listener and the primary color come from setters, so both
 * should be set before the list first creates rows.
 */
package no.renrotor.ui.modules.meeting.available

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.databinding.LayoutMeetingRoomListItemBinding
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.BookButtonClickListener
import no.renrotor.ui.base.navigator.NavigatorHelper

class MeetingAdapter @Inject constructor(
    context: Context,
    navigatorHelper: NavigatorHelper
) : BaseAdapter<MeetingRoom>(context, navigatorHelper) {

    /**
     * Must be set through setBookButtonClickListener before any row is created, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bookButtonListener: BookButtonClickListener<MeetingRoom>
    private var primaryColor = 0

    fun setBookButtonClickListener(bookButtonClickListener: BookButtonClickListener<MeetingRoom>) {
        this.bookButtonListener = bookButtonClickListener
    }

    fun setPrimaryColor(primaryColor: Int) {
        this.primaryColor = primaryColor
    }

    /**
     * The color and listener are copied into each holder when it is made. Later setter calls
     * therefore do not reach rows that already exist, and a color never set stays 0.
     */
    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return MeetingListViewHolder(
            LayoutMeetingRoomListItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            bookButtonListener,
            viewGroup.context,
            primaryColor
        )
    }

    override fun bindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        meetingRoom: MeetingRoom,
        position: Int
    ) {
        val holder = viewHolder as MeetingListViewHolder
        holder.bind(meetingRoom)
    }
}
