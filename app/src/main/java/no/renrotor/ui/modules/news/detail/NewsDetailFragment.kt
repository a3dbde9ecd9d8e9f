/*
 * Renders a news item's header above a list, using LiveData from NewsDetailViewModel for the news,
 * its like state and its comment count. Taps on like and add comment are passed on to the view
 * model. Outcomes of fetching and posting comments come back as State messages in handleState,
 * which scrolls to the comments or closes or resets the comment dialog. Every update method writes
 * through headerViewBinding, so that binding must exist before any observer fires.
 */
package no.renrotor.ui.modules.news.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.realm.models.News
import no.renrotor.data.remote.model.response.Like
import no.renrotor.data.source.State
import no.renrotor.databinding.FragmentNewsDetailBinding
import no.renrotor.databinding.LayoutNewsDetailBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.ViewHelper
import no.renrotor.libs.utils.setPrimaryBackgroundTintForButtons
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.ui.base.interfaces.OnLinkClickListener
import no.renrotor.ui.modules.gallery.GalleryActivity
import no.renrotor.ui.widgets.PostCommentDialog

@AndroidEntryPoint
class NewsDetailFragment: Hilt_NewsDetailFragment<FragmentNewsDetailBinding, NewsDetailViewModel>() {

    /**
     * Only the latest dialog is kept; handleState dismisses this one or hides its progress.
     */
    private var postCommentDialog: PostCommentDialog? = null

    override fun getViewModelClass() = NewsDetailViewModel::class.java

    /**
     * The base class inflates this layout as headerView, and bindHeaderViews wraps it in
     * headerViewBinding.
     */
    override fun getHeaderLayout() = R.layout.layout_news_detail

    /**
     * This is assigned only when headerView is non-null; otherwise any later access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerViewBinding: LayoutNewsDetailBinding

    companion object {
        fun newInstance(bundle: Bundle?): NewsDetailFragment =
            FragmentUtils.createFragmentInstance(NewsDetailFragment(), bundle)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsDetailBinding =
        FragmentNewsDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must come first, because the tint calls and observer callbacks below all
        // read headerViewBinding.
        bindHeaderViews()
        setPrimaryColorTintForIcons(buildingStylesManager.colorPrimary, headerViewBinding.ivCalendar)
        setPrimaryBackgroundTintForButtons(buildingStylesManager.colorPrimary, headerViewBinding.ivPlayVideo)
        viewModel.newsLiveData.observe(viewLifecycleOwner) { news -> updateView(news) }
        viewModel.likeLiveData.observe(viewLifecycleOwner) { like -> updateLikeStatus(like) }
        viewModel.commentsCount.observe(viewLifecycleOwner) { commentCount -> updateCommentCount(commentCount) }
        headerViewBinding.layoutLike.setOnClickListener { like() }
        binding.layoutAddComment.txtAddComment.setOnClickListener { addComment() }
    }

    private fun addComment() {
        // As in the ticket detail: a new dialog on each tap; handleState dismisses it or hides
        // its progress.
        postCommentDialog = PostCommentDialog.createFragment(viewModel.userManager.getUser()?.image)
        postCommentDialog?.show(parentFragmentManager, "Dialog")
        postCommentDialog?.setListener(object : PostCommentDialog.Listener {
            override fun onSendComment() {
                postCommentDialog?.showProgress()
                viewModel.comment(postCommentDialog?.getComment())
            }

            override fun onClose() {
                // This asks before discarding. The listener given reshows the same dialog
                // instance, and the other action gets null, so nothing extra happens.
                AlertUtils.showAlertDialog(
                    requireContext(),
                    getString(R.string.txt_discard),
                    getString(R.string.txt_discard_message),
                    getString(R.string.txt_keep_writing),
                    getString(R.string.txt_discard),
                    buildingStylesManager.colorPrimary,
                    { _: DialogInterface, _: Int ->
                        postCommentDialog?.show(parentFragmentManager, "Dialog")
                    },
                    null
                )
            }
        })
    }

    private fun bindHeaderViews() {
        headerView?.let {
            headerViewBinding = LayoutNewsDetailBinding.bind(it)
        }
    }

    /**
     * A retry refetches the whole detail, which repopulates the header through newsLiveData.
     */
    override fun retryNetworkRequest() {
        viewModel.fetchNewsDetail()
    }

    private fun updateView(news: News?) {
        // A null news value is ignored, so newsContainer keeps its previous visibility.
        news?.let {
            loadNewsBanner(it.image, it.hasVideo())
            headerViewBinding.ivPlayVideo.visibility = if (it.hasVideo()) View.VISIBLE else View.GONE
            // The gallery opens at index 0 over the item's full mediaList, with an empty title.
            headerViewBinding.newsMediaContainer.setOnClickListener { _ ->
                startActivity(GalleryActivity.createIntent(activity, "", it.mediaList, 0))
            }
            headerViewBinding.tvNewsTitle.text = it.title
            headerViewBinding.tvNewsPublishDate.text =  Utils.convertNewsPostedDate(it.createdAt)
            headerViewBinding.tvNewsPriority.setTextAndBackground(it.priority, buildingStylesManager.backgroundColor)
            headerViewBinding.tvNewsDescription.text = it.description
            headerViewBinding.newsContainer.visibility = View.VISIBLE
            headerViewBinding.tvNewsDescription.setOnLinkClickListener(object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    // Only email addresses get the email event; every other link is counted as an
                    // external link.
                    if (StringUtils.isEmailAddress(link))
                        viewModel.sendAnalyticsEvent("news_email_tab_opened")
                    else
                        viewModel.sendAnalyticsEvent("news_external_links_opened")
                }
             })
        }
    }


    private fun updateCommentCount(commentsCount: Int) {
        // The plural resource picks the form by count, for example the singular form for 1 and the
        // plural form for 5.
        headerViewBinding.tvCommentsCount.text =
            Utils.getQuantityString(activity, R.plurals.txt_comments_count, commentsCount.toLong())
    }

    private fun updateLikeStatus(like: Like) {
        headerViewBinding.ivLikeNews.setImageResource(
            if (like.liked) R.drawable.ic_like_true else R.drawable.ic_like_false
        )
        // Only the liked icon gets the primary tint.
        if (like.liked) {
            setPrimaryColorTintForIcons(buildingStylesManager.colorPrimary, headerViewBinding.ivLikeNews)
        }
        headerViewBinding.tvLikeCount.text = Utils.formatLikeCount(like.count)
    }

    /**
     * There are three cases. With an image URL, Glide loads it and uses the same placeholder while
     * loading and on error. With no URL but a video, the image view stays visible behind the play
     * button. With neither, the image is hidden and the title block gets a 48dp top margin
     * instead.
     */
    private fun loadNewsBanner(imageUrl: String?, hasVideo: Boolean) {
        if (imageUrl == null) {
            if (hasVideo) {
                headerViewBinding.ivNewsImage.visibility = View.VISIBLE
            } else {
                headerViewBinding.ivNewsImage.visibility = View.GONE
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, ViewHelper.dpToPx(48f), 0, 0)
                headerViewBinding.rlNewsDetailTitleContainer.layoutParams = layoutParams
            }
        } else {
            headerViewBinding.ivNewsImage.visibility = View.VISIBLE
            Glide.with(headerViewBinding.ivNewsImage)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder_without_radius)
                        .error(R.drawable.ic_image_placeholder_without_radius)
                )
                .into(headerViewBinding.ivNewsImage)
        }
    }

    private fun like() {
        // Guests cannot like; they see a notice, and no request is made.
        if (viewModel.isGuestUser()) {
            AlertUtils.showConfirmDialog(
                requireContext(),
                null,
                getString(R.string.news_like_notice),
                buttonTextColor = buildingStylesManager.colorPrimary
            )
        } else {
            viewModel.like()
        }
    }

    override fun handleState(state: State?) {
        super.handleState(state)
        // Messages are matched by exact string equality, so the text must match what the view
        // model emits, or the branch never runs.
        state?.message?.let { message ->
            when (message) {
                "fecth_comment_successfull" -> {
                    // Opened from a comment notification: scroll past the header to the comments
                    if (viewModel.isCommentNotificaiton) {
                        // post defers the scroll until after layout, so the header's height is
                        // measured. The list scrolls by that height, or by 0 if there is no
                        // header.
                        recyclerView.post { recyclerView.smoothScrollBy(0, headerView?.height ?: 0) }
                    }
                }
                "Comment posted successfully !" -> {
                    postCommentDialog?.dismiss()
                }
                "Error occurred while posting comment !" -> {
                    postCommentDialog?.hideProgress()
                }
            }
        }
    }

}
