/*
 * Fills the receipt header layout from a ReceiptListItem.Header and ignores every other item type.
 * Vendor details, payment date and receipt number are set only when both the receipt and its
 * vendor are non-null. The receipt title label needs only the receipt. The checkout position id
 * and order id are set on every Header bind. A recycled holder keeps its earlier text in any field
 * that a bind skips.
 */
package no.renrotor.ui.modules.payment.receipt.adapter

import no.renrotor.R
import no.renrotor.data.model.ReceiptListItem
import no.renrotor.databinding.AdapterReceiptHeaderBinding
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class ReceiptHeaderViewHolder(var binding: AdapterReceiptHeaderBinding) :
    BaseReferenceViewHolder<ReceiptListItem>(binding.root) {
    override fun bind(model: ReceiptListItem) {
        if (model is ReceiptListItem.Header) {
            model.receiptModel.receipt?.let { receipt ->
                receipt.vendor?.run {
                    binding.companyName.text = title
                    // Joins the localized org-number label and the vendor's number with one space.
                    binding.organizationNumber.text =
                        "%s %s".format(itemView.context.getString(R.string.txt_org_no), organizationNumber)
                    binding.address.text = address
                    binding.website.text = website
                    binding.paymentDate.text = receipt.issuedAt
                    binding.receiptNumber.text = itemView.context.getString(R.string.txt_receipt_format,
                        itemView.context.getString(R.string.txt_receipt_number),
                        receipt.receiptNumber.toString())
                }
                // A type of exactly "sales_receipt" picks the sales title. Any other value,
                // including null, picks the return receipt title.
                binding.salesReceiptLabel.text =
                    if (model.receiptModel.type == "sales_receipt") itemView.context.getString(R.string.txt_receipt_title)
                    else itemView.context.getString(R.string.txt_return_receipt_title)
            }

            // posId is passed to the format as it is, so a null value reaches the formatter
            // unchanged.
            binding.positionId.text = itemView.context.getString(R.string.txt_receipt_format,
                itemView.context.getString(R.string.txt_receipt_checkout_pos_id),
                model.receiptModel.posId)

            binding.orderNumber.text = itemView.context.getString(R.string.txt_receipt_format,
                itemView.context.getString(R.string.txt_receipt_order_id),
                model.receiptModel.orderId.toString())
        }
    }
}
