/*
 * Extension functions that toggle view visibility, report text edits, hide the keyboard when the
 * Done action fires, deliver a view's height once it is known, and style TextView content. Each
 * function works only on its own receiver, and none of them share state. The height helper waits
 * for the next layout pass when the height is still zero.
 */
package no.renrotor.libs.utils

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Passing true makes the view INVISIBLE, so it keeps its space in the layout; the default false
 * makes it GONE and removes that space.
 */
fun View.hide(makeInvisible: Boolean = false) {
    visibility = if (makeInvisible) View.INVISIBLE else View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * This is the inverse of setVisible, so setGone(true) has the same effect as setVisible(false).
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(charSequence: CharSequence?,
                                       start: Int,
                                       count: Int,
                                       after: Int) {
        }

        // Only this callback forwards anything, and it sends the whole current text on every
        // change rather than just the changed range.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }
    })
}

fun EditText.hideKeyboardOnDone() {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
            CommonUtils.hideSoftKeyboard(context)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after focus is cleared and the keyboard is hidden.
        false
    }
}

fun View.height(function: (height: Int) -> Unit) {
    // A height of 0 is taken to mean the view has not been laid out yet. The listener unregisters
    // itself before calling back, so the callback runs only once.
    if (height == 0) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function.invoke(height)
            }
        })
    } else {
        function.invoke(height)
    }
}

fun TextView.makeTitleBold(title: String, content: String) {
    val spannableBuilder = SpannableStringBuilder().apply {
        // The end of the span is exclusive, so the text appended afterwards stays regular. For
        // example, title "Sum:" and content "42" give "Sum: 42" with only "Sum:" in bold.
        append(title, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = spannableBuilder.append(" ").append(content)
}

fun TextView.bold() {
    this.setTypeface(this.typeface, Typeface.BOLD)
}

fun TextView.setIconColor(@ColorInt color: Int) {
    // Only the first slot of the compound drawables (left) is tinted. If that slot is null,
    // nothing is tinted, even when other slots hold drawables.
    compoundDrawables.firstOrNull()?.let {
        it.setTint(color)
    }
}
