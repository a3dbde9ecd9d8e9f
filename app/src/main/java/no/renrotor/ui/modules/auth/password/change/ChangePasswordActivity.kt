/*
 * Lets a signed-in user replace their password by sending the old and new field text to
 * ChangePasswordViewModel.updatePassword. The bottom-bar button is checked against both password
 * fields. Its click listener is attached in setViewPrimaryColors, alongside the building colors.
 * Two LiveData signals drive the result: a same-password error shows a toast, and success shows a
 * confirm dialog that leads to the main activity.
 */
package no.renrotor.ui.modules.auth.password.change

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.databinding.ActivityChangePasswordBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.RxValidator
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryColorForInputTextLayout
import no.renrotor.libs.utils.setPrimaryColorTintForIcons

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {
    override fun canBack(): Boolean {
        return true
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each validator is bound to an input layout and uses the invalid-password message; both
        // results feed validateButton, so the button depends on the pair together.
        val oldPasswordValidation = AuthRxValidator.validatePassword(binding!!.inputOldPassword,
            getString(R.string.invalid_password)
        )
        val newPasswordValidation = AuthRxValidator.validatePassword(binding!!.inputNewPassword,
            getString(R.string.invalid_password)
        )
        RxValidator.validateButton(binding!!.bottomBar.binding.button,
            oldPasswordValidation,
            newPasswordValidation
        )

        Utils.toogleVisibility(binding!!.inputOldPassword)
        Utils.toogleVisibility(binding!!.inputNewPassword)

        Utils.submitOn(this,
            binding!!.inputNewPassword.editText,
            binding!!.bottomBar.binding.button
        )

        // The emitted value is ignored, so any post to this LiveData, true or not, shows the
        // toast.
        viewModel!!.errorSamePassword.observe(this) { _: Boolean? ->
            showToast(
                R.string.error_same_password
            )
        }
        // Confirming the dialog is the only step forward after success; it opens the main
        // activity.
        viewModel!!.successChangePassword.observe(this) { _ ->
            AlertUtils.showConfirmDialog(this, null,
                resources.getString(R.string.msg_change_password_successfully),
                buttonTextColor = buildingStylesManager!!.colorPrimary) { _, _ -> navigatorHelper.navigateMainActivity() }
        }

        setToolbarTitle(getString(R.string.title_change_password))
    }

    /**
     * Rebuilds the request from the fields' current text, so any edits made after a failure are
     * what gets resent.
     */
    override fun retryNetworkRequest() {
        viewModel!!.updatePassword(
            binding!!.etOldPassword.getText().toString(),
            binding!!.etNewPassword.getText().toString()
        )
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        val icons = arrayOf(
            binding!!.ivOldPassword,
            binding!!.ivNewPassword
        )
        setPrimaryColorTintForIcons(buildingPrimaryColor, *icons)
        val textInputLayouts = arrayOf(
            binding!!.inputNewPassword,
            binding!!.inputOldPassword
        )
        setPrimaryColorForInputTextLayout(buildingPrimaryColor, *textInputLayouts)
        val bottomBar = binding!!.bottomBar
        bottomBar.setBackgroundColor(buildingPrimaryColor)
        bottomBar.setViewColors(Color.WHITE, Color.WHITE, true, R.color.material_grey_400)
        bottomBar.setButtonTextColor(buildingPrimaryColor)
        // The submit listener is set here rather than in onCreate, so the button sends nothing
        // until this color setup has run.
        bottomBar.setButtonClickListener {
            viewModel!!.updatePassword(
                binding!!.etOldPassword.getText().toString(),
                binding!!.etNewPassword.getText().toString()
            )
        }
    }
}
