/*
 * TextInputLayout that restyles its error line each time errors are enabled: alert icon at its
 * end, full parent width and no padding.
 */
package no.renrotor.ui.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import no.renrotor.R

class CustomTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (!enabled) return
        try {
            // The error view is a private field of the Material class, read by reflection; if the
            // field is absent or of another type, the exception is printed and the remaining
            // styling is skipped.
            val mErrorViewField = TextInputLayout::class.java.getDeclaredField("mErrorView")
            mErrorViewField.isAccessible = true
            val mErrorView = mErrorViewField[this] as TextView

            mErrorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alert, 0)
            //Make the error view fill its parent's width.
            mErrorView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    mErrorView.layoutParams.height
            )

            mErrorView.setPadding(0, 0, 0, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
