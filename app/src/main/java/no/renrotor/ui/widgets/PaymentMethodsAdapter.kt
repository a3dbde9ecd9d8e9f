/*
 * Lists payment methods, and the row at index 0 counts as the selected one. Setting paymentMethods
 * copies the given list into the adapter's own list and refreshes every row. Tapping a row swaps
 * it into index 0 and refreshes again, so onBindViewHolder redraws which row looks enabled.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import no.renrotor.R
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.databinding.ItemPaymentMethodBinding

class PaymentMethodsAdapter : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodViewHolder>() {
    // region Variables
    private val paymentMethodItems: MutableList<PaymentMethod> = mutableListOf()
    /**
     * Applied when a row is bound; while null, rows keep the layout's color.
     */
    var textColor: Int? = null

    var paymentMethods: List<PaymentMethod>
        get() = paymentMethodItems
        set(value) {
            paymentMethodItems.clear()
            paymentMethodItems.addAll(value)
            notifyDataSetChanged()
        }
    // endregion

    // region Override methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.binding.run {
            viewForeground.setOnClickListener {
                // The getter returns the adapter's own mutable list, so the swap reorders the data
                // in place; with [A, B, C], tapping C gives [C, B, A].
                Collections.swap(paymentMethods, position, 0)
                notifyDataSetChanged()
            }
            textColor?.let { tvPaymentMethod.setTextColor(it) }
            // Names match case-insensitively. Recognised names get a string resource, or for vipps
            // only a logo with empty text; any other name is shown as is.
            if (paymentMethods[position].name.equals("stripe", ignoreCase = true)) {
                // Clearing the image matters because a recycled holder may still show the vipps
                // logo.
                btnMethod.setImageResource(0)
                val context: Context? = tvPaymentMethod.context
                tvPaymentMethod.text = context?.getString(R.string.text_card)
            } else if(paymentMethods[position].name.equals("invoice", ignoreCase = true)) {
                btnMethod.setImageResource(0)
                val context: Context? = tvPaymentMethod.context
                tvPaymentMethod.text = context?.getString(R.string.txt_invoice)
            }
            else if (paymentMethods[position].name.equals("vipps", ignoreCase = true)) {
                btnMethod.setImageResource(R.drawable.payment_method_vipps)
                tvPaymentMethod.text = ""
            }
            else {
                btnMethod.setImageResource(0)
                tvPaymentMethod.text = paymentMethods[position].name
            }
            // Only row 0 is enabled, which is how the selected method is shown.
            btnMethod.isEnabled = position == 0
            tvPaymentMethod.isEnabled = position == 0
        }
    }

    override fun getItemCount() = paymentMethods.size
    // endregion

    class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)
}
