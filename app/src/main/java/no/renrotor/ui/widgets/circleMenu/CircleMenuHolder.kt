/*
 * Binds one CircleMenu entry to its item view by setting the title, the underline color and then
 * an icon.
 */
package no.renrotor.ui.widgets.circleMenu

import no.renrotor.databinding.ItemCircleMenuBinding
import no.renrotor.ui.base.adapter.BaseViewHolder

class CircleMenuHolder(val binding: ItemCircleMenuBinding, val primaryColor: Int) : BaseViewHolder<CircleMenu>(binding.root) {

    override fun bind(item: CircleMenu) {
        binding.circleMenuItem.setTitle(item.name)
        binding.circleMenuItem.setUnderlineBackground(primaryColor)
        // A non-null image URL wins over an icon resource, and an icon of 0 counts as none, so no
        // icon is set.
        if (item.image != null) {
            binding.circleMenuItem.setIcon(item.image)
        } else if (item.icon != 0) {
            binding.circleMenuItem.setIcon(item.icon)
        }
    }

}
