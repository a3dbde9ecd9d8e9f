/*
 * Shows one ticket in a header view above a list and lets the signed-in user post comments. It
 * relies on its base class for viewModel, binding, headerView, recyclerView and state callbacks.
 * onViewCreated connects the ticket and comment-count LiveData to TicketDetailView, loads the
 * user's avatar when a session exists, and opens PostCommentDialog on tap. The result of a post
 * comes back through handleState, which matches exact message strings to close the dialog, stop
 * its progress, or scroll to the comments.
 */
package no.renrotor.ui.modules.tickets.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.source.State
import no.renrotor.databinding.FragmentTicketDetailBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.libs.utils.show
import no.renrotor.session.UserManager
import no.renrotor.ui.widgets.PostCommentDialog

@AndroidEntryPoint
class TicketDetailFragment : Hilt_TicketDetailFragment() {
    @Inject
    lateinit var mUserManager: UserManager

    /**
     * Kept in a field so handleState can close or update the dialog after the view model finishes
     * posting; each call to addComment replaces it.
     */
    private var postCommentDialog: PostCommentDialog? = null

    /**
     * Found inside the layout from getHeaderLayout; it stays null if no header was inflated, so
     * every use goes through a null-safe call.
     */
    private var ticketDetailView: TicketDetailView? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTicketDetailBinding {
        return FragmentTicketDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTicketDetail()

        // Without an active session the avatar keeps whatever the layout shows.
        if (mUserManager.isUserSessionStarted()) {
            loadUserInfo()
        }

        this.binding.layoutAddComment.txtAddComment.setOnClickListener({
            addComment()
        })
    }

    private fun loadTicketDetail() {
        ticketDetailView = headerView?.findViewById<TicketDetailView>(R.id.ticketDetailView)
        ticketDetailView?.setViewPrimaryColors(buildingStylesManager.colorPrimary)

        // The observer reads viewModel.ticket.value rather than its argument, and a null value
        // falls back to an empty MyTicket, so the view fills from its defaults.
        viewModel.ticket.observe(viewLifecycleOwner) {
            binding.ticketDetailContainer.show()

            ticketDetailView?.setTicket(viewModel.ticket.value ?: MyTicket())

            if (activity != null) {
                activity?.setTitle(
                    getString(
                        R.string.ticket_title,
                        viewModel.ticket.value?.ticketNumber
                    )
                )
            }
        }

        viewModel.commentsCount.observe(viewLifecycleOwner) {
            // A null count is shown as zero comments.
            ticketDetailView?.setCommentCount(viewModel.commentsCount.value ?: 0)
        }
    }

    private fun loadUserInfo() {
        // Placeholder and error use the same drawable, so a missing image URL or a failed load
        // both show the generic avatar.
        Glide.with(requireActivity())
            .load(viewModel.userManager.getUser()?.image)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .error(R.drawable.ic_user_placeholder)
            )
            .into(binding.layoutAddComment.imgUserAvatar as ImageView)

    }

    private fun addComment() {
        // Each tap builds a new dialog seeded with the user's image.
        postCommentDialog = PostCommentDialog.createFragment(viewModel.userManager.getUser()?.image)
        postCommentDialog?.show(parentFragmentManager, "Dialog")
        postCommentDialog?.setListener(object : PostCommentDialog.Listener {
            override fun onSendComment() {
                // Progress stays visible until handleState sees the success message, which
                // dismisses the dialog, or the error message, which hides the progress.
                postCommentDialog?.showProgress()
                viewModel.comment(postCommentDialog?.getComment())
            }

            override fun onClose() {
                // Closing asks for confirmation. The one listener passed re-shows this same dialog
                // instance, and the other action gets null, so that choice leaves the dialog
                // closed.
                AlertUtils.showAlertDialog(
                    requireContext(),
                    getString(R.string.txt_discard),
                    getString(R.string.txt_discard_message),
                    getString(R.string.txt_keep_writing),
                    getString(R.string.txt_discard),
                    buildingStylesManager.colorPrimary,
                    { dialogInterface: DialogInterface, i: Int ->
                        postCommentDialog?.show(parentFragmentManager, "Dialog")
                    },
                    null
                )
            }

        })
    }

    override fun handleState(state: State?) {
        super.handleState(state)

        // These are exact string matches against messages set by the view model, so any change to
        // those texts there silently disables these branches.
        if (state?.message == "TicketCommentBody posted successfully !") {
            postCommentDialog?.dismiss()
        } else if (state?.message == "Error occurred while posting comment !") {
            postCommentDialog!!.hideProgress()
        } else if (state?.message == "fetch_comment_successful" && viewModel.mCommentNotification == true) {
            // Scroll past the header so the comments come into view
            recyclerView.post { recyclerView.smoothScrollBy(0, headerView?.height ?: 0) }
        }
    }

    override fun retryNetworkRequest() {
        // A retry after a network failure reloads only the ticket detail.
        viewModel.getTicketDetail()
    }

    override fun getViewModelClass(): Class<TicketDetailViewModel> {
        return TicketDetailViewModel::class.java
    }

    override fun getHeaderLayout(): Int {
        return R.layout.layout_ticket_detail
    }

    companion object {
        /**
         * The bundle is handed to FragmentUtils together with a fresh instance; it carries the
         * intent extras from the activity.
         */
        fun newInstance(bundle: Bundle?): TicketDetailFragment {
            return FragmentUtils.createFragmentInstance(TicketDetailFragment(), bundle)
        }
    }
}
