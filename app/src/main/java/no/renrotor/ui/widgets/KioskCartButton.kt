/*
 * Shows a cart button with an item count and a localized total price, and keeps it disabled while
 * the cart is empty. Callers push new totals through updateUI. setPrimaryColor gives the container
 * a state list background, and that background's look follows the enabled flag that updateUI sets.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import no.renrotor.R
import no.renrotor.databinding.LayoutKioskCartButtonBinding
import no.renrotor.libs.utils.convertToLocalizedPrice
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

class KioskCartButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    // region Variables
    private val binding = LayoutKioskCartButtonBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    init {
        // Starts in the empty-cart state, so the button is disabled and shows no count or price
        // until a caller reports items.
        updateUI(0, 0.0)
    }

    fun updateUI(cartCount: Int, totalPrice: Double) {
        // Both the view and its container are toggled because the state list background reacts to
        // the container's own enabled state.
        if (cartCount == 0) {
            isEnabled = false
            binding.cartContainer.isEnabled = false
            binding.tvCartCount.hide()
            binding.tvTotalPrice.hide()
            binding.tvCart.setTextColor(ContextCompat.getColor(context, R.color.kiosk_description_color))
        } else {
            binding.tvCartCount.show()
            binding.tvTotalPrice.show()
            binding.tvCartCount.text = cartCount.toString()
            binding.tvTotalPrice.text = convertToLocalizedPrice(context, totalPrice, false, true)
            binding.tvCart.setTextColor(ContextCompat.getColor(context, R.color.white))
            isEnabled = true
            binding.cartContainer.isEnabled = true
        }
    }

    // region Theme Color implementation
    fun setPrimaryColor(color: Int) {
        binding.cartContainer.background = kioskCartButtonStateListDrawable(color)
    }

    /**
     * Builds a two-entry background. The enabled drawable takes the theme color only when it
     * resolves to a GradientDrawable; otherwise it keeps its resource color.
     */
    private fun kioskCartButtonStateListDrawable(primaryColor: Int): StateListDrawable {
        val states = StateListDrawable()
        // Enabled Background
        val enabledBackground = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.kiosk_cart_background_enabled,
            context.theme
        )
        if (enabledBackground is GradientDrawable) {
            enabledBackground.setColor(primaryColor)
        }
        // Disabled Background
        val disabledBackground = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.kiosk_cart_background_disabled,
            context.theme
        )
        // Entries are matched in order, so a disabled container fails the first spec and falls
        // through to the negated one, which matches any state without enabled.
        states.addState(intArrayOf(android.R.attr.state_enabled), enabledBackground)
        states.addState(intArrayOf(-android.R.attr.state_enabled), disabledBackground)
        return states
    }
    // endregion
}
