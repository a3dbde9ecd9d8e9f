/*
 * Provides a plus/minus quantity stepper whose count lives in the count field and is mirrored into
 * tvCount by refreshCount. Taps on plus or minus change count within MIN_COUNT and maxCount,
 * redraw it, and report the new value with the row position to the CartRowClickListener given to
 * setCartRowClickListener. That listener must be set before the first tap that changes the count.
 * Changes made through setItemCount only redraw and do not notify.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import no.renrotor.R
import no.renrotor.databinding.LayoutItemCountBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.ui.base.interfaces.CartRowClickListener

class ItemCount(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        private const val MIN_COUNT = 1
    }

    private val binding: LayoutItemCountBinding
    private val controlsVisible: Boolean
    private val countVisible: Boolean
    private var count: Int

    private var cartRowClickListener: CartRowClickListener? = null
    private var position = 0

    /**
     * Upper bound for plus taps; once it is reached, a plus tap opens an alert instead of
     * incrementing.
     */
    private var maxCount: Int = 999
    private var primaryColor: Int = Color.BLACK
    private var quantityUpdatable: Boolean = true

    init {
        binding = LayoutItemCountBinding.inflate(LayoutInflater.from(context), this, true)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.ItemCount, 0, 0)
        count = arr.getInt(R.styleable.ItemCount_count, 1)
        controlsVisible = arr.getBoolean(R.styleable.ItemCount_controlsVisible, true)
        countVisible = arr.getBoolean(R.styleable.ItemCount_countVisible, true)
        arr.recycle()

        // INVISIBLE keeps the hidden controls' layout space, whereas a hidden count is GONE and
        // takes none.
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
                    val buttonTitleResId = context.getString(R.string.ok)
                    AlertUtils.showAlertDialog(context, null, messageResId, buttonTitleResId, null, primaryColor, null, null)
                }
            }
        }
        binding.tvMinus.setOnClickListener {
            // With quantityUpdatable false, both buttons ignore taps. Example: at count 1 a minus
            // tap does nothing, since MIN_COUNT is 1.
            if (quantityUpdatable) {
                if (count > MIN_COUNT) {
                    count--
                    updateValue()
                }
            }
        }
    }

    /**
     * Does not clamp the current count; a count already above the new maximum only blocks further
     * increments.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setCartRowClickListener(cartRowClickListener: CartRowClickListener?, position: Int) {
        this.cartRowClickListener = cartRowClickListener
        this.position = position
    }

    private fun refreshCount() {
        binding.tvCount.text = count.toString()
    }

    fun getItemCount(): Int {
        // Reads the displayed text rather than the count field, passing MIN_COUNT as the second
        // argument to Utils.getInt.
        return Utils.getInt(binding.tvCount.text.toString(), MIN_COUNT)
    }

    fun setItemCount(itemCount: Int) {
        count = itemCount
        refreshCount()
    }

    fun setQuantityUpdatable(quantityUpdatable: Boolean) {
        this.quantityUpdatable = quantityUpdatable
    }

    private fun updateValue() {
        refreshCount()
        // Throws NullPointerException if no listener was set, because of the non-null assertion.
        cartRowClickListener!!.onItemChange(position, count)
    }

    fun setPrimaryColor(color: Int) {
        primaryColor = color
        setPrimaryTextColor(color, binding.tvCount, binding.tvPlus, binding.tvMinus)
    }
}
