/*
 * Shows invoice references in a RecyclerView, with one of two row layouts per reference: a
 * text-input row or a pick-from-list row. The row count and each row's type come from this class's
 * own copy of the constructor list, not from the base adapter's list helpers. Input rows get the
 * building styles manager, and list rows get the click listener so that a tap can be reported back
 * to the screen.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.databinding.ItemReferenceInputBinding
import no.renrotor.databinding.ItemReferenceListBinding
import no.renrotor.libs.utils.BuildingStylesManager

class InvoiceReferenceAdapter(
    referenceList: List<InvoiceReference>,
    listener: ReferenceListClickListener,
    private var buildingStylesManager: BuildingStylesManager
) : BaseRecyclerAdapter<InvoiceReference>() {
    /**
     * View type values returned by getItemViewType; onCreateViewHolder only tests for
     * referenceInput, so any other value gives a list row.
     */
    private val referenceInput = 1

    private val referenceSelect = 2

    /**
     * A new list, so later changes to the caller's list do not change the rows shown here.
     */
    private var referenceList: MutableList<InvoiceReference> = referenceList.toMutableList()

    private var referenceListClickListener: ReferenceListClickListener = listener

    override fun getItemCount(): Int {
        return referenceList.size
    }

    // References with options are picked from a list, the rest are typed in
    override fun getItemViewType(position: Int): Int {
        return when {
            // A reference with fieldOptions null or empty becomes an input row; one with at least
            // one option becomes a list row.
            referenceList[position].fieldOptions.isNullOrEmpty() -> referenceInput
            else -> referenceSelect
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseReferenceViewHolder<InvoiceReference> {
        return when {
            viewType == referenceInput -> {
                val binding = ItemReferenceInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceReferenceInputViewHolder(binding.root, binding, buildingStylesManager)
            }
            else -> {
                val binding = ItemReferenceListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceReferenceListViewHolder(binding.root, binding, referenceListClickListener)
            }
        }
    }
}
