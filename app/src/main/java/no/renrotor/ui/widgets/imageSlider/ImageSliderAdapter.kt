/*
 * Feeds a ViewPager one page per image URL: instantiateItem inflates the given row layout, loads
 * the URL into its imageView with Glide, attaches the page and returns it as the page key, and
 * destroyItem and isViewFromObject rely on that same view. When isClickable is set, tapping a page
 * opens GalleryActivity over the whole list.
 */
package no.renrotor.ui.widgets.imageSlider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import no.renrotor.R
import no.renrotor.data.realm.models.Media
import no.renrotor.ui.modules.gallery.GalleryActivity

class ImageSliderAdapter(private val context: Context, private val imageList: List<String>, private val rowLayout: Int, private val isClickable: Boolean) : androidx.viewpager.widget.PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return imageList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(rowLayout, collection, false) as ViewGroup
        // The row layout must contain a view with id imageView, otherwise the non-null assertion
        // throws.
        val imageView = imageLayout.findViewById<ImageView>(R.id.imageView)!!

        if (isClickable) {
            imageView.setOnClickListener {
                // The whole list is passed rather than just the tapped URL, with position as the
                // start index; each Media carries only its image URL.
                val mediaList = imageList.map { url: String -> Media().apply { image = url } }
                context.startActivity(GalleryActivity.createIntent(context, "", mediaList, position))
            }
        }

        val options = RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
        Glide.with(imageView)
                .load(imageList[position])
                .apply(options)
                .into(imageView)

        // The page is added here and the same view is returned as its key, so isViewFromObject can
        // compare by identity.
        collection.addView(imageLayout)
        return imageLayout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


}
