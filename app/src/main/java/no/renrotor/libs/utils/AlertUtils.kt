/*
 * Shows dialogs, snackbars and toasts from one shared object whose methods each build, show and
 * return or forget their own view, with no state kept between calls. Both dialog builders share
 * the same steps: the builder takes the message, the positive button and the app dialog theme, the
 * dialog is shown, and only then are the button colours applied through
 * getButtonTextColorStateList. The snackbar path first hides the soft keyboard through CommonUtils
 * and then shows a message that stays until it is dismissed.
 */
package no.renrotor.libs.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import no.renrotor.R

object AlertUtils {

@JvmStatic
fun showConfirmDialog(
    context: Context,
    title: String? = null,
    message: String,
    positiveButtonText: String = context.getString(R.string.ok),
    @ColorInt buttonTextColor: Int = Color.BLACK,
    positiveListener: DialogInterface.OnClickListener? = null
): AlertDialog {
    // Not cancelable, so the user must press the button to close the dialog.
    val alertDialogBuilder = AlertDialog
        .Builder(context, R.style.AlertDialogTheme)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, positiveListener)
        .setCancelable(false)

    title?.let {
        alertDialogBuilder.setTitle(title)
    }

    // The buttons are coloured after show() because AlertDialog buttons are fetched from the shown
    // dialog.
    val dialog = alertDialogBuilder.show()

    // Enabled buttons take buttonTextColor and disabled ones stay black.
    val colorStateList = getButtonTextColorStateList(colorEnabled = buttonTextColor)

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorStateList)

    return dialog
}

@JvmStatic
fun showAlertDialog(
    context: Context,
    title: String? = null,
    message: String,
    positiveButtonText: String = context.getString(R.string.ok),
    negativeButtonText: String? = null,
    @ColorInt buttonTextColor: Int = Color.BLACK,
    positiveListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener? = null
): AlertDialog {
    val alertDialogBuilder = AlertDialog
        .Builder(context, R.style.AlertDialogTheme)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, positiveListener)
        .setCancelable(false)

    title?.let {
        alertDialogBuilder.setTitle(title)
    }

    // The negative button is added only when its text is given; a listener without text is
    // dropped.
    negativeButtonText?.let {
        alertDialogBuilder.setNegativeButton(negativeButtonText, negativeListener)
    }

    val dialog = alertDialogBuilder.show()

    val colorStateList = getButtonTextColorStateList(colorEnabled = buttonTextColor)

    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorStateList)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorStateList)

    return dialog
}

@JvmStatic
fun showSnackBarInfiniteMessage(
    layout: View?,
    message: String?,
    actionText: String?,
    actionClick: View.OnClickListener? = null
) {

    // Does nothing when the layout is null or the message is null or empty.
    layout?.let { view ->

        if (!TextUtils.isEmpty(message)) {

            CommonUtils.hideSoftKeyboard(view.context)

            // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed; the elvis only
            // satisfies the nullable type, since empty messages were already skipped.
            val snackBar = Snackbar
                .make(view, message ?: "", Snackbar.LENGTH_INDEFINITE)

            // Both the action text and the listener are needed for an action button to appear.
            if (actionText != null && actionClick != null) {
                snackBar.setAction(actionText, actionClick)
            }

            snackBar.show()
        }

    }
}

@JvmStatic
fun showToast(context: Context, message: String?, duration: Int) {
    // The duration is passed through unchanged, so callers give Toast.LENGTH_SHORT or LENGTH_LONG.
    Toast.makeText(context, message, duration).show()
}
}
