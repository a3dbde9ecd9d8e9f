/*
 * Shows a list of payment methods where the item at position 0 counts as the selected one: only
 * that row gets enabled background and text and a visible check icon. Tapping any row reports its
 * method to the listener, swaps it with the first item and rebinds the whole list, so the tapped
 * item becomes the new selection. Each created row gets a background whose enabled look has a
 * stroke in primaryColor.
 */
package no.renrotor.ui.widgets.paymentMethodsAdapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import no.renrotor.R
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.databinding.ItemPaymentMethodConferenceMealsBinding
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.ViewHelper

class NewPaymentMethodsAdapter(
    val primaryColor: Int,

    listener: PaymentMethodSelectedListener,
) : RecyclerView.Adapter<NewPaymentMethodsAdapter.PaymentMethodViewHolder>() {

    private var paymentMethodSelectedListener: PaymentMethodSelectedListener = listener
    /**
     * Backing list owned by the adapter; the paymentMethods setter copies entries into it rather
     * than keeping the caller's list.
     */
    private val paymentMethodList = mutableListOf<PaymentMethod>()
    /**
     * Applied to the label only when set; null leaves the layout's own text colour.
     */
    var textColor: Int? = null

    var paymentMethods: MutableList<PaymentMethod>
        get() = paymentMethodList
        set(value) {
            paymentMethodList.clear()
            paymentMethodList.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemPaymentMethodConferenceMealsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.btnMethod.background =
            parent.context.paymentMethodsStateListDrawable(primaryColor)
        setPrimaryColorTintForIcons(
            primaryColor,
            binding.ivCheck
        )
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.binding.viewForeground.setOnClickListener {
            // Example: tapping position 2 of [A, B, C] reports C and then gives [C, B, A]; it is a
            // swap, not a move, so A lands where C was. The full refresh rebinds every row, which
            // also renews the position each click listener captured.
            paymentMethodSelectedListener.onPaymentMethodSelected(paymentMethods[position])
            Collections.swap(paymentMethods, position, 0)
            notifyDataSetChanged()
        }
        textColor?.let {
            holder.binding.tvPaymentMethod.setTextColor(it)
        }
        when {
            // Names match case-insensitively; image resource 0 clears any image a recycled row
            // still shows.
            paymentMethods[position].name.equals("stripe", true) -> {
                holder.binding.btnMethod.setImageResource(0)
                holder.binding.tvPaymentMethod.text =
                    holder.binding.tvPaymentMethod.context?.getString(R.string.text_card)
            }
            paymentMethods[position].name.equals("invoice", true) -> {
                holder.binding.btnMethod.setImageResource(0)
                holder.binding.tvPaymentMethod.text =
                    holder.binding.tvPaymentMethod.context?.getString(R.string.txt_invoice)
            }
            paymentMethods[position].name.equals("vipps", true) -> {
                holder.binding.btnMethod.setImageResource(
                    R.drawable.payment_method_vipps
                )
                // Vipps is shown by its image alone, so the label is emptied.
                holder.binding.tvPaymentMethod.text = ""
            }
            else ->{
                holder.binding.btnMethod.setImageResource(0)
                // Any other name is shown as it arrives.
                holder.binding.tvPaymentMethod.text =
                    paymentMethods[position].name
            }
        }
        // The first item is the selected payment method
        holder.binding.btnMethod.isEnabled = position == 0
        holder.binding.tvPaymentMethod.isEnabled = position == 0
        holder.binding.ivCheck.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = paymentMethodList.size

    private fun Context.paymentMethodsStateListDrawable(colorPrimary: Int): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // If the resource is not a GradientDrawable the cast yields null, the stroke is skipped
        // and the enabled states get no drawable.
        val enabledDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.payment_method_conf_meals_bg_enabled, theme
        ) as? GradientDrawable
        enabledDrawable?.setStroke(ViewHelper.toPx(this, 2), colorPrimary)
        val disabledDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.payment_method_conf_meals_bg_disabled, theme
        )
        // States are matched in the order added and the first match wins, so this entry serves any
        // enabled row; the last entry covers rows neither pressed nor enabled.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            enabledDrawable
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_enabled),
            disabledDrawable
        )
        return stateListDrawable
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views.
     */
    class PaymentMethodViewHolder(
        val binding: ItemPaymentMethodConferenceMealsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
