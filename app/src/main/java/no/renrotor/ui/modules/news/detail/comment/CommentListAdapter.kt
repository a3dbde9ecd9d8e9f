/*
 * Supplies comment rows to a RecyclerView through BaseAdapter. createItemHolder inflates one row
 * binding per holder, and bindItemViewHolder passes each Comment to that holder's bind.
 */
package no.renrotor.ui.modules.news.detail.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Comment
import no.renrotor.databinding.LayoutCommentListItemBinding
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class CommentListAdapter @Inject constructor(
    context: Context,
    navigatorHelper: NavigatorHelper
) :
    BaseAdapter<Comment>(context, navigatorHelper) {

    override fun createItemHolder(
        viewGroup: ViewGroup,
        itemType: Int
    ): RecyclerView.ViewHolder {

        // The row is inflated with the parent for layout params but is not attached, because
        // RecyclerView attaches rows itself.
        val binding = LayoutCommentListItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return CommentViewHolder(binding)
    }

    override fun bindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: Comment,
        position: Int
    ) {
        // This cast holds because createItemHolder returns a CommentViewHolder for every itemType.
        val commentViewHolder = viewHolder as CommentViewHolder
        commentViewHolder.bind(item)
    }
}
