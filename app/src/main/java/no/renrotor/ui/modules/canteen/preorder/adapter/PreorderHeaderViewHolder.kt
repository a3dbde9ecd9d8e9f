/*
 * Header row holder; its binding attaches to the inflated view, and the adapter writes the
 * formatted week title into tvHeaderTitle.
 */
package no.renrotor.ui.modules.canteen.preorder.adapter

import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import no.renrotor.databinding.ItemCanteenPreorderHeaderBinding

class PreorderHeaderViewHolder(itemView: View) :
    AbstractExpandableItemViewHolder(itemView) {
    val binding: ItemCanteenPreorderHeaderBinding = ItemCanteenPreorderHeaderBinding.bind(itemView)
}
