/*
 * Runs a news detail screen: it loads one news item and its like state, pages through its
 * comments, and posts new likes and comments. On first UI creation the news id comes either from a
 * deep-link "id" parameter or from a parcelled News. fetchNewsDetail then reloads the full item,
 * publishes its like, signals FETCH_NEWS_DETAIL_SUCCESS and calls refresh. Every request uses the
 * loaded news's id and falls back to newsId only while newsLiveData is empty. The
 * requestInProgress flag is shared by the detail fetch and by like, so a like tap is dropped while
 * either request is running.
 */
package no.renrotor.ui.modules.news.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.realm.models.News
import no.renrotor.data.remote.model.request.CommentBody
import no.renrotor.data.remote.model.response.Comment
import no.renrotor.data.remote.model.response.Like
import no.renrotor.data.remote.service.NewsRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.modules.news.detail.comment.CommentListAdapter

class NewsDetailViewModel @Inject constructor(
    userManager: UserManager,
    private val newsRestService: NewsRestService
) :
    BaseListDataViewModel<Comment, CommentListAdapter>(
        userManager
    ) {

    override fun onItemClick(v: View, item: Comment) {

    }

    /**
     * Set only on the deep-link path. It stays false when the screen opens from a parcelled News.
     */
    var isCommentNotificaiton: Boolean = false
    val newsLiveData: MutableLiveData<News> = MutableLiveData()
    /**
     * Starts with a default Like, so toggling and likeRequest have an object to work on before the
     * detail response arrives.
     */
    val likeLiveData: MutableLiveData<Like> = MutableLiveData(Like())
    /**
     * Set to the server total when page 1 loads, then raised by one for each successfully posted
     * comment.
     */
    var commentsCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Stays 0 unless a deep link supplies an id. It is read only when newsLiveData has no value.
     */
    private var newsId: Int = 0
    private var requestInProgress = false

    override fun onFirsTimeUiCreate(bundle: Bundle?) {

        // The deep-link "id" is parsed with toInt, which throws NumberFormatException if the value
        // is not numeric.
        if (Utils.isDeepLinkRequest(bundle)) {
            newsId = Utils.getParam(bundle, "id").toInt()
            isCommentNotificaiton = bundle?.getBoolean("is_comment_notification", false) ?: false
        } else
            bundle?.getParcelable<News>("extra")?.let { news ->
                newsLiveData.value = news
            }

        // Runs on both paths, so a parcelled News is shown at once and then replaced by the fresh
        // server copy.
        fetchNewsDetail()

    }

    fun fetchNewsDetail() {
        requestInProgress = true
        execute(false,
            request = newsRestService.getNewsDetail(newsLiveData.value?.id ?: newsId),
            responseConsumer = { result ->
                newsLiveData.postValue(result)
                likeLiveData.postValue(result.like)
                requestInProgress = false
                publishState(State.finish(FETCH_NEWS_DETAIL_SUCCESS))
                refresh()
            },
            errorConsumer = {
                requestInProgress = false
            })
    }

    /**
     * Updates the UI optimistically: the like is toggled first, and the toggled state's
     * likeRequest value is sent. For example, an unliked item flips to liked and the request
     * carries the liked value. On error the second toggle flips it back to unliked.
     */
    fun like() {
        if (requestInProgress) return
        toogleLike()
        requestInProgress = true
        execute(false,
            request = newsRestService.like(
                newsLiveData.value?.id ?: newsId,
                likeLiveData.value?.likeRequest() ?: 0
            ),
            onSuccess = {
                requestInProgress = false
            },
            errorConsumer = {
                toogleLike()
                requestInProgress = false
            })

        // Sent whenever a like request starts. It is not sent when the early return skips the tap.
        sendAnalyticsEvent("news_like_tab_clicked")

    }

    fun comment(comment: String?) {
        execute(false,
            request = newsRestService.comment(
                newsLiveData.value?.id ?: newsId,
                CommentBody(comment)
            ),
            responseConsumer = { result ->
                publishState(State.success(POST_COMMENT_SUCCESSFULL))
                // The new comment goes first, followed by the already loaded ones
                val list = mutableListOf<Comment>()
                result?.let { list.add(it) }
                list.addAll(data)
                setData(list, true)
                commentsCount.value = commentsCount.value?.plus(1)
            },
            errorConsumer = {
                publishState(State.finish(POST_COMMENT_ERROR))
            })
    }

    /**
     * The Like is changed in place and then assigned back, so observers of likeLiveData are
     * notified of the change.
     */
    private fun toogleLike() {
        val like = likeLiveData.value
        like?.toggle()
        likeLiveData.value = like
    }

    fun isGuestUser() = userManager.user == null

    /**
     * Loads comments in pages of 20. Passing page == 1 marks the first page as a fresh load, and
     * result.last reports whether more pages remain. Only page 1 updates commentsCount and
     * publishes FETCH_COMMENT_SUCCESSFULL.
     */
    override fun callApi(
        page: Int,
        onCallApiDone: OnCallApiDone<Comment>
    ) {
        execute(false,
            request = newsRestService.getNewsComments(
                newsLiveData.value?.id ?: newsId,
                page,
                20
            ),
            responseConsumer = { result ->
                onCallApiDone.onDone(result.last, page == 1, result.data)
                if (page == 1) {
                    commentsCount.value = result.total
                    publishState(State.finish(FETCH_COMMENT_SUCCESSFULL))
                }

            })
    }
    /**
     * The two POST_COMMENT values are readable messages. The two FETCH values are plain keys that
     * observers of published states can match.
     */
    companion object {
        const val POST_COMMENT_SUCCESSFULL = "Comment posted successfully !"
        const val POST_COMMENT_ERROR = "Error occurred while posting comment !"
        const val FETCH_NEWS_DETAIL_SUCCESS = "fetch_news_detail_success"
        const val FETCH_COMMENT_SUCCESSFULL = "fecth_comment_successfull"
    }
}
