/*
 * Wraps a TextInputLayout and its EditText, configured once from CustomInput XML attributes: hint,
 * optional icon, input type, enabled state, max length and single or multi-line mode. A reactive
 * subscription in init shows the icon only while the field is unfocused and empty. The other
 * methods toggle the stored error text, tint the layout and read or write the text, and all assume
 * init has inflated the layout.
 */
package no.renrotor.ui.widgets.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import no.renrotor.R
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryColorForInputTextLayout

class CustomInput @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var editText: EditText? = null
    private var textInputLayout: TextInputLayout? = null
    private val image: Drawable?
    private val error: String?

    init {
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.CustomInput, 0, 0)
        // Attributes are read by their index in the R.styleable.CustomInput array, so these
        // numbers must follow that array's order.
        val textHint = attributeSet.getString(2)
        image = attributeSet.getDrawable(3)
        val inputType = attributeSet.getString(4)
        error = attributeSet.getString(1)
        // When the attributes are absent, the field defaults to enabled, no length limit (0) and
        // multi-line.
        val enable = attributeSet.getBoolean(0, true)
        val maxInputLength = attributeSet.getInteger(5, 0)
        val singleLine = attributeSet.getBoolean(6, false)
        attributeSet.recycle()

        val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        textInputLayout = inflator.inflate(R.layout.widget_custom_input, this, true).findViewById(R.id.textInputLayout)
        editText = textInputLayout?.editText
        editText?.setTextColor(resources.getColor(R.color.black))
        textInputLayout?.hint = textHint

        if (inputType != null) {
            Utils.setInputType(inputType, editText)
        }

        // Multi-line mode grows to at most 5 lines and drops the keyboard's Enter action;
        // single-line mode caps the field at one line.
        if (!singleLine) {
            editText?.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            editText?.setSingleLine(false)
            editText?.maxLines = 5
        } else {
            editText?.maxLines = 1
        }

        // A disabled field stays visible but takes no focus or typing; TYPE_NULL overrides any
        // input type applied above, so this block must come after it.
        if (!enable) {
            editText?.isFocusable = false
            editText?.inputType = InputType.TYPE_NULL
            editText?.isLongClickable = false
        }
        // Show the icon only while the field is unfocused and empty
        Observable.combineLatest(RxView.focusChanges(editText!!), RxTextView.textChanges(editText!!).map { it.isEmpty() },
                BiFunction<Boolean, Boolean, Boolean> { hasFocus, isEmpty -> !hasFocus && isEmpty })
                .subscribe { show ->
                    if (show) showDrawable() else hideDrawable()
                }

        // A limit such as 10 cuts typed or pasted text to 10 characters; assigning the array
        // replaces any filters the EditText already had.
        if (maxInputLength > 0) {
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
        }
    }

    private fun showDrawable() {
        if (image != null) {
            // The 20 is in pixels and separates the start icon from the text.
            editText?.compoundDrawablePadding = 20
            editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null)
        }
    }

    private fun hideDrawable() {
        editText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun hideError(hide: Boolean) {
        // Passing false shows the error string from the XML attribute and true clears it; with no
        // error attribute set, both clear it.
        textInputLayout!!.error = if (hide) null else error
    }

    fun setPrimaryColorForTextInput(primaryColor: Int) {
        setPrimaryColorForInputTextLayout(primaryColor, textInputLayout!!)
    }

    fun getText(): String {
        return editText!!.text.toString()
    }

    fun setText(text: String?) {
        editText!!.setText(text)
    }
}
