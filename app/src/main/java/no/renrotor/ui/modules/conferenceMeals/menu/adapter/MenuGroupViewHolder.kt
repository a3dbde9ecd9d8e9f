package no.renrotor.ui.modules.conferenceMeals.menu.adapter

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import no.renrotor.databinding.LayoutMenuGroupBinding

/**
 * Group header row of the menu; MenuAdapter fills its name and arrow.
 */
class MenuGroupViewHolder(val binding: LayoutMenuGroupBinding) :
    AbstractExpandableItemViewHolder(binding.root)
