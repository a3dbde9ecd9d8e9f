/*
 * Shows a filter's text and checks or unchecks the box to match its isSelected flag.
 */
package no.renrotor.ui.modules.tickets.filter

import javax.inject.Inject

import no.renrotor.data.model.FilterModel
import no.renrotor.databinding.LayoutFilterRowItemBinding
import no.renrotor.ui.base.adapter.BaseViewHolder

class FilterViewHolder @Inject constructor(val binding: LayoutFilterRowItemBinding) : BaseViewHolder<FilterModel>(binding.root) {

    override fun bind(item: FilterModel) {
        binding.tvValue.text = item.filterValue
        binding.cbSelection.isChecked = item.isSelected
    }
}
