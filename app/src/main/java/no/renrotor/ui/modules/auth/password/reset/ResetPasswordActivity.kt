/*
 * Opened through an app or web deep link, this screen lets a user choose a new password using the
 * email and token that ResetPasswordViewModel reads from the link. If a session is already active,
 * the user is first asked whether to log out. Yes logs out and then verifies the token; No goes to
 * the main screen. A successful reset shows a confirm dialog that logs out, opens login and clears
 * the task. Every state is shown as a hard alert, and its OK button closes the screen while the
 * token is still unverified.
 */
package no.renrotor.ui.modules.auth.password.reset

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.source.State
import no.renrotor.databinding.ActivityResetPasswordBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.RxValidator
import no.renrotor.libs.utils.Utils
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink

@AppDeepLink("auth/password/reset")
@WebDeepLink("auth/password/reset")
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(inflater)
    }

    override fun canBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.toogleVisibility(binding.inputNewPassword)
        val pwdInput =
            AuthRxValidator.validatePassword(binding.inputNewPassword, getString(R.string.invalid_password))

        // Ties btnSubmit to the password validator returned above.
        RxValidator.validateButton(binding.btnSubmit, pwdInput)

        Utils.submitOn(this, binding.inputNewPassword.editText, binding.btnSubmit)

        viewModel.requestSuccessful.observe(this, {
            AlertUtils.showConfirmDialog(
                this, null,
                getString(R.string.msg_reset_password_successfully), buttonTextColor = buildingStylesManager.colorPrimary
            ) { dialog, _ ->
                dialog.dismiss()
                // The local session ends and login opens before finishAffinity finishes this
                // activity and those below it with the same affinity, so Back cannot return to the
                // old session's screens.
                viewModel.logOutAndNavigateToLogin()
                finishAffinity()
            }
        })

        viewModel.promptLogout.observe(this, {
            // Only true shows the prompt; null or false does nothing.
            if (it != null && it) {
                val msg = getString(R.string.txt_prompt_logout)
                val yes = getString(R.string.txt_yes)
                val no = getString(R.string.txt_no)
                // Yes logs out on the server and then verifies the reset token. No leaves for the
                // main screen without any verification.
                AlertUtils.showAlertDialog(this, null, msg, yes, no, buildingStylesManager.colorPrimary,
                    { _, _ ->
                        viewModel.logout()
                    },
                    { _, _ ->
                        navigatorHelper.navigateMainActivity()
                    }
                )
            }
        })

        binding.btnSubmit.setOnClickListener { viewModel.resetPassword(binding.etNewPassword.text.toString()) }

    }

    override fun handleState(state: State?) {
        // The safe call passes a null state through unchanged to the base class.
        state?.isHardAlert = true
        super.handleState(state)
    }

    /**
     * Until token verification succeeds there is no usable token, so OK on an alert just finishes
     * the screen. After verification, the base class listener applies.
     */
    override fun onOkClickListener(): DialogInterface.OnClickListener {
        return if (viewModel.tokenVerificationSuccessful) {
            super.onOkClickListener()
        } else {
            DialogInterface.OnClickListener { _, _ ->
                finish()
            }
        }
    }
}
