/*
 * Lets a user ask for a password reset by email. The email field is pre-filled from the launching
 * intent's "email" extra and validated live. On submit the address is checked again before it is
 * handed to ForgotPasswordViewModel.forgotPassword. When the view model's success LiveData emits,
 * the screen returns RESULT_OK to its caller and closes. The login button closes it without
 * setting a result.
 */
package no.renrotor.ui.modules.auth.password.forgot

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityForgotPasswordBinding
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.InputValidationUtil
import no.renrotor.libs.utils.Utils

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(inflater)
    }

    override fun canBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableExitAnimation()

        setToolbarTitle(getString(R.string.txt_forgot_password))
        // Live validation uses the same invalid_email message that forgotPassword sets on a failed
        // submit, so both paths show one wording.
        AuthRxValidator.validateLoginEmail(binding.inputEmail, getString(R.string.invalid_email))

        Utils.submitOn(this, binding.inputEmail.editText, binding.btnSubmit)

        // TextUtils.isEmpty treats a missing (null) extra and an empty string alike, so either
        // leaves the field blank.
        val email: CharSequence? = intent.getStringExtra("email")
        if (!TextUtils.isEmpty(email)) binding.etEmail.setText(email)

        // Any emitted value ends the screen with RESULT_OK. A close through btnLogin keeps the
        // default RESULT_CANCELED, so a caller can tell the two apart.
        viewModel.forgotPasswordRequestSuccessful?.observe(this, {
            setResult(Activity.RESULT_OK)
            finish()
        })

        binding.btnLogin.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener { forgotPassword() }

    }

    /**
     * The email is checked again at submit time. An invalid address never reaches the view model
     * and only puts the error on the input layout.
     */
    private fun forgotPassword() {
        CommonUtils.hideSoftKeyboard(binding.inputEmail)
        if (InputValidationUtil.isValidEmail(binding.etEmail.text.toString())) {
            viewModel.forgotPassword(binding.etEmail.text.toString())
        } else {
            InputValidationUtil.setError(
                binding.inputEmail,
                getString(R.string.invalid_email)
            )
        }
    }
}
