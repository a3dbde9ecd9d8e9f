/*
 * Shows one ticket and its comment thread, starting from a bundle that holds either a deep-link id
 * or an "id" extra. onFirsTimeUiCreate stores the id, then getTicketDetail loads the ticket and
 * only afterwards calls refresh(). callApi supplies pages of 20 comments to the list base class
 * and keeps commentsCount in step with the server total. comment posts a new comment and puts it
 * at the front of the list already held, without reloading.
 */
package no.renrotor.ui.modules.tickets.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.request.CommentBody
import no.renrotor.data.remote.model.response.Comment
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter

class TicketDetailViewModel @Inject constructor(
    userManager: UserManager,
    private val ticketRestService: TicketRestService
) :
    BaseListDataViewModel<Comment, CommentListAdapter>(userManager) {

    var mCommentNotification = false
    private var ticketId = 0

    var ticket: MutableLiveData<MyTicket> = MutableLiveData()
    var commentsCount: MutableLiveData<Int> = MutableLiveData(0)


    companion object {
        const val POST_COMMENT_SUCCESSFUL = "TicketCommentBody posted successfully !"
        const val POST_COMMENT_ERROR = "Error occurred while posting comment !"
        const val FETCH_COMMENT_SUCCESSFUL = "fetch_comment_successful"
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A deep link supplies the id through Utils; otherwise the bundle must be non-null and
        // hold an "id" int, or the !! throws.
        ticketId =
                if (Utils.isDeepLinkRequest(bundle)) Utils.getDeeplinkID(bundle) else bundle!!.getInt("id")
        // The comment-notification flag is only read for deep links and is false for any other
        // request.
        mCommentNotification =
                if (Utils.isDeepLinkRequest(bundle)) bundle!!.getBoolean("is_comment_notification") else false
        getTicketDetail()
    }

    override fun onItemClick(v: View, item: Comment) {
    }

    fun getTicketDetail() {
        execute<MyTicket>(true, ticketRestService.getTicketDetail(ticketId), {
            ticket.value = it
            // Comments are refreshed only once the ticket has arrived, so the thread always
            // follows a loaded ticket.
            refresh()
        })
    }

    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<Comment>) {
        execute<Pageable<Comment>>(
            true,
            ticketRestService.getTicketComments(ticketId, page, 20),
            {
                // The first component of the Pageable is ignored; number is passed on as the page
                // number, and page == 1 tells the base to replace rather than append.
                val (_, number, total, items) = it
                onCallApiDone.onDone(number, page == 1, items)

                // Only the first page sets the total and publishes FETCH_COMMENT_SUCCESSFUL, so
                // loading further pages never resets the count.
                if (page == 1) {
                    commentsCount.setValue(total);
                    publishState(State.finish(FETCH_COMMENT_SUCCESSFUL))
                }

            })
    }

    fun comment(content: String?) {
        execute<Comment>(false, ticketRestService.comment(ticketId, CommentBody(content)), {
            publishState(State.success(POST_COMMENT_SUCCESSFUL))
            // The posted comment goes before the existing data, for example [new, c1, c2]; a null
            // result adds nothing, but the list is still set again.
            val list: MutableList<Comment> = ArrayList()
            if (it != null) {
                list.add(it)
            }
            list.addAll(data)
            setData(list, true)
            // The count goes up locally instead of being fetched again; a null count stays null.
            commentsCount.value = commentsCount.value?.plus(1)
        }, { publishState(State.finish(POST_COMMENT_ERROR)) })
    }

}
