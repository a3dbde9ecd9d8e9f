/*
 * Binds every non-header receipt row into one four-column layout: name, basis, VAT amount and
 * price. Each item kind decides which columns are visible and what they hold. Because holders are
 * reused across kinds, each populate method sets visibility on every column it uses. Money values
 * go through CurrencyUtils. A missing amount is passed on as Double.NaN, not skipped. A Header
 * routed here is a no-op.
 */
package no.renrotor.ui.modules.payment.receipt.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import no.renrotor.R
import no.renrotor.data.model.ReceiptListItem
import no.renrotor.databinding.ItemReceiptBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.bold
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.removeTrailingZeros
import no.renrotor.libs.utils.show
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class ReceiptItemViewHolder(var binding: ItemReceiptBinding) : BaseReferenceViewHolder<ReceiptListItem>(binding.root) {
    override fun bind(model: ReceiptListItem) {
        when (model) {
            is ReceiptListItem.ProductItem -> {
                populateReceiptOrderItem(model)
            }
            is ReceiptListItem.VatPriceItem -> populateVatPriceItem(model)

            is ReceiptListItem.CategoryTitle -> populateCategoryTitle(model)
            is ReceiptListItem.PaymentMethodOrderItem -> populatePaymentMethodOrderItem(model)
            is ReceiptListItem.Header -> Unit
        }
    }

    private fun populatePaymentMethodOrderItem(model: ReceiptListItem.PaymentMethodOrderItem) {
        // Only the first character is title-cased; the rest of the title stays as it is. A null
        // title clears the text.
        binding.tvProductName.text = model.paymentMethodItem.title?.replaceFirstChar { it.titlecaseChar() }
        binding.tvBasis.hide()
        binding.tvVatAmount.hide()
        binding.tvPrice.show()
        // Payment rows show only the name and price columns.
        binding.tvPrice.text = CurrencyUtils.getLocalizedPriceWithoutUnit(model.paymentMethodItem.amount ?: Double.NaN,
            true)
    }

    private fun populateCategoryTitle(model: ReceiptListItem.CategoryTitle) {
        binding.tvProductName.text = model.title
        // Each optional column label is shown when non-null and hidden when null.
        model.basis?.let {
            binding.tvBasis.apply {
                text = model.basis
                show()
            }
        } ?: binding.tvBasis.hide()

        model.vatTitle?.let {
            binding.tvVatAmount.apply {
                text = model.vatTitle
                show()
            }
        } ?: binding.tvVatAmount.hide()

        model.priceTitle?.let {
            binding.tvPrice.apply {
                text = model.priceTitle
                show()
            }
        } ?: binding.tvPrice.hide()

        // Bold is only applied here, never reset, so reuse of a bolded holder depends on the bold
        // helper.
        if (model.makeBold) {
            binding.tvProductName.bold()
            binding.tvBasis.bold()
            binding.tvVatAmount.bold()
            binding.tvPrice.bold()
        }
    }

    /**
     * VAT summary rows fill all four columns: rate, amount without VAT, VAT amount and total.
     */
    private fun populateVatPriceItem(model: ReceiptListItem.VatPriceItem) {
        binding.tvProductName.text = model.vatPercentValue.toString()
        binding.tvBasis.show()
        binding.tvBasis.text =
            CurrencyUtils.getLocalizedPriceWithoutUnit(model.vatPriceItem.totalPriceWithoutVat ?: Double.NaN, true)
        binding.tvVatAmount.show()
        binding.tvVatAmount.text =
            CurrencyUtils.getLocalizedPriceWithoutUnit(model.vatPriceItem.totalVatAmount ?: Double.NaN, true)
        binding.tvPrice.show()
        binding.tvPrice.text =
            CurrencyUtils.getLocalizedPriceWithoutUnit(model.vatPriceItem.totalPrice ?: Double.NaN, true)
    }

    private fun populateReceiptOrderItem(model: ReceiptListItem.ProductItem) {
        // The name column holds two lines: the product title, then quantity and unit price. A
        // missing quantity or unit price becomes 0.0.
        binding.tvProductName.text = addStartPadding(model.product.title.orEmpty(),
            model.product.quantity ?: 0.0,
            model.product.perItemTotalPrice ?: 0.0)
        // Product rows hide basis and show the tax rate's toString in the VAT column.
        binding.tvBasis.hide()
        binding.tvVatAmount.show()
        binding.tvVatAmount.text = model.product.taxRate.toString()
        binding.tvPrice.show()
        binding.tvPrice.text =
            CurrencyUtils.getLocalizedPriceWithoutUnit(model.product.totalPrice ?: Double.NaN, true)

    }

    /**
     * Builds the title, a newline, and a localized "quantity × price" line. The second paragraph
     * gets a 30px first-line indent. Lines it wraps onto get no indent.
     */
    private fun addStartPadding(productTitle: String, quantity: Double, pricePerItem: Double): CharSequence {
        val formattedPrice = CurrencyUtils.getLocalizedPriceWithUnit(itemView.context, pricePerItem, true)

        val productSpan = SpannableStringBuilder(productTitle)

        productSpan.append('\n')
        // Recorded after the newline, so the span covers only the price-detail paragraph and
        // leaves the title unindented.
        val priceDetail = productSpan.length
        productSpan.append(itemView.context.getString(R.string.txt_receipt_price_per_item,
            quantity.removeTrailingZeros(), formattedPrice))
        productSpan.setSpan(LeadingMarginSpan.Standard(30, 0), priceDetail, productSpan.length, 0)
        // Returns a non-editable copy of the built text.
        return SpannableString.valueOf(productSpan)
    }
}
