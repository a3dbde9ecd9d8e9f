/*
 * Binds MyTicket items to ticket rows using TicketViewHolder. Each row gets the building's primary
 * color from BuildingStylesManager.
 */
package no.renrotor.ui.modules.tickets.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.databinding.LayoutMyTicketsRowItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class TicketListAdapter @Inject constructor(
    context: Context,
    navigatorHelper: NavigatorHelper,
    val buildingStylesManager: BuildingStylesManager
) : BaseAdapter<MyTicket>(context, navigatorHelper) {

    /**
     * The primary color is read when each holder is created, not on each bind. A holder that is
     * reused keeps the color it was created with.
     */
    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return TicketViewHolder(
            binding = LayoutMyTicketsRowItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            primaryColor = buildingStylesManager.colorPrimary
        )
    }

    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, myTicket: MyTicket, position: Int) {
        (viewHolder as TicketViewHolder).bind(myTicket)
    }
}
