/*
 * Shows the outcome of registration verification opened through the deep link. It observes two
 * view-model flags and, when either one emits, sets the message text and whether the login button
 * is shown; the button leads to login. Pressing back from the task root opens the main screen
 * first.
 */
package no.renrotor.ui.modules.auth.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityTokenVerificationBinding
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink

@AppDeepLink("auth/verify-registration")
@WebDeepLink("auth/verify-registration")
@AndroidEntryPoint
class TokenVerificationActivity : Hilt_TokenVerificationActivity() {
    override fun canBack() = true

    override fun setupViewBinding(inflater: LayoutInflater): ActivityTokenVerificationBinding =
        ActivityTokenVerificationBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        // The posted Boolean is ignored, since any emission of either flag picks the state.
        // Neither flag emits until verification finishes.
        viewModel.isVerificationSuccess.observe(this) { setMessageAndButtonState(true) }
        viewModel.isVerificationFailed.observe(this) { setMessageAndButtonState(false) }
        binding.btnLogin.setOnClickListener { navigatorHelper.navigateLoginActivity(true, true) }
    }

    private fun setMessageAndButtonState(isSuccess: Boolean) {
        binding.btnLogin.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.tvVerificationMessage.text =
            if (isSuccess) getString(R.string.txt_email_verification_success) else getString(R.string.txt_email_verification_failed)
    }

    override fun onBackPressed() {
        // When this is the only screen in the task, such as after opening the link, the main
        // screen is started so that back does not just leave the app.
        if (isTaskRoot) {
            navigatorHelper.navigateMainActivity()
        }
        super.onBackPressed()
    }
}
