/*
 * Fills one comment row. It sets the text colour from newsId, loads the author's avatar with
 * Glide, shows the author's name or email, and shows the comment text and how long ago it was
 * made. Rows with no user get the placeholder avatar and an empty name.
 */
package no.renrotor.ui.modules.news.detail.comment

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import no.renrotor.R
import no.renrotor.data.remote.model.response.Comment
import no.renrotor.databinding.LayoutCommentListItemBinding
import no.renrotor.libs.utils.TimeAgo
import no.renrotor.ui.base.adapter.BaseViewHolder

class CommentViewHolder(val binding: LayoutCommentListItemBinding) :
    BaseViewHolder<Comment>(binding.root) {

    override fun bind(item: Comment) {
        // Only comments with a positive newsId switch the name and comment text to white.
        if (item.newsId > 0) {
            binding.tvUserFullName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.tvComment.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
        // With no user, the avatar shows the placeholder and the name is cleared. A failed avatar
        // load shows the placeholder.
        item.user?.let { user ->
            Glide.with(binding.ivUserAvatar)
                .load(user.image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                )
                .into(binding.ivUserAvatar)
            // When the user's name is empty, the email is shown instead.
            binding.tvUserFullName.text =
                if (user.isNameEmpty) user.email else user.fullNameWithMiddleName
        } ?: run {
            // Clearing the Glide request first stops a pending load from a recycled row from
            // replacing the placeholder later.
            Glide.with(binding.ivUserAvatar).clear(binding.ivUserAvatar)
            binding.ivUserAvatar.setImageResource(R.drawable.ic_user_placeholder)
            binding.tvUserFullName.text = ""
        }
        binding.tvComment.text = item.comment
        // The creation time is passed with the row's context to TimeAgo, which produces the
        // relative-time label.
        binding.tvCommentAt.text = TimeAgo.getTimeAgo(item.createdAtInUtills, itemView.context)
    }
}
