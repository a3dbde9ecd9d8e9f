/*
 * Runs the login screen. It prefills the email from a deep link, attaches field validators and
 * sends login, skip, register and forgot-password taps to LoginViewModel or the navigator. login()
 * checks both fields locally and only calls viewModel.login when both pass. The screen reacts to
 * the view model through three LiveData fields: resultSuccess, loginSuccess and
 * isPasswordResetRequestSuccess. The forgot-password result comes back through
 * forgotPasswordLauncher, which sets a view-model flag that the observer then turns into a
 * message.
 */
package no.renrotor.ui.modules.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.source.State
import no.renrotor.databinding.ActivityLoginBinding
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.InputValidationUtil
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.modules.auth.password.forgot.ForgotPasswordActivity

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is cleared before triggerAppRebirth is called, so the next onCreate that reads
        // it does not trigger another rebirth.
        if (userManager?.isLoggedOut == true) {
            userManager?.setIsLoggedOut(false)
            Utils.triggerAppRebirth(this)
        }
        // The email is prefilled only when the launch extras carry a deep-link request.
        val launchExtras = intent.extras
        if (launchExtras != null && Utils.isDeepLinkRequest(launchExtras)) {
            val emailFromDeepLink = Utils.getParam(launchExtras, "email")
            binding.etEmail.setText(emailFromDeepLink)
        }

        // Show the GDPR policies if they haven't been shown yet.
        if (userManager?.isShownGdprPolicies != true) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }

        if (!Utils.isNetworkConnected()) {
            showToast(R.string.msg_no_internet_connection)
        }

        AuthRxValidator.validateLoginEmail(binding.inputEmail, getString(R.string.invalid_email))
        AuthRxValidator.validateLoginPassword(binding.inputPassword, getString(R.string.invalid_password))
        Utils.submitOn(this, binding.inputPassword.editText, binding.btnLogin)

        // The view model sets resultSuccess only when skipAvailable is false, just before the
        // navigator finishes, so the caller that launched this screen receives RESULT_OK.
        viewModel.resultSuccess.observe(this) {
            setResult(Activity.RESULT_OK)
        }

        viewModel.loginSuccess.observe(this) {
            // Consume the value once it has been delivered.
            if (it != null) {
                // Posting null runs this observer again with null, which the check ignores.
                // postValue is asynchronous, so the reset lands after this callback returns.
                viewModel.loginSuccess.postValue(null)
            }
        }

        viewModel.isPasswordResetRequestSuccess.observe(this) {
            showMessage(getString(R.string.reset_password_request_successful))
        }

        binding.btnLogin.setOnClickListener { login() }

        binding.tvForgotPassword.setOnClickListener { forgotPassword(binding.etEmail.text.toString()) }

        binding.btnSkipLogin.setOnClickListener {
            CommonUtils.hideSoftKeyboard(this)
            viewModel.skipLogin()
        }

        // Sign up button listener.
        binding.btnRegister.setOnClickListener { navigatorHelper.navigateToSignUpActivity() }
    }

    private fun forgotPassword(email: String) {
        enableEntryAnimation()
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        // Pass the email on only if it has a valid format.
        intent.putExtra("email", if (!InputValidationUtil.isValidEmail(email)) "" else email)
        forgotPasswordLauncher.launch(intent)
    }

    private fun login() {
        CommonUtils.forceHideSoftKeyboard(binding.inputPassword, this)

        // Both checks are computed before branching so that, on failure, each field gets its own
        // setError call even when the other field is valid.
        val validEmail = InputValidationUtil.isValidEmail(binding.etEmail.text.toString())
        val validPassword = InputValidationUtil.isValidPassword(binding.etPassword.text.toString())

        if (validEmail && validPassword) {
            viewModel.login(this, binding.etEmail.text.toString(), binding.etPassword.text.toString())
        } else {
            InputValidationUtil.setError(validEmail, binding.inputEmail, getString(R.string.invalid_email))
            InputValidationUtil.setError(validPassword, binding.inputPassword, getString(R.string.invalid_password))
        }
    }

    /**
     * Registered in a field initializer, during construction and before the activity starts, as
     * the Activity Result API requires. RESULT_OK from ForgotPasswordActivity sets the flag that
     * the observer in onCreate shows as a message.
     */
    private val forgotPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.setPasswordResetRequestSuccess()
    }

    override fun handleState(state: State?) {
        // Every state on this screen is shown as a hard alert.
        state?.isHardAlert = true
        super.handleState(state)
    }

    override fun canBack(): Boolean = false
}
