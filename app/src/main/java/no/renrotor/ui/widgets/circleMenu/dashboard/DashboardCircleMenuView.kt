/*
 * Dashboard menu item view with an icon, a title and an underline. It reads no XML attributes, so
 * all of its content comes from the setters, with URL icons loaded by Glide and resource icons by
 * ContextCompat.
 */
package no.renrotor.ui.widgets.circleMenu.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import no.renrotor.databinding.DashboardViewCircleMenuBinding

class DashboardCircleMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = DashboardViewCircleMenuBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        binding.menuTitle.text = title
    }

    fun setIcon(imageUrl: String?) {
        Glide.with(binding.menuIcon).load(imageUrl).into(binding.menuIcon)
    }

    fun setIcon(icon: Int) {
        binding.menuIcon.setImageDrawable(ContextCompat.getDrawable(binding.menuIcon.context, icon))
    }

    fun setUnderlineBackground(color: Int) {
        binding.iconUnderline.setBackgroundColor(color)
    }

    /**
     * Listeners are put on the inner container instead of this layout, so only that container
     * takes the taps.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.menuContainer.setOnClickListener(onClickListener)
    }

}
