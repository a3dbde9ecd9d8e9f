/*
 * Supplies a fixed list of receipt items to a RecyclerView. A Header item gets the header layout
 * and holder; every other item gets the shared item layout and ReceiptItemViewHolder. The layout
 * resource id serves as the view type, so onCreateViewHolder can map it straight back to a holder.
 * CustomDividerItemDecoration reads receiptItemsList directly to decide divider placement.
 */
package no.renrotor.ui.modules.payment.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import no.renrotor.R
import no.renrotor.data.model.ReceiptListItem
import no.renrotor.databinding.AdapterReceiptHeaderBinding
import no.renrotor.databinding.ItemReceiptBinding
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class ReceiptOrderAdapter(val receiptItemsList: List<ReceiptListItem>) :
    BaseRecyclerAdapter<ReceiptListItem>() {


    override fun getItemCount(): Int = receiptItemsList.size

    override fun getItemViewType(position: Int): Int {

        // Only Header items use the header layout; every other subtype shares item_receipt.
        return if (receiptItemsList[position] is ReceiptListItem.Header) {
            R.layout.adapter_receipt_header

        } else {
            R.layout.item_receipt
        }
    }

    /**
     * Any view type other than the header layout id yields an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReferenceViewHolder<ReceiptListItem> =
        if (viewType == R.layout.adapter_receipt_header) {
            ReceiptHeaderViewHolder(AdapterReceiptHeaderBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))

        } else {
            ReceiptItemViewHolder(ItemReceiptBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
        }


    override fun onBindViewHolder(holder: BaseReferenceViewHolder<in ReceiptListItem>, position: Int) {
        // Each holder receives the item at its position and decides for itself how to render it.
        holder.bind(receiptItemsList[position])
    }

}
