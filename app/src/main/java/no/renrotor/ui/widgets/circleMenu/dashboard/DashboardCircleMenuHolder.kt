/*
 * Fills one dashboard menu item from a CircleMenu entry, setting the title, an underline in the
 * primary color and an icon.
 */
package no.renrotor.ui.widgets.circleMenu.dashboard

import no.renrotor.databinding.DashboardItemCircleMenuBinding
import no.renrotor.ui.base.adapter.BaseViewHolder
import no.renrotor.ui.widgets.circleMenu.CircleMenu

class DashboardCircleMenuHolder(val binding: DashboardItemCircleMenuBinding, var primaryColor: Int) : BaseViewHolder<CircleMenu>(binding.root) {

    override fun bind(item: CircleMenu) {
        binding.circleMenuItem.setTitle(item.name)
        binding.circleMenuItem.setUnderlineBackground(primaryColor)
        // A non-null image URL comes first, otherwise a nonzero icon resource is used, and with
        // neither no icon is set.
        if (item.image != null) {
            binding.circleMenuItem.setIcon(item.image)
        } else if (item.icon != 0) {
            binding.circleMenuItem.setIcon(item.icon)
        }
    }

}
