/*
 * Lists field options as single-text rows and reports taps to a listener. A tap sends the option's
 * own position field rather than the row index, so the pick still names the same option after the
 * list has been narrowed. filterList replaces the contents in place and redraws every row, and get
 * gives direct indexed access to the current, possibly filtered, list.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.data.remote.model.response.FieldOption
import no.renrotor.databinding.ItemReferenceChooseBinding
import no.renrotor.ui.base.adapter.BaseViewHolder

class InvoiceReferenceChooseAdapter(
    referenceOptionsList: List<FieldOption>,
    var listener: ReferenceOptionChooseClickListener
) : RecyclerView.Adapter<InvoiceReferenceChooseAdapter.InvoiceReferenceChooseViewHolder>() {

    var referenceOptionsList: MutableList<FieldOption> = referenceOptionsList.toMutableList()
    /**
     * Clicks go through this copy, so assigning the public listener later does not change where
     * clicks are sent.
     */
    private var referenceOptionChooseClickListener: ReferenceOptionChooseClickListener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceReferenceChooseViewHolder {
        val binding = ItemReferenceChooseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvoiceReferenceChooseViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: InvoiceReferenceChooseViewHolder, position: Int) {
        holder.bind(referenceOptionsList[position])

        holder.itemView.setOnClickListener {
            // The row index is captured at bind time. For example, if filtering leaves an option
            // whose position is 5 in row 0, a tap reports 5. An option with a null position
            // ignores the tap.
            referenceOptionsList[position].position?.let { position ->
                referenceOptionChooseClickListener.onOptionClick(
                    position
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return referenceOptionsList.size
    }

    fun filterList(filteredList: List<FieldOption>) {
        // The adapter's list is cleared and refilled, not replaced, so it stays a separate list
        // from the one the caller passes in.
        referenceOptionsList.clear()
        referenceOptionsList.addAll(filteredList)
        notifyDataSetChanged()
    }

    operator fun get(position: Int): FieldOption {
        return referenceOptionsList[position]
    }

    inner class InvoiceReferenceChooseViewHolder(itemView: View, private var binding: ItemReferenceChooseBinding) :
        BaseViewHolder<FieldOption>(itemView) {

        override fun bind(item: FieldOption) {
            binding.tvReferenceValue.text = item.value
        }
    }
}
