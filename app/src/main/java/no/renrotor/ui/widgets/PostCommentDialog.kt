/*
 * Shows a bottom sheet where the user types a comment beside their avatar and sends it through a
 * Listener set with setListener. createFragment puts the avatar URL in the arguments, and
 * onCreateView inflates the layout, focuses the input, wires the send button and loads the avatar.
 * showProgress locks the input and blocks cancelling during a send, and hideProgress reverses it.
 */
package no.renrotor.ui.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import no.renrotor.R
import no.renrotor.databinding.LayoutAddCommentDialogBinding

class PostCommentDialog : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutAddCommentDialogBinding
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Pressing back or tapping outside calls onClose only when the input holds text; an empty
     * input dismisses without notifying.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (hasComment()) {
            listener!!.onClose()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        //inflate
        binding = LayoutAddCommentDialogBinding.inflate(inflater, container, false)
        //init
        showSoftKeyboard()
        //send message button
        binding.imgSend.setOnClickListener {
            listener?.onSendComment()
        }
        //text changed listener; the send button is hidden while the text is blank
        RxTextView.onTextChanged(binding.edtComment).subscribe {
            // Trimming drops spaces and control characters, so input of only spaces and newlines
            // hides the button, while "a " shows it.
            binding.imgSend.visibility = if (it.trim { c -> c <= ' ' }.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        //user avatar image
        arguments?.let {
            // Reads the URL that createFragment stored under the same key.
            val avatarUrl = it.getString("extra", "")
            setUserAvatar(avatarUrl)
        }
        //return view instance
        return binding.root
    }

    private fun showSoftKeyboard() {
        binding.edtComment.requestFocus()
        // Asks the dialog window to show the keyboard when it opens, so the focused input is ready
        // for typing.
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun setUserAvatar(userAvatar: String?) {
        val requestOptions = RequestOptions().placeholder(R.drawable.ic_user_placeholder)
            .error(R.drawable.ic_user_placeholder)
        Glide.with(binding.imgUserAvatar)
            .load(userAvatar)
            .apply(requestOptions)
            .into(binding.imgUserAvatar)
    }

    fun hasComment(): Boolean {
        return getComment().isNotEmpty()
    }

    fun getComment(): String {
        return binding.edtComment.text.toString()
    }

    fun showProgress() {
        // Stops the sheet from being dismissed while the comment is sending.
        isCancelable = false
        // keep the key listener in the tag so hideProgress can restore it
        binding.edtComment.tag = binding.edtComment.keyListener
        // With no key listener, the text can no longer be edited.
        binding.edtComment.keyListener = null
        binding.imgSend.visibility = View.GONE
        binding.progressMessageSending.visibility = View.VISIBLE
    }

    fun hideProgress() {
        isCancelable = true
        // Takes back the listener that showProgress saved in the tag, so this must run only after
        // showProgress.
        binding.edtComment.keyListener = binding.edtComment.tag as KeyListener
        binding.progressMessageSending.visibility = View.GONE
        binding.imgSend.visibility = View.VISIBLE
    }

    interface Listener {
        fun onSendComment()

        fun onClose()
    }

    companion object {

        fun createFragment(userAvatar: String?): PostCommentDialog {
            val dialog = PostCommentDialog()
            val bundle = Bundle()
            bundle.putString("extra", userAvatar)
            dialog.arguments = bundle
            return dialog
        }
    }
}
