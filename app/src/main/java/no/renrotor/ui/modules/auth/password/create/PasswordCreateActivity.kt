/*
 * Handles the account-activation deep link, where a user sets a first password with a token
 * carried in the link. The view model verifies that token first. Only a successful verification
 * enables the submit button, and until then, confirming an error dialog closes the screen. If a
 * session is already active, the user is asked to log out, and a logout leads on to token
 * verification. Successful creation ends in a dialog that sends the user to login.
 */
package no.renrotor.ui.modules.auth.password.create

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.source.State
import no.renrotor.databinding.ActivityPasswordCreateBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.RxValidator
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink

@AppDeepLink("auth/activate")
@WebDeepLink("auth/activate")
@AndroidEntryPoint
class PasswordCreateActivity :
        Hilt_PasswordCreateActivity<PasswordCreateViewModel?, ActivityPasswordCreateBinding?>() {
    override fun canBack(): Boolean {
        return false
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityPasswordCreateBinding {
        return ActivityPasswordCreateBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passwordValidation = AuthRxValidator.validatePassword(
            binding!!.passwordCreateTilPassword,
            getString(R.string.invalid_password))

        RxValidator.validateButton(binding!!.btnSubmit, passwordValidation)
        viewModel!!.passwordCreateSuccess.observe(this, Observer { _: Boolean? ->
            AlertUtils.showConfirmDialog(this, null,
                    getString(R.string.msg_success_password_create),
                    buttonTextColor = buildingStylesManager!!.colorPrimary) { _: DialogInterface?, _: Int -> navigatorHelper.navigateLoginActivity(true, true) }
        })
        // Only a true value enables the button; null or false leaves the button state as the
        // validator set it.
        viewModel!!.tokenVerificationSuccessful.observe(this, Observer { it: Boolean? ->
            if (it == true) {
                binding!!.btnSubmit.isEnabled = true
            }
        })
        // Yes logs out, and the view model then verifies the token; No leaves activation and opens
        // the main activity.
        viewModel!!.promptLogout.observe(this, Observer { logout: Boolean? ->
            if (logout != null && logout) {
                AlertUtils.showAlertDialog(this, null,
                        getString(R.string.txt_prompt_logout),
                        getString(R.string.txt_yes),
                        getString(R.string.txt_no),
                        buildingStylesManager!!.colorPrimary,
                        { _: DialogInterface?, _: Int ->
                            viewModel!!.logout()
                        },
                        { _: DialogInterface?, _: Int ->
                            navigatorHelper.navigateMainActivity()
                        })
            }
        })
        binding!!.btnSubmit.setOnClickListener { _: View? ->
            viewModel!!.createPassword(
                    binding!!.etPassword.text.toString())
        }
    }

    /**
     * Every non-null state is marked as a hard alert before the base class handles it; a null
     * state is passed on unchanged.
     */
    override fun handleState(state: State?) {
        if (state != null) {
            state.isHardAlert = true
        }
        super.handleState(state)
    }

    // Until the token has been verified, confirming an error closes the screen.
    override fun onOkClickListener(): DialogInterface.OnClickListener {
        return if (viewModel!!.tokenVerificationSuccessful.value == true) {
            super.onOkClickListener()
        } else DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> finish() }
    }

    /**
     * Retries whichever request onFirsTimeUiCreate would have started: a logout while a session is
     * still active, otherwise token verification.
     */
    override fun retryNetworkRequest() {
        if (viewModel!!.userManager.isUserSessionStarted) {
            viewModel!!.logout()
        } else {
            viewModel!!.verifyToken()
        }
    }
}
