/*
 * Shows either the signed-in user's image or a login label, and posts ProfileClick on the app
 * EventBus whenever it is tapped. Its content changes only when a caller passes a UserManager to
 * refresh.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import no.renrotor.R
import no.renrotor.databinding.ViewLoginStatusBinding
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.libs.utils.ImageUtils
import no.renrotor.session.UserManager

class LoginStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    // region Variables
    private val binding = ViewLoginStatusBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    init {
        // The tap posts the same event whether or not a session has started; receivers decide what
        // it means.
        binding.rlLoginStatus.setOnClickListener { EventBus.post(AppEvent.ProfileClick) }
    }

    fun refresh(userManager: UserManager) {
        if (userManager.isUserSessionStarted()) {
            binding.civUserImage.visibility = VISIBLE
            binding.tvLogin.visibility = GONE
            ImageUtils.load(
                context,
                binding.civUserImage,
                userManager.user!!.image,
                R.drawable.ic_user_placeholder
            )
        } else {
            binding.civUserImage.visibility = GONE
            binding.tvLogin.visibility = VISIBLE
        }
    }

}
