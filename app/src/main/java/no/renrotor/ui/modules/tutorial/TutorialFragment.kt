/*
 * Displays one tutorial page from arguments written by TutorialAdapter, reading them back in
 * onViewCreated and then styling the views with building colours. Page 0 shows the building logo
 * through Glide and hides the underline, while other pages show their own drawable with the
 * underline visible. It relies on being hosted by TutorialActivity to reach userManager.
 */
package no.renrotor.ui.modules.tutorial

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.databinding.FragmentTutorialBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

/**
 * each tutorial item fragment in TutorialActivity
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    /**
     * Defaults apply when a key is absent: image 0 sets no picture, and position 0 makes the page
     * render as the welcome page.
     */
    var image = 0
    var title: String? = ""
    var text: String? = ""
    var position = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones written in TutorialAdapter.getItem, or the fields keep
        // their defaults.
        val args = arguments
        if (args != null) {
            if (args.containsKey("extra2_id")) {
                image = args.getInt("extra2_id")
            }
            if (args.containsKey("extra3_id")) {
                title = args.getString("extra3_id")
            }

            if (args.containsKey("extra4_id")) {
                text = args.getString("extra4_id")
            }

            if (args.containsKey("extra5_id")) {
                position = args.getInt("extra5_id")
            }
        }

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // TutorialActivity.
        val userManager = (activity as TutorialActivity).userManager
        val buildingStyles = userManager?.buildingStyles
        if (position == 0) {
            binding.ivTutorial.background = null
            // The let block returns Glide's non-null target, so the izy_logo fallback runs only
            // when buildingStyles is null; a failed logo load shows the error placeholder instead.
            buildingStyles?.let {
                Glide.with(binding.ivTutorial.context)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .error(R.drawable.ic_image_placeholder)
                    )
                    .load(it.logo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivTutorial)
            } ?: binding.ivTutorial.setImageResource(R.drawable.izy_logo)
            binding.viewUnderLine.hide(true)
        } else {
            // Resource ids are positive, so the check skips the unset default of 0.
            if (image > 0) {
                binding.ivTutorial.setImageResource(image)
            }
            binding.viewUnderLine.show()
        }

        binding.tvTutorialTitle.text = title
        binding.tvTutorialText.text = text
        // The primary and background colours are applied on every page, welcome page included.
        binding.toolbarTutorial.setBackgroundColor(buildingStylesManager.colorPrimary)
        binding.viewUnderLine.setBackgroundColor(buildingStylesManager.colorPrimary)
        binding.root.background = ColorDrawable(buildingStylesManager.backgroundColor)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTutorialBinding = FragmentTutorialBinding.inflate(inflater, container, false)
}
