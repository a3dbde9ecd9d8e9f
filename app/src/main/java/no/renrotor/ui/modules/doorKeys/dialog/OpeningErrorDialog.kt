/*
 * A full-screen, transparent, untitled dialog that explains why a door failed to open. It reads an
 * error code, an assistance message and a phone entry from its arguments. It fills in the title
 * with the code, the guide with the message, and the description from getErrorDescByCode. Pressing
 * Try again dismisses the dialog and then runs a callback the host sets.
 */
package no.renrotor.ui.modules.doorKeys.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import no.renrotor.R

class OpeningErrorDialog : DialogFragment() {

    /**
     * Defaults to a no-op. As a plain field it is not restored when the system recreates the
     * fragment, so after recreation the default runs unless the host sets it again.
     */
    var onTryAgainPressed: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_opening_error, container, false)


        view.findViewById<ImageButton>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }

        // Unlike the other views, this is required: a layout without tryAgainButton throws here.
        val tryAgainButton = view.findViewById<MaterialButton>(R.id.tryAgainButton)!!
        tryAgainButton.setOnClickListener {
            // The dialog is dismissed first, so a callback that shows a new dialog is not covered
            // by this one.
            dismiss()
            onTryAgainPressed()
        }

        // With no arguments, the texts keep their layout defaults. getInt returns 0 for a missing
        // code, which shows "0" and the _00 description. The phone value is read but never shown.
        arguments?.let { args ->
            val errorCode = args.getInt("door_key_opening_error_code")
            val errorPhone = args.getString("door_key_assistance_phone")
            val errorMessage = args.getString("door_key_assistance_message")

            view.findViewById<TextView>(R.id.errorTitle)?.let {
                // The localized prefix and the number are joined with one space, for example
                // "<prefix> 403".
                it.text = String.format(
                    "%s %d",
                    getString(R.string.txt_salto_error_code),
                    errorCode
                )
            }

            view.findViewById<TextView>(R.id.assistanceGuide)?.let {
                it.text = errorMessage
            }

            view.findViewById<TextView>(R.id.errorDesc)?.let {
                it.text = getErrorDescByCode(errorCode)
            }


        }
        return view
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested here, before the view is attached, because requestFeature
        // must come before content is set.
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Sizing the window in onStart, once it exists, makes the dialog fill the screen. The
            // transparent background lets the layout draw its own backdrop.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Maps a lock result / online error code to its description text
    private fun getErrorDescByCode(errorCode: Int): String {

        // The lock-result resources are named by the code in two-digit hex, so 22 picks _16 and 30
        // picks _1E. Codes 400–415 and 500–505, except 408, map to their own texts. Any other
        // code, 408 included, falls back to the 400 text.
        return when (errorCode) {

            0 -> getString(R.string.txt_salto_success_result_00)
            3 -> getString(R.string.txt_salto_success_result_03)
            22 -> getString(R.string.txt_salto_success_result_16)
            30 -> getString(R.string.txt_salto_success_result_1E)
            7 -> getString(R.string.txt_salto_success_result_07)
            10 -> getString(R.string.txt_salto_success_result_0A)
            14 -> getString(R.string.txt_salto_success_result_0E)
            18 -> getString(R.string.txt_salto_success_result_12)
            26 -> getString(R.string.txt_salto_success_result_1A)
            24 -> getString(R.string.txt_salto_success_result_18)

            6 -> getString(R.string.txt_salto_success_result_06)
            // 11 is the app's own "no key valid now" code (DoorKeysActivity), shown with the 08 text.
            8, 11 -> getString(R.string.txt_salto_success_result_08)

            400 -> getString(R.string.txt_salto_error_code_400)
            401 -> getString(R.string.txt_salto_error_code_401)
            402 -> getString(R.string.txt_salto_error_code_402)
            403 -> getString(R.string.txt_salto_error_code_403)
            404 -> getString(R.string.txt_salto_error_code_404)
            405 -> getString(R.string.txt_salto_error_code_405)
            406 -> getString(R.string.txt_salto_error_code_406)
            407 -> getString(R.string.txt_salto_error_code_407)
            409 -> getString(R.string.txt_salto_error_code_409)
            410 -> getString(R.string.txt_salto_error_code_410)
            411 -> getString(R.string.txt_salto_error_code_411)
            412 -> getString(R.string.txt_salto_error_code_412)
            413 -> getString(R.string.txt_salto_error_code_413)
            414 -> getString(R.string.txt_salto_error_code_414)
            415 -> getString(R.string.txt_salto_error_code_415)

            500 -> getString(R.string.txt_salto_error_code_500)
            501 -> getString(R.string.txt_salto_error_code_501)
            502 -> getString(R.string.txt_salto_error_code_502)
            503 -> getString(R.string.txt_salto_error_code_503)
            504 -> getString(R.string.txt_salto_error_code_504)
            505 -> getString(R.string.txt_salto_error_code_505)

            else -> getString(R.string.txt_salto_error_code_400)


        }
    }
}
