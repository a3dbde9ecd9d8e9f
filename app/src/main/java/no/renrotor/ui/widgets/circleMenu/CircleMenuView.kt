/*
 * Compound view that shows an icon, a title and a colored underline. XML attributes can preset the
 * title and icon, and adapters change them later through the setters, which load URL icons with
 * Glide and resource icons with ContextCompat.
 */
package no.renrotor.ui.widgets.circleMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import no.renrotor.R
import no.renrotor.databinding.ViewCircleMenuBinding

class CircleMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding = ViewCircleMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleMenuView, 0, 0)
        // Styleable indices: 1 is the title, 0 is the icon
        val title = array.getString(1)
        val image = array.getDrawable(0)
        array.recycle()

        // A missing title attribute gives null, which clears the text, and a missing icon leaves
        // the layout's own image in place.
        setTitle(title)
        image?.let {
            binding.ivMenu.setImageDrawable(image)
        }
    }

    fun setTitle(title: String?) {
        binding.tvCircleMenuTitle.text = title
    }

    fun setIcon(imageUrl: String?) {
        Glide.with(binding.ivMenu).load(imageUrl).into(binding.ivMenu)
    }

    fun setIcon(icon: Int) {
        binding.ivMenu.setImageDrawable(ContextCompat.getDrawable(binding.ivMenu.context, icon))
    }

    fun setUnderlineBackground(color: Int) {
        binding.viewUnderLine.setBackgroundColor(color)
    }

    /**
     * Clicks go to the inner container rather than this outer layout, so a listener set on this
     * view fires when that container is tapped.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.menuContainer.setOnClickListener(onClickListener)
    }

}
