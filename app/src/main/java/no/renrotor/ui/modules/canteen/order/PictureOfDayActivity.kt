/*
 * Shows a canteen's "picture of the day" screen by watching the view model's LiveData. Each
 * successful menu fetch starts a blinking overlay. A summary flag shows either the summary group
 * or an empty message. Positive user and guest lunch counts reveal their title lines, and the
 * picture URL is loaded into the image view with Glide. Back navigation, including the toolbar
 * home icon, returns to the main activity when the view model's clearAllPrevious flag is set, and
 * building colors restyle the toolbar, logo and root.
 */
package no.renrotor.ui.modules.canteen.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityPictureOfDayBinding
import no.renrotor.libs.utils.HexValidator
import no.renrotor.libs.utils.Utils

@AndroidEntryPoint
class PictureOfDayActivity : Hilt_PictureOfDayActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityPictureOfDayBinding {
        return ActivityPictureOfDayBinding.inflate(inflater)
    }

    override fun canBack() = true

    override fun showNfcIcon() = false

    override fun showNotificationIcon() = false

    /**
     * Retrying re-runs the same menu fetch that the view model starts on first creation.
     */
    override fun retryNetworkRequest() {
        viewModel.fetchCurrentMenuForIdAndImage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarIconColor(ContextCompat.getColor(this, R.color.white))
        setToolbarTitle(getString(R.string.txt_picture_of_the_day))

        // Each emission recolors the overlay and restarts the blink, so a repeated successful
        // fetch blinks again.
        viewModel.fetchMenuSuccess.observe(this, { shouldBlink ->
            setBlinkingAnimation()
        })
        Utils.updateBuildingLogo(this, userManager?.buildingStyles)

        // The observer only ever makes views visible and never hides them. A false value shows the
        // empty message and leaves the summary group as laid out.
        viewModel.summaryAvailable.observe(this, { summaryAvailable ->
            if (summaryAvailable) binding.summaryGroup.visibility = View.VISIBLE
            else binding.tvEmptyMessage.visibility = View.VISIBLE
        })

        // Both counts start at 0 in the view model, so these lines stay hidden until parsing finds
        // at least one matching item. The title is read here, after parsing has already set it.
        viewModel.userLunchCount.observe(this, { lunchCount ->
            if (lunchCount > 0) {
                binding.tvUserLunchTitle.text =
                    getString(R.string.guests_count_format, lunchCount, viewModel.userLunchTitle)
                binding.tvUserLunchTitle.visibility = View.VISIBLE
            }
        })

        viewModel.guestLunchCount.observe(this, { lunchCount ->
            if (lunchCount > 0) {
                binding.tvGuestLunchTitle.text =
                    getString(R.string.txt_guest_lunch, lunchCount, viewModel.guestLunchTitle)
                binding.tvGuestLunchTitle.visibility = View.VISIBLE
            }
        })

        viewModel.picUrl.observe(this, { url ->
            Glide.with(this).load(url).into(binding.ivPicOfDay)
        })
    }

    /**
     * The home icon goes through onBackPressed, so the clearAllPrevious rule also applies to the
     * toolbar's up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the screen was opened with the "extra" flag true, back opens the main activity instead
     * of simply finishing this one.
     */
    override fun onBackPressed() {
        if (viewModel.clearAllPrevious == true) {
            navigatorHelper.navigateMainActivity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The server's blinking color is used only when it is non-empty and passes HexValidator. This
     * check runs before Color.parseColor, which throws on strings it cannot parse. For example,
     * "#FF0000" gives red, while a null or rejected value falls back to the building's primary
     * color.
     */
    private fun setBlinkingAnimation() {
        val primaryColor: Int = buildingStylesManager.colorPrimary
        val blinkingColor =
            if (viewModel.getBlinkingEffectColor().isNullOrEmpty().not() && HexValidator().validate(
                    viewModel.getBlinkingEffectColor()
                )
            ) {
                Color.parseColor(viewModel.getBlinkingEffectColor())
            } else {
                primaryColor
            }
        binding.viewOverlay.setBackgroundColor(blinkingColor)
        val animation = AnimationUtils.loadAnimation(this.applicationContext, R.anim.blink)
        binding.viewOverlay.startAnimation(animation)
    }

    /**
     * After the base styling, the toolbar and logo get the primary color and the root gets the
     * building's background color.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        binding.toolbar.setBackgroundColor(buildingPrimaryColor)
        binding.ivBuildingLogo.setBackgroundColor(buildingPrimaryColor)
        binding.pictureOfDayRoot.setBackgroundColor(buildingStylesManager.backgroundColor)
    }

}
