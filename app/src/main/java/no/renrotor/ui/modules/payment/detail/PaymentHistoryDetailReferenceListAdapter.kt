/*
 * Shows each invoice reference of a payment history entry as one line of text: a bold label
 * followed by the reference value. The adapter inflates a row binding and hands it to the inner
 * view holder. The holder's bind builds the styled text, and getReferenceName picks the label:
 * English or Norwegian by the current app language, or a placeholder string when the reference has
 * no name.
 */
package no.renrotor.ui.modules.payment.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import no.renrotor.R
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.Name
import no.renrotor.data.remote.model.response.PaymentHistoryInvoiceReference
import no.renrotor.databinding.ItemPaymentHistoryReferenceListBinding
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class PaymentHistoryDetailReferenceListAdapter : BaseRecyclerAdapter<PaymentHistoryInvoiceReference>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseReferenceViewHolder<PaymentHistoryInvoiceReference> {
        // The row is not attached to the parent here because the RecyclerView adds it itself.
        val binding = ItemPaymentHistoryReferenceListBinding
            .inflate(LayoutInflater.from(parent.context),
                parent, false
            )
        return PaymentHistoryDetailReferenceItemViewHolder(binding.root, binding)
    }

    inner class PaymentHistoryDetailReferenceItemViewHolder(itemView: View, var binding: ItemPaymentHistoryReferenceListBinding) :
        BaseReferenceViewHolder<PaymentHistoryInvoiceReference>(itemView) {
        override fun bind(model: PaymentHistoryInvoiceReference) {
            val reference = getReferenceName(model.name)
            // Only the label carries the bold span, and the value stays plain. A named label
            // already ends in ": ", so with the extra " " the text reads like "PO:  123" with two
            // spaces. The placeholder label ends in ":" only, so it gets a single space.
            val referenceStringBuilder = SpannableStringBuilder()
                .append(reference, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(" ")
                .append(model.value)
            binding.tvReferenceCode.text = referenceStringBuilder
        }

        // Localized reference label, or the placeholder label when the reference has no name
        private fun getReferenceName(name: Name?): String {
            return name?.let {
                // Every language other than the English value falls back to the Norwegian name.
                when (LocaleManager.getLanguage(context)) {
                    Language.ENGLISH.value -> name.english + ": "
                    else -> name.norwegian + ": "
                }
            } ?: context.getString(R.string.invoice_reference_placeholder) + ":"
        }

    }

}
