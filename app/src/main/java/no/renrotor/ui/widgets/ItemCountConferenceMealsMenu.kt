/*
 * Provides an editable quantity stepper whose count is bounded by minCount and maxCount. Plus and
 * minus taps change count, redraw tvCount and notify the optional CartRowClickListener with the
 * row position. Typed text is checked only when tvCount loses focus, and typed edits are ignored
 * until setItemCount has been called once, which ends the initial state.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import no.renrotor.R
import no.renrotor.databinding.LayoutItemCountConferenceMealsBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.base.interfaces.CartRowClickListener

class ItemCountConferenceMealsMenu(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding: LayoutItemCountConferenceMealsBinding
    private var controlsVisible: Boolean
    private var countVisible: Boolean
    private var count: Int
    /**
     * Stays true until setItemCount runs; while it is true, losing focus neither rewrites the
     * count nor notifies the listener.
     */
    private var isInitialState: Boolean = true

    private var cartRowClickListener: CartRowClickListener? = null
    private var position = 0

    private var maxCount: Int = 999
    private var minCount: Int = 0

    private var primaryColor: Int = Color.BLACK
    private var quantityUpdatable: Boolean = true

    init {
        binding = LayoutItemCountConferenceMealsBinding.inflate(LayoutInflater.from(context), this, true)

        val arr =
            context.obtainStyledAttributes(attrs, R.styleable.ItemCountConferenceMealsMenu, 0, 0)
        // Defaults to 0, matching the default minCount, whereas the ItemCount stepper starts at 1.
        count = arr.getInt(R.styleable.ItemCountConferenceMealsMenu_count, 0)
        controlsVisible =
            arr.getBoolean(R.styleable.ItemCountConferenceMealsMenu_controlsVisible, true)
        countVisible =
            arr.getBoolean(R.styleable.ItemCountConferenceMealsMenu_countVisible, true)
        arr.recycle()

        binding.tvPlus.visibility = if (controlsVisible) VISIBLE else INVISIBLE
        binding.tvMinus.visibility = if (controlsVisible) VISIBLE else INVISIBLE
        binding.tvCount.visibility = if (countVisible) VISIBLE else GONE
        refreshCount()

        binding.tvPlus.setOnClickListener {
            if (quantityUpdatable) {
                if (count < maxCount) {
                    count++
                    updateValue()
                } else {
                    val messageResId = context.getString(R.string.msg_max_buyable)
                    // The primaryColor stored by setPrimaryColor colors this dialog's button text.
                    AlertUtils.showConfirmDialog(context, null, messageResId, buttonTextColor = primaryColor)
                }
            }
        }

        binding.tvMinus.setOnClickListener {
            if (quantityUpdatable) {
                // The lower bound is the adjustable minCount, so with the default of 0 the count
                // can reach zero.
                if (count > minCount) {
                    count--
                    updateValue()
                }
            }
        }

        // Reports the typed quantity once the field loses focus and hides the keyboard
        binding.tvCount.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Clearing the field resets count to minCount and reports it; for example, an
                // emptied field with minCount 2 shows and reports 2.
                if (binding.tvCount.text.isEmpty() && !isInitialState) {
                    count = minCount
                    refreshCount()
                    cartRowClickListener?.onItemChange(position, minCount)
                } else if (!isInitialState) {
                    // Non-empty text is parsed as a number and kept within minCount and maxCount.
                    count = binding.tvCount.text.toString().toLongOrNull()
                        ?.coerceIn(minCount.toLong(), maxCount.toLong())?.toInt() ?: count
                    refreshCount()
                    cartRowClickListener?.onItemChange(position, count)
                }
                // The keyboard is hidden on every focus loss, including during the initial state.
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * Changing a bound does not adjust a count that is already outside it.
     */
    fun setMinCount(minCount: Int) {
        this.minCount = minCount
    }

    private fun refreshCount() {
        binding.tvCount.setText(count.toString())
    }

    fun setCartRowClickListener(cartRowClickListener: CartRowClickListener?, position: Int) {
        this.cartRowClickListener = cartRowClickListener
        this.position = position
    }

    fun getItemCount(): Int {
        // Reads the shown text rather than the count field, passing 1 as the second argument to
        // Utils.getInt.
        return Utils.getInt(binding.tvCount.text.toString(), 1)
    }

    fun setItemCount(itemCount: Int) {
        count = itemCount
        refreshCount()
        isInitialState = false
    }

    fun setQuantityUpdatable(quantityUpdatable: Boolean) {
        this.quantityUpdatable = quantityUpdatable
    }

    /**
     * With no listener set, the change is only drawn, not reported.
     */
    private fun updateValue() {
        refreshCount()
        cartRowClickListener?.onItemChange(position, count)
    }

    fun setPrimaryColor(color: Int) {
        // Only stores the color for the max-count dialog; unlike ItemCount, no text is recolored.
        primaryColor = color
    }
}
