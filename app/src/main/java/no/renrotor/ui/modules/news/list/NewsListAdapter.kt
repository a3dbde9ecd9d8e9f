/*
 * Adapts News items to LayoutNewsListItemBinding rows for BaseAdapter. Each inflated row gets its
 * own NewsItemViewHolder that carries the injected BuildingStylesManager, and binding delegates to
 * that holder.
 */
package no.renrotor.ui.modules.news.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import no.renrotor.data.realm.models.News
import no.renrotor.databinding.LayoutNewsListItemBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper

class NewsListAdapter @Inject constructor(context: Context,
                                          navigatorHelper: NavigatorHelper,
                                          val buildingStylesManager: BuildingStylesManager) : BaseAdapter<News>(context, navigatorHelper) {

    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row gets its layout params, but attachToRoot stays false
        // because RecyclerView adds the view itself.
        val binding = LayoutNewsListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return NewsItemViewHolder(binding, buildingStylesManager)
    }

    /**
     * The cast holds because createItemHolder returns a NewsItemViewHolder whatever itemType it is
     * given.
     */
    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, item: News, position: Int) {
        (viewHolder as NewsItemViewHolder).bind(item)
    }

}
