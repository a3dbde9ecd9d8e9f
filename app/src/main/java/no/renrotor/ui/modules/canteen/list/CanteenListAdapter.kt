/*
 * Binds each Canteen to a row with a Glide-loaded logo, a shortened description and a click that
 * opens that canteen's options screen through NavigatorHelper. The list is fixed at construction,
 * and the item count follows its size.
 */
package no.renrotor.ui.modules.canteen.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import no.renrotor.R
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.databinding.LayoutCanteenListItemBinding
import no.renrotor.ui.base.navigator.NavigatorHelper

class CanteenListAdapter(
    private val mCanteens: List<Canteen>,
    private val mNavigationHelper: NavigatorHelper
) : RecyclerView.Adapter<CanteenListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanteenListViewHolder {
        val binding = LayoutCanteenListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CanteenListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CanteenListViewHolder, position: Int) {
        var canteen : Canteen = mCanteens[position]
        // The logo is the url of the first image whose type is "list". When images is null or has
        // no such entry, the placeholder drawable is loaded instead, which also replaces any logo
        // left in a recycled row.
        canteen.images?.let {
            val imageResponse = it.find { image ->
                image?.type == "list"
            }
            if (null != imageResponse) {
                Glide.with(holder.binding.canteenLogo).load(imageResponse.url)
                        .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder_without_radius))
                        .into(holder.binding.canteenLogo)
            } else {
                Glide.with(holder.binding.canteenLogo)
                    .load(R.drawable.ic_image_placeholder_without_radius)
                    .into(holder.binding.canteenLogo)
            }
        } ?: run {
            Glide.with(holder.binding.canteenLogo)
                .load(R.drawable.ic_image_placeholder_without_radius)
                .into(holder.binding.canteenLogo)
        }

        holder.itemView.setOnClickListener {
            // Indexes the list with the bound position and passes -1 as the second argument, as
            // the view model does when only one canteen is returned.
            mNavigationHelper.navigateToCanteenOptionsActivity(mCanteens[position],-1)
        }

        canteen.description?.let {description ->
            if (!TextUtils.isEmpty(description)) {

                // Descriptions longer than 20 characters are cut to their first 20 plus "...", so
                // a 25-character text shows as 23 characters, while one of exactly 20 stays whole.
                // A null or empty description hides the title instead.
                val categoriesDescription =
                    if (description.length > 20) String.format(
                            "%s%s",
                            description.substring(0, 20),
                            "..."
                        ) else description
                holder.binding.canteenFoodTitle.text = categoriesDescription
                holder.binding.canteenFoodTitle.visibility = View.VISIBLE
            } else {
                holder.binding.canteenFoodTitle.visibility = View.GONE
            }
        } ?: run {
            holder.binding.canteenFoodTitle.visibility = View.GONE
        }


    }

    override fun getItemCount(): Int {
        return mCanteens.size
    }
}
