/*
 * Draws one row of the duration list: a start time and a booked-info bar. The bar's drawable
 * depends on the row's place in its block (top, middle, bottom or single) and on whether the block
 * is a new selection or an existing booking. The adapter chooses the SelectionType, and bind maps
 * it to a background and a label.
 */
package no.renrotor.ui.modules.meeting.book.duration.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import no.renrotor.R
import no.renrotor.databinding.ItemDurationRecyclerBinding

class DurationViewHolder(val binding: ItemDurationRecyclerBinding, val colorPrimary: Int =0):
    RecyclerView.ViewHolder(binding.root) {

    fun bind(startTime: String,  selectionType: SelectionType) {
        binding.tvStartTime.text = startTime
        // Row 0 has no booking bar, so it cannot be tapped.
        binding.tvBookedInfo.visibility = if(adapterPosition == 0) View.GONE else View.VISIBLE
        // With these defaults the row gets no tint, no background and no label, which is what None
        // keeps.
        var bgTint = false
        var bgRes = 0
        var text: String? = null
        when (selectionType) {
            is SelectionType.TopRounded -> {
                bgTint = selectionType.newSelection
                bgRes =  if(selectionType.newSelection)R.drawable.duration_top else R.drawable.duration_top_booked
                text = selectionType.text
            }
            is SelectionType.BottomRounded -> {
                bgTint = selectionType.newSelection
                bgRes =  if(selectionType.newSelection)R.drawable.duration_bottom else R.drawable.duration_bottom_booked
            }
            is SelectionType.Squared -> {
                bgTint = selectionType.newSelection
                bgRes =  if(selectionType.newSelection) R.drawable.duration_center else R.drawable.duration_center_booked
            }
            is SelectionType.DoubleRounded -> {
                bgTint = selectionType.newSelection
                bgRes =  if(selectionType.newSelection) R.drawable.duration_single_selected else R.drawable.duration_booked
                text = selectionType.text
            }
            SelectionType.None -> Unit
        }
        // A null value clears any label left by a recycled row.
        binding.tvBookedInfo.text = text
        if(bgRes !=0) {
            binding.tvBookedInfo.setBackgroundResource(bgRes)
            // Only new selections are tinted with colorPrimary; booked drawables keep their own
            // colours.
            if(bgTint) {
                binding.tvBookedInfo.background.setTint(colorPrimary)
            }
        } else {
            // Resource 0 removes the background, so a recycled row loses any earlier shape.
            binding.tvBookedInfo.setBackgroundResource(bgRes)
        }
    }

    /**
     * Describes the shape of a row's bar within its block. Only top and single pieces carry label
     * text, and newSelection separates a pending pick from an existing booking.
     */
    sealed class SelectionType{
        class TopRounded(val text: String, val newSelection: Boolean): SelectionType()
        class BottomRounded(val newSelection: Boolean): SelectionType()
        class Squared(val newSelection: Boolean): SelectionType()
        class DoubleRounded(val text: String, val newSelection: Boolean): SelectionType()
        object None: SelectionType()
    }
}
