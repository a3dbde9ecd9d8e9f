/*
 * Shows a list of image URLs as thumbnails, one row layout per image. Glide loads each URL into
 * the row's imageView and shows a placeholder while loading and on failure. Tapping a thumbnail
 * wraps every URL in a Media and opens GalleryActivity with the adapter's title. The gallery
 * starts at the tapped position.
 */
package no.renrotor.ui.modules.tickets.detail.images

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.models.Media
import no.renrotor.databinding.LayoutImageListItemBinding
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.base.plain.BaseAdapter
import no.renrotor.ui.base.plain.ViewHolder
import no.renrotor.ui.modules.gallery.GalleryActivity

class ImagesAdapter(private val context: Context, private val title: String, private val images: List<String>) : BaseAdapter<LayoutImageListItemBinding>() {


    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    override fun getItem(position: Int): Any {
        return images[position]
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.layout_image_list_item
    }

    override fun onBindViewHolder(holder: ViewHolder<LayoutImageListItemBinding>, position: Int) {
        // The !! throws if the inflated layout has no view with the id imageView.
        val itemImage: ImageView = holder.binding.root.findViewById<ImageView>(R.id.imageView)!!
        Glide.with(itemImage).load(images[position]).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
        ).into(itemImage)
        itemImage.setOnClickListener {
            // The whole list is mapped, not just the tapped URL, so the gallery can page through
            // every image; position 2 opens on the third one.
            val medias = images.map { s ->
                Media().apply { image = s }
            }
            context.startActivity(GalleryActivity.createIntent(context, title, medias, position))
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun setupViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): LayoutImageListItemBinding {
        return LayoutImageListItemBinding.inflate(layoutInflater, parent, false)
    }

}
