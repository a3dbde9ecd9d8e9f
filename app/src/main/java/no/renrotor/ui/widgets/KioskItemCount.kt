/*
 * Provides a plus/minus quantity stepper whose range runs from a styleable minimum up to 999. Taps
 * change the private count, redraw through refreshCount and then report the row position and new
 * count to the registered KioskItemClickListener. setItemCount only redraws and does not report.
 * The listener and position are supplied together by setKioskItemClickListener, and the color from
 * setPrimaryColor tints both buttons and the limit alert.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import no.renrotor.R
import no.renrotor.databinding.LayoutKioskItemCountBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryBackgroundTintForButtons
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.interfaces.KioskItemClickListener

class KioskItemCount(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    // region Variables
    private val binding = LayoutKioskItemCountBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read from the styleable attributes and defaults to 0; the minus button hides whenever count
     * equals it.
     */
    private val minCount: Int
    private val maxCount = 999
    private val showMinCount: Boolean
    private var count = 0
    private var primaryColor = Color.BLACK
    private var kioskItemClickListener: KioskItemClickListener? = null
    private var position = 0
    // endregion

    init {
        val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.KioskItemCount, 0, 0)
        // Attribute indices: 0 = count text color, 1 = min count, 2 = show min count
        val countTextColor = customAttrs.getColor(
            0,
            resources.getColor(R.color.white)
        )
        minCount = customAttrs.getInt(1, 0)
        showMinCount = customAttrs.getBoolean(2, false)
        customAttrs.recycle()

        // Draws the starting count of 0 before the click listeners exist, so a fresh view at its
        // minimum starts with minus hidden.
        refreshCount()
        binding.run {
            tvCount.setTextColor(countTextColor)
            ivPlus.setOnClickListener {
                // At the 999 cap a tap leaves the count unchanged and shows an alert instead.
                if (count < maxCount) {
                    count++
                    updateValue()
                } else {
                    AlertUtils.showAlertDialog(
                        context,
                        null,
                        context.getString(R.string.msg_max_buyable),
                        context.getString(R.string.ok),
                        null,
                        primaryColor,
                        null,
                        null
                    )
                }
            }
            ivMinus.setOnClickListener {
                // Taps at the minimum do nothing, so clicks never push count below minCount; with
                // min 1 and count 2, one tap gives 1 and hides minus.
                if (count > minCount) {
                    count--
                    updateValue()
                }
            }
        }
    }

    fun setKioskItemClickListener(kioskItemClickListener: KioskItemClickListener?, position: Int) {
        this.kioskItemClickListener = kioskItemClickListener
        this.position = position
    }

    fun setItemCount(count: Int) {
        this.count = count
        refreshCount()
    }

    // region Theme color implementation
    fun setPrimaryColor(color: Int) {
        this.primaryColor = color
        setPrimaryBackgroundTintForButtons(
            color,
            binding.ivMinus,
            binding.ivPlus
        )
    }
    // endregion

    // region Helper methods
    private fun refreshCount() {
        binding.run {
            tvCount.text = count.toString()
            if (count == minCount) {
                // INVISIBLE rather than GONE keeps the number's space, so the row does not shift
                // when it is hidden.
                tvCount.visibility = if (showMinCount) VISIBLE else INVISIBLE
                ivMinus.hide(true)
            } else {
                tvCount.show()
                ivMinus.show()
            }
        }
    }

    private fun updateValue() {
        refreshCount()
        kioskItemClickListener?.onItemChange(position, count)
    }
    // endregion
}
