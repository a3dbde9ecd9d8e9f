package no.renrotor.ui.modules.auth.chooseBuilding

import androidx.recyclerview.widget.RecyclerView
import no.renrotor.databinding.LayoutChooseBuildingItemBinding

/**
 * Keeps the row binding; BuildingsListAdapter fills it.
 */
class BuildingListViewHolder(val binding: LayoutChooseBuildingItemBinding) :
    RecyclerView.ViewHolder(binding.root)
