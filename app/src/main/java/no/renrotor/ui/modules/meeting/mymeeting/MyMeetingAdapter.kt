/*
 * Turns each PaymentHistory booking into a list row. createItemHolder inflates the row layout and
 * gives the holder the building's primary color, and bindItemViewHolder fills that holder with the
 * booking and sets the separator's visibility.
 */
package no.renrotor.ui.modules.meeting.mymeeting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.databinding.LayoutMyMeetingRowItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class MyMeetingAdapter @Inject constructor(context: Context, navigatorHelper: NavigatorHelper,val buildingStylesManager: BuildingStylesManager) : BaseAdapter<PaymentHistory>(context, navigatorHelper) {


    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val layoutMyMeetingRowItemBinding = LayoutMyMeetingRowItemBinding.inflate(LayoutInflater.from(viewGroup.context))
        // The primary color is read once for each holder created, and the holder uses it to tint
        // its icons and its calendar button on every bind.
        return MyMeetingViewHolder(layoutMyMeetingRowItemBinding, buildingStylesManager.colorPrimary)
    }

    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, paymentHistory: PaymentHistory, position: Int) {
        val itemViewHolder = viewHolder as MyMeetingViewHolder
        itemViewHolder.bind(paymentHistory)
        // Both branches set the separator explicitly, so a recycled holder never keeps the
        // visibility left over from its previous row.
        if (position == data.size)
            itemViewHolder.binding.viewSeparator.hide()
        else
            itemViewHolder.binding.viewSeparator.show()
    }
}
