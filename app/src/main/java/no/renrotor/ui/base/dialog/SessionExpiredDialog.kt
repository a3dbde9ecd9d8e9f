/*
 * Shows a dialog that cannot be cancelled, whose single button sends the user to LoginActivity in
 * a fresh task and closes the current activity stack. show and isShowing share one fixed fragment
 * tag, so a caller can check isShowing before show to avoid stacking copies.
 */
package no.renrotor.ui.base.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import no.renrotor.databinding.FragmentSessionExpiredDialogBinding
import no.renrotor.ui.modules.auth.login.LoginActivity

class SessionExpiredDialog : DialogFragment() {
    init {
        // With this off, a back press or outside tap cannot dismiss the dialog, so the button is
        // the only way out.
        isCancelable = false
    }

    lateinit var binding: FragmentSessionExpiredDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSessionExpiredDialogBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener { onSessionExpiredClicked() }
        return binding.root
    }

    fun onSessionExpiredClicked() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the existing task so login becomes its root;
        // finishAffinity then also finishes the hosting activity and those below it with the same
        // affinity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("skip_available", true)
        startActivity(intent)
        activity?.finishAffinity()
    }

    fun show(supportFragmentManager: FragmentManager) {
        show(supportFragmentManager, FRAGMENT_TAG)
    }

    fun isShowing(supportFragmentManager: FragmentManager): Boolean {
        // DialogFragment.show commits asynchronously, so a lookup right after show can still
        // return false.
        return supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
    }

    companion object {
        private const val FRAGMENT_TAG = "Session Expired dialog"
    }
}
