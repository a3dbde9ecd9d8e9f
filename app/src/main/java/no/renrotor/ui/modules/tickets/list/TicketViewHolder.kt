/*
 * Binds one ticket to a row: its creation time is split into day, month-year and time text, title
 * and number are shown, status and category go to their own views, and the clock and id icons are
 * tinted with the given primary color.
 */
package no.renrotor.ui.modules.tickets.list

import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.databinding.LayoutMyTicketsRowItemBinding
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.ui.base.adapter.BaseViewHolder

class TicketViewHolder(
    val binding: LayoutMyTicketsRowItemBinding,
    val primaryColor : Int
) :
    BaseViewHolder<MyTicket>(binding.root) {
    override fun bind(item: MyTicket) {

        // Each of the three calls parses createdAt with the same source pattern and outputs only
        // one part, so a different createdAt format must be changed in all three.
        binding.tvDateOnly.text = Utils.getFormattedDate("yyyy-MM-dd HH:mm:ss", "dd", item.createdAt)
        binding.tvMonthYear.text = Utils.getFormattedDate("yyyy-MM-dd HH:mm:ss", "MMM yy", item.createdAt)
        binding.tvTime.text = Utils.getFormattedDate("yyyy-MM-dd HH:mm:ss", "HH:mm", item.createdAt)
        binding.tvTitle.text = item.title
        binding.tvTicketId.text = item.ticketNumber
        binding.status.setTicketStatus(item.status)
        binding.category.setTicketStatus(item.category)
        setPrimaryColorTintForIcons(primaryColor,binding.ivClock,binding.ivId)
    }
}
