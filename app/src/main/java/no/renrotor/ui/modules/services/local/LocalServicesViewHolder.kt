/*
 * Fills one local service row with the image, name, description, and website and call actions,
 * tinting the action icons and the name with the primary colour. Actions with no target are
 * hidden, and click listeners are set again on every bind so a recycled row acts on its current
 * item.
 */
package no.renrotor.ui.modules.services.local

import android.content.Context
import android.text.TextUtils
import android.view.View
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.LayoutLocalServicesRowItemBinding
import no.renrotor.libs.utils.ImageUtils
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.ui.base.adapter.BaseViewHolder

class LocalServicesViewHolder(
    val binding: LayoutLocalServicesRowItemBinding,
    private val mContext: Context,
    private val primaryColor: Int
) : BaseViewHolder<Service>(binding.root) {
    override fun bind(item: Service) {
        ImageUtils.load(mContext, binding.ivServiceImage, item.localServiceImageUrl)
        binding.tvServiceDescription.text = item.description
        binding.tvServiceName.text = item.name
        // TextUtils.isEmpty is true for both null and "", so the website action hides in either
        // case.
        binding.tvBrowseWebsite.visibility =
            if (TextUtils.isEmpty(item.website)) View.GONE else View.VISIBLE
        binding.tvBrowseWebsite.setOnClickListener {
            NavigationUtils.openBrowser(mContext, item.website)
        }

        // Index 1 of compoundDrawablesRelative is the top drawable, in start, top, end, bottom
        // order.
        binding.tvBrowseWebsite.compoundDrawablesRelative[1].setTint(primaryColor)
        // Only a null phone hides the call action; an empty string leaves it visible.
        binding.tvCall.visibility = if (item.phone == null) View.GONE else View.VISIBLE
        binding.tvCall.setOnClickListener {
            Utils.startDialer(mContext, item.phone)
        }
        binding.tvCall.compoundDrawablesRelative[1].setTint(primaryColor)

        setPrimaryTextColor(primaryColor, binding.tvServiceName)
    }

}
