/*
 * Shows location categories in a RecyclerView, each row with an icon loaded by Glide from the
 * category's URL and the category's value as its label. Each row's view holder reports taps to the
 * shared OnLocationCategoryClickListener as a row position, not a category, so the receiver must
 * look the category up in locationCategoryList itself.
 */
package no.renrotor.ui.modules.quadaRix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import no.renrotor.data.model.CategoryMenu
import no.renrotor.databinding.ItemLocationCategoryListBinding
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseRecyclerAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.BaseReferenceViewHolder

class LocationCategoryAdapter(categoryList: List<CategoryMenu>, val listener: OnLocationCategoryClickListener) : BaseRecyclerAdapter<CategoryMenu>() {

    /**
     * The row count comes from this list, and the listener's positions index into it.
     */
    var locationCategoryList: MutableList<CategoryMenu> = mutableListOf()

    init {
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        locationCategoryList.addAll(categoryList)
    }

    inner class LocationCategoryViewHolder(itemView: View, var binding: ItemLocationCategoryListBinding, var listener: OnLocationCategoryClickListener) : BaseReferenceViewHolder<CategoryMenu>(itemView) {
        override fun bind(model: CategoryMenu) {
            Glide.with(context).load(model.iconURL).into(binding.ivCategoryIcon)
            binding.tvLocationCategoryName.text = model.value

            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed
                // when tapped.
                listener.onLocationCategoryClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReferenceViewHolder<CategoryMenu> {
        val binding = ItemLocationCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationCategoryViewHolder(binding.root, binding, listener)
    }

    override fun getItemCount(): Int = locationCategoryList.size
}
