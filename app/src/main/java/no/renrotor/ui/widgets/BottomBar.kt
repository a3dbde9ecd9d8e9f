/*
 * Builds a price-and-action bar from inflated layout views. The constructor reads the label,
 * value, unit, note, button text and button background from XML attributes, hides text views left
 * unset, and sets up a horizontal payment-method list. After that, callers change texts, colors,
 * listeners and section visibility through setters that write straight into the binding, and the
 * getters read the shown text back. The payment-method list is owned by paymentMethodsAdapter:
 * setPaymentMethods fills it and reveals its title, and getSelectedPaymentMethod reads from the
 * same adapter.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import no.renrotor.R
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.databinding.LayoutBottomBarBinding
import no.renrotor.libs.utils.getButtonTextColorStateList
import no.renrotor.ui.widgets.recyclerview.SpacingItemDecorator

class BottomBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val binding: LayoutBottomBarBinding =
        LayoutBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created in init before any setter can run, so setPaymentMethods and getSelectedPaymentMethod
     * can use it right after construction; reassigning it would leave rvPaymentMethods bound to
     * the old adapter.
     */
    lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    init {
        val arr =
            context.obtainStyledAttributes(attrs, R.styleable.BottomBar, 0, 0)

        val label = arr.getString(R.styleable.BottomBar_label)
        val value = arr.getString(R.styleable.BottomBar_value)
        val unit = arr.getString(R.styleable.BottomBar_unit)
        val buttonText = arr.getString(R.styleable.BottomBar_buttonText)
        val note = arr.getString(R.styleable.BottomBar_note)
        val buttonBackground = arr.getDrawable(R.styleable.BottomBar_buttonBackground)

        // Every attribute value is copied out before recycle, since the TypedArray must not be
        // read after it is returned.
        arr.recycle()

        setAndManageLabel(binding.txtPriceLabel, label)
        setAndManageLabel(binding.txtValue, value)
        setAndManageLabel(binding.txtUnit, unit)
        setAndManageLabel(binding.tvNote, note)

        // TextUtils.isEmpty treats both null and an empty string as missing, so the button is
        // hidden in either case.
        if (TextUtils.isEmpty(buttonText)) {
            binding.button.isVisible = false
        } else {
            binding.button.text = buttonText
        }

        binding.button.background = buttonBackground

        paymentMethodsAdapter = PaymentMethodsAdapter()
        binding.rvPaymentMethods.adapter = paymentMethodsAdapter
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The spacing comes from default_margin_x0_5, converted to whole pixels by
        // getDimensionPixelSize.
        val itemDecoration = SpacingItemDecorator(resources.getDimensionPixelSize(R.dimen.default_margin_x0_5), 0)
        binding.rvPaymentMethods.addItemDecoration(itemDecoration)
    }


    // Shows the label with the given text, or hides it when there is none
    private fun setAndManageLabel(textView: TextView, text: String?) {
        // Only null hides the view; an empty string is still assigned and keeps the view visible.
        text?.let {
            textView.text = it
            textView.visibility = View.VISIBLE
        } ?: run { textView.visibility = View.GONE }
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    fun setScanButtonClickListener(listener: OnClickListener?) {
        binding.btnScanQrCode.setOnClickListener(listener)
    }

    /**
     * The title, scan button and divider are toggled as one group, and GONE removes them from
     * layout instead of leaving a gap.
     */
    fun setScanQrButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvTitleButton.visibility = View.VISIBLE
            binding.btnScanQrCode.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.tvTitleButton.visibility = View.GONE
            binding.btnScanQrCode.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    fun getUnit(): String {
        return binding.txtUnit.text.toString()
    }

    /**
     * Unlike the constructor, this setter and the other text setters below always make their view
     * visible, even when given null.
     */
    fun setUnit(unit: String?) {
        binding.txtUnit.text = unit
        binding.txtUnit.visibility = View.VISIBLE
    }

    fun getValue(): String {
        return binding.txtValue.text.toString()
    }

    fun setValue(value: String?) {
        binding.txtValue.text = value
        binding.txtValue.visibility = View.VISIBLE
    }

    fun setValue(value: CharSequence?) {
        binding.txtValue.text = value
        binding.txtValue.visibility = View.VISIBLE
    }

    fun getLabel(): String {
        return binding.txtPriceLabel.text.toString()
    }

    fun setLabel(label: String?) {
        binding.txtPriceLabel.text = label
        binding.txtPriceLabel.visibility = View.VISIBLE
    }

    fun getNote(): String {
        return binding.tvNote.text.toString()
    }

    fun setNote(note: String?) {
        binding.tvNote.text = note
        binding.tvNote.visibility = View.VISIBLE
    }

    fun setButtonEnabled(status: Boolean) {
        binding.button.isEnabled = status
    }

    fun setExpireMessageEnabled(status: Boolean) {
        binding.bottomBarTvCartItemExpire.isVisible = !status
    }

    fun setButtonText(buttonText: String) {
        binding.button.text = buttonText
        binding.button.isVisible = buttonText.isNotEmpty()
    }

    /**
     * An empty list still shows the title and the list. The adapter receives a new mutable copy,
     * so later changes to the caller's list do not reach it.
     */
    fun setPaymentMethods(paymentMethods: List<PaymentMethod>) {
        binding.tvTitlePayBy.visibility = View.VISIBLE
        binding.rvPaymentMethods.visibility = View.VISIBLE
        paymentMethodsAdapter.paymentMethods = paymentMethods.toMutableList()
    }

    /**
     * The first entry counts as selected; null when setPaymentMethods supplied no method.
     */
    fun getSelectedPaymentMethod(): PaymentMethod? {
        return paymentMethodsAdapter.paymentMethods.firstOrNull()
    }

    @JvmOverloads
    fun setViewColors(
        textColor: Int,
        enabledButtonColor: Int,
        hideBorder: Boolean,
        disabledButtonColor: Int = R.color.colorPrimaryDarkBlack
    ) {
        binding.txtValue.setTextColor(textColor)
        binding.txtPriceLabel.setTextColor(textColor)
        binding.tvTitleButton.setTextColor(textColor)
        binding.tvTitlePayBy.setTextColor(textColor)
        binding.tvNote.setTextColor(textColor)

        binding.button.backgroundTintList = getButtonTextColorStateList(
            context.getColor(disabledButtonColor),
            enabledButtonColor
        )
        // hideBorder sets the glow's visibility either way here, whereas showTopBorder can only
        // show it.
        binding.bottomBarGlow.visibility = if (hideBorder) View.GONE else View.VISIBLE
    }

    fun setButtonTextColor(textColor: Int) {
        binding.button.setTextColor(textColor)
    }

    fun showTopBorder() {
        binding.bottomBarGlow.visibility = View.VISIBLE
    }
}
