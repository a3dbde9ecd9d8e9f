package no.renrotor.ui.modules.canteen.list

import androidx.recyclerview.widget.RecyclerView
import no.renrotor.databinding.LayoutCanteenListItemBinding

/**
 * Keeps the row binding; CanteenListAdapter fills it.
 */
class CanteenListViewHolder(val binding: LayoutCanteenListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
