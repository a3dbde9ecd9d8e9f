/*
 * Shows a single cover image: each setImage overload passes the inflated imgCover view to
 * ImageUtils.load with a URL, a resource ID, or a URL plus a placeholder, so all loading behavior
 * is decided by ImageUtils.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import no.renrotor.databinding.ViewCoverImageBinding
import no.renrotor.libs.utils.ImageUtils

class CoverImageView(
    context: Context?, attrs: AttributeSet?
    ) : LinearLayout(context, attrs) {

    val binding: ViewCoverImageBinding =
        ViewCoverImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImage(imageUrl: String?) {
        ImageUtils.load(context, binding.imgCover, imageUrl)
    }

    fun setImage(imageId: Int) {
        ImageUtils.load(context, binding.imgCover, imageId)
    }

    fun setImage(imageUrl: String?, placeholder: Int) {
        ImageUtils.load(context, binding.imgCover, imageUrl, placeholder)
    }

}
