/*
 * Shows Category items as circular menu cells. Each holder is built from an inflated
 * ItemCircleMenuBinding and tinted with the building's primary color, and binding hands the holder
 * only the category's menu.
 */
package no.renrotor.ui.modules.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Category
import no.renrotor.databinding.ItemCircleMenuBinding
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.widgets.circleMenu.CircleMenuHolder

class CategoryGridAdapter @Inject constructor(
    context: Context,
    navigatorHelper: NavigatorHelper,
    var buildingStylesManager: BuildingStylesManager
) : BaseAdapter<Category>(context, navigatorHelper) {

    override fun createItemHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val binding = ItemCircleMenuBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The primary color is read when each holder is created, so a recycled holder keeps the
        // color it was created with.
        return CircleMenuHolder(binding, buildingStylesManager.colorPrimary)
    }

    /**
     * The cast assumes every holder came from createItemHolder; position is not used.
     */
    override fun bindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: Category,
        position: Int
    ) {
        (viewHolder as CircleMenuHolder).bind(item.menu)
    }
}
