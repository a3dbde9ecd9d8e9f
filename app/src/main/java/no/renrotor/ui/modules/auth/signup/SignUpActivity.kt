/*
 * Runs the sign-up screen, which collects a tenant code, first and last name, email, password and
 * its confirmation, and hands them to the view model's signUp. Checks happen at three points.
 * Validators are attached to the text inputs in onCreate. Focus listeners check the two password
 * fields. signUp checks the whole form again on submit. Only a full pass sends the request, while
 * a failure marks each field with its own result. When the view model's success data emits, a
 * confirmation dialog opens, and its button closes the activity.
 */
package no.renrotor.ui.modules.auth.signup

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivitySignUpBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.InputValidationUtil

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySignUpBinding {
        return ActivitySignUpBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty title leaves the toolbar without text, so the description below is the screen's
        // heading text.
        setToolbarTitle("")
        // The app name fills the format argument of the tenant-code message.
        binding.tvSignupDesc.text = getString(R.string.txt_tenant_code_msg, getString(R.string.app_name))
        // These fields validate live. The password fields are checked only on focus loss, using
        // the listeners below.
        AuthRxValidator.validateNonEmpty(binding.inputTenantCode, getString(R.string.non_empty_field))
        AuthRxValidator.validateNonEmpty(binding.inputFirstName, getString(R.string.non_empty_field))
        AuthRxValidator.validateNonEmpty(binding.inputlastName, getString(R.string.non_empty_field))
        AuthRxValidator.validateLoginEmail(binding.inputEmail, getString(R.string.invalid_email))

        // Observe success state
        viewModel.isSignUpSuccessful.observe(this) {
            showSignUpSuccessDialog()
        }

        // Leaving the password field writes its validity to the input. The same setError call
        // receives both passing and failing results, with the check result as its first argument.
        binding.etPassword.onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                InputValidationUtil.setError(
                    InputValidationUtil.isValidPassword(binding.etPassword.text.toString()),
                    binding.inputPassword,
                    getString(R.string.invalid_password)
                )
                // Re-checks the match only once confirmation has text, so changing the password
                // updates a stale mismatch error without flagging an untouched field.
                if (!TextUtils.isEmpty(binding.etConfirmPassword.text.toString())) {
                    InputValidationUtil.setError(
                        InputValidationUtil.isValidConfirmPassword(
                            binding.etConfirmPassword.text.toString(),
                            binding.etPassword.text.toString()),
                        binding.inputConfirmPassword,
                        getString(R.string.error_confirm_password)
                    )
                }
            }
            // The visibility toggle is offered only while the field has focus.
            binding.inputPassword.isPasswordVisibilityToggleEnabled = hasFocus
        }

        // If the layout has no edit text, no listener is attached.
        binding.inputConfirmPassword.editText?.onFocusChangeListener =
            OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    // Unlike the password listener, this one runs even when the confirmation is
                    // empty, so leaving a blank confirmation is judged by isValidConfirmPassword
                    // against the current password.
                    InputValidationUtil.setError(
                        InputValidationUtil.isValidConfirmPassword(
                            binding.etConfirmPassword.text.toString(),
                            binding.etPassword.text.toString()),
                        binding.inputConfirmPassword,
                        getString(R.string.error_confirm_password))
                }
                // The confirmation input gets the same focus-only visibility toggle as the
                // password input.
                binding.inputConfirmPassword.isPasswordVisibilityToggleEnabled = hasFocus
            }

        // Submitting repeats every check in signUp rather than relying on earlier focus or
        // validator results.
        binding.signUpButton.setOnClickListener { signUp() }
    }

    private fun showSignUpSuccessDialog() {
        // The dialog has no title, and its button takes the building's primary colour. Pressing
        // the button finishes this activity.
        AlertUtils.showConfirmDialog(
            this,
            null,
            getString(R.string.txt_sign_up_success_message),
            buttonTextColor = buildingStylesManager.colorPrimary) { dialog, which ->
            finish()
        }
    }

    fun signUp() {
        // The keyboard is hidden before any check, so it closes whether or not the form passes.
        CommonUtils.hideSoftKeyboard(
            binding.inputTenantCode,
            binding.inputFirstName,
            binding.inputlastName,
            binding.inputEmail,
            binding.inputPassword,
            binding.inputConfirmPassword
        )

        // Values are used exactly as typed, with no trimming, both for validation and for the
        // request.
        val tenantCode = binding.etTenantCode.text.toString()
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        // Each flag is computed on its own, with no short-circuit, so all six results are
        // available for the error pass below.
        val tenantCodeNotEmpty = InputValidationUtil.isNonEmpty(tenantCode)
        val firstNameNotEmpty = InputValidationUtil.isNonEmpty(firstName)
        val lastNameNotEmpty = InputValidationUtil.isNonEmpty(lastName)
        val isValidEmail = InputValidationUtil.isValidEmail(email)
        val isValidPassword = InputValidationUtil.isValidPassword(password)
        // The argument order is confirmation first, then password.
        val isConfirmPasswordMatch = InputValidationUtil.isValidConfirmPassword(confirmPassword, password)

        // The request is sent only if every check passes. Otherwise every field gets its own
        // result, so fields that are now valid are updated along with the invalid ones.
        if (tenantCodeNotEmpty && firstNameNotEmpty && lastNameNotEmpty && isValidEmail && isValidPassword && isConfirmPasswordMatch) {
            // The confirmation is sent along with the password even though it was already checked
            // to match.
            viewModel.signUp(tenantCode, firstName, lastName, email, password, confirmPassword)
        } else {
            // Example: with every field filled and a valid email and password, but a confirmation
            // that differs, only the last call here receives false, and the other five inputs get
            // their passing result.
            InputValidationUtil.setError(tenantCodeNotEmpty, binding.inputTenantCode, getString(R.string.non_empty_field))
            InputValidationUtil.setError(firstNameNotEmpty, binding.inputFirstName, getString(R.string.non_empty_field))
            InputValidationUtil.setError(lastNameNotEmpty, binding.inputlastName, getString(R.string.non_empty_field))
            InputValidationUtil.setError(isValidEmail, binding.inputEmail, getString(R.string.invalid_email))
            InputValidationUtil.setError(isValidPassword, binding.inputPassword, getString(R.string.invalid_password))
            InputValidationUtil.setError(isConfirmPasswordMatch, binding.inputConfirmPassword, getString(R.string.error_confirm_password))
        }
    }

    override fun canBack(): Boolean {
        return true
    }
}
