/*
 * Lets the user edit their first name, last name and phone number and change their profile
 * picture, pre-filling the form from a User passed in the "extra" intent extra. Form values are
 * copied into the view model's shared user object only when the bottom button is pressed, and then
 * sent with updateProfile. onImageSelection hands a chosen file to uploadProfilePicture. The view
 * model then publishes a success state carrying updateProfileImageSuccessful, which handleState
 * turns into showing that file. The submit button follows three Rx validators, so it is enabled
 * only while all of them report valid input.
 */
package no.renrotor.ui.modules.auth.profile.update

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import no.renrotor.R
import no.renrotor.data.realm.models.User
import no.renrotor.data.remote.model.response.Phone
import no.renrotor.data.source.State
import no.renrotor.databinding.ActivityUpdateProfileBinding
import no.renrotor.libs.formatPhoneNumber
import no.renrotor.libs.utils.AuthRxValidator
import no.renrotor.libs.utils.ImageUtils
import no.renrotor.libs.utils.RxValidator
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.getButtonTextColorStateList
import no.renrotor.libs.utils.setPrimaryColorForInputTextLayout
import no.renrotor.ui.widgets.RxTextView

@AndroidEntryPoint
class ProfileUpdateActivity : Hilt_ProfileUpdateActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityUpdateProfileBinding {
        return ActivityUpdateProfileBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_edit_profile))
        binding.bottomBar.setViewColors(Color.BLACK, buildingStylesManager.colorPrimary, false)
        // Without the extra, the fields are not pre-filled and viewModel.user is left as the view
        // model already holds it.
        if (intent.hasExtra("extra")) {
            val extras = intent.extras
            // A missing or unreadable parcelable falls back to an empty User, so later edits still
            // have an object to write into.
            viewModel.user = extras?.getParcelable("extra") ?: User()
            viewModel.user?.let { user ->
                binding.apply {
                    etFirstName.setText(user.firstName)
                    etLastName.setText(user.lastName)
                    etEmail.setText(user.email)
                    if (user.primaryPhone != null) {
                        phoneNumberEditText.setText(user.primaryPhone?.number)
                    } else {
                        phoneNumberEditText.setText("")
                    }
                    ImageUtils.load(this@ProfileUpdateActivity, ivProfile, user.image)
                }
            }
            loadProfilePicture()
        }

        // Reformat the phone number while it is typed
        RxTextView.onTextChanged(binding.inputPhone.editText!!).subscribe { text: String ->
            val phoneNumber = formatPhoneNumber(text.replace(Regex("[\\s+]"), ""))
            Log.e("APP_LOG", "phoneNumber-$phoneNumber")
            // Writing the formatted text back fires this listener again, and this inequality check
            // ends that loop once formatting no longer changes the text; before formatting, spaces
            // and plus signs are stripped, so "+47 123" becomes "47123".
            if (text != phoneNumber) {
                binding.inputPhone.editText!!.setText(phoneNumber)
                // Puts the cursor back at the end, because setText moves it.
                binding.inputPhone.editText!!.setSelection(phoneNumber.length)
            }
        }

        val validname = AuthRxValidator.validateProfileName(binding.inputFirstName, getString(R.string.txt_empty_field_error))
        val validEmail = AuthRxValidator.validateProfileName(binding.inputLastName, getString(R.string.txt_empty_field_error))
        val validPhone = AuthRxValidator.validateProfilePhone(binding.inputPhone, getString(R.string.invalid_phone))

        // The button is enabled only while all three streams report valid input; the second stream
        // watches the last-name field.
        RxValidator.validateButton(binding.bottomBar.binding.button, validname, validEmail, validPhone)

        Utils.submitOn(this, binding.inputPhone.editText, binding.bottomBar.binding.button)

        // Only first name, last name and phone are copied from the form into the shared user, and
        // the phone is wrapped as a new Phone built from the raw text; if user is null nothing is
        // copied but updateProfile still runs.
        binding.bottomBar.setButtonClickListener {
            viewModel.user?.apply {
                firstName = binding.etFirstName.text.toString()
                lastName = binding.etLastName.text.toString()
                primaryPhone = Phone(binding.phoneNumberEditText.text.toString())
            }
            viewModel.updateProfile()
        }

        binding.cvProfileImage.setOnClickListener {
            selectImage()
        }
    }

    override fun handleState(state: State?) {
        super.handleState(state)
        // Only the picture-upload success message triggers extra work here; every other state is
        // left to the base handler.
        if (state?.message != null && state.message == viewModel.updateProfileImageSuccessful) {
            onProfilePicUpdateSuccess()
        }
    }

    private fun loadProfilePicture() {
        Glide.with(this).load(viewModel.user?.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder))
                .into(binding.ivProfile)
    }

    private fun onProfilePicUpdateSuccess() {
        // Shows the local file that was just uploaded instead of loading the image URL again.
        Glide.with(this).load(viewModel.file).into(binding.ivProfile)
    }

    override fun onImageSelection(file: File, uri: Uri?) {
        viewModel.uploadProfilePicture(file)
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        // The stroke colour of the picture card and the accent of all four input layouts follow
        // the building's primary colour.
        binding.cvProfileImage.setStrokeColor(getButtonTextColorStateList(colorEnabled = buildingPrimaryColor))
        setPrimaryColorForInputTextLayout(buildingPrimaryColor, binding.inputFirstName, binding.inputEmail, binding.inputLastName, binding.inputPhone)
    }

    override fun canBack() = true

}
