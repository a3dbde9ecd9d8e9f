/*
 * Shows the user's notifications in a refreshable list driven by NotificationListViewModel, and
 * logs the user out when a session-expiry event arrives. The subscriber object is built once in
 * onCreate, registered on the EventBus in onResume and unregistered in onPause, so expiry events
 * are handled only while the screen is in the foreground. On expiry the user manager logs out and
 * the shared session-expired dialog is shown unless it is already up.
 */
package no.renrotor.ui.modules.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import no.renrotor.R
import no.renrotor.data.remote.model.response.AppNotification
import no.renrotor.databinding.RefreshRecyclerViewBinding
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.session.UserManager
import no.renrotor.ui.base.dialog.SessionExpiredDialog

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private var mSessionExpireListener: Any? = null
    /**
     * A single dialog instance per fragment, so the isShowing check in logout tests the same
     * dialog that show opens.
     */
    private val sessionExpiredDialog = SessionExpiredDialog()

    @Inject
    lateinit var mUserManager: UserManager

    override fun getViewModelClass() = NotificationListViewModel::class.java

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshRecyclerViewBinding = RefreshRecyclerViewBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Otto calls onError for each AppEvent.SessionExpire posted while this object is
        // registered.
        mSessionExpireListener = object : Any() {
            @Subscribe
            fun onError(event: AppEvent.SessionExpire) {
                logout(event.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(mSessionExpireListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(mSessionExpireListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the list a white background behind its rows.
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.white))
        setNoDataText(getString(R.string.txt_no_notifications))
    }

    override fun retryNetworkRequest() {
        super.retryNetworkRequest()
        // Reloads the list through the view model after the base class's retry handling runs.
        viewModel.refresh()
    }

    private fun logout(message: String) {
        // Logs out before showing the dialog, so the session is cleared even when the dialog is
        // already open.
        mUserManager.logout(true)
        if (!sessionExpiredDialog.isShowing(parentFragmentManager)) { // check if the dialog is showing
            sessionExpiredDialog.show(parentFragmentManager) // open the dialog
        }
    }

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }
}
