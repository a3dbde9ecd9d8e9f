/*
 * Displays the signed-in user's profile and lets them log out or open profile editing. The view
 * model's user LiveData drives every displayed field, so the screen redraws whenever that value
 * changes. Each time the activity resumes it asks the view model to re-post the session user. The
 * bottom bar button starts logout, and the menu's edit item passes the current user to the update
 * screen. setViewPrimaryColors tints the icons, section titles, bottom bar and photo border with
 * the building's primary color.
 */
package no.renrotor.ui.modules.auth.profile.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.realm.models.User
import no.renrotor.databinding.ActivityViewProfileBinding
import no.renrotor.libs.utils.getButtonTextColorStateList
import no.renrotor.libs.utils.setBackgroundColorForIcons
import no.renrotor.libs.utils.setPrimaryTextColor

@AndroidEntryPoint
class ProfileViewActivity : Hilt_ProfileViewActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityViewProfileBinding {
        return ActivityViewProfileBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.title_view_profile))

        // Only starts the request; the view model leaves this screen for login after the server
        // call succeeds.
        binding.bottomBar.setButtonClickListener { view: View -> viewModel.logout() }

        // A null user is ignored, so the previously shown values stay on screen.
        viewModel.user.observe(this) { user: User? ->
            if (user != null) {
                loadProfilePicture(user.image)
                binding.tvUsernameFull.text = user.capitalizedFullName
                binding.tvPhoneValue.text =
                    if (user.primaryPhone?.number.isNullOrEmpty()) "N/A" else user.primaryPhone?.number
                binding.tvEmailValue.text = user.email
                binding.tvPhoneValue.setTextColor(if (user.primaryPhone?.number.isNullOrEmpty()) getColor(R.color.app_gray_disabled) else getColor(R.color.app_gray))
                // The divider after the phone row is needed only when the employee number row
                // below it is visible, so both use the same null check.
                binding.phoneDivider.visibility =
                    if (user.employeeNumber != null) View.VISIBLE else View.GONE
                binding.groupEmployeeNumber.visibility =
                    if (user.employeeNumber == null) View.GONE else View.VISIBLE
                binding.tvEmployeeNumberValue.text = user.employeeNumber
            }
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.bottomBar.setViewColors(Color.BLACK, buildingPrimaryColor, false)

        setBackgroundColorForIcons(
            buildingPrimaryColor,
            binding.ivEmail,
            binding.ivPhone,
            binding.ivEmployeeNumber
        )
        setPrimaryTextColor(
            buildingPrimaryColor,
            binding.tvEmailTitle,
            binding.tvPhoneTitle,
            binding.tvEmployeeNumberTitle,
        )

        // The border uses a state list whose enabled color is the building color.
        binding.ivProfileImage.strokeColor =
            getButtonTextColorStateList(colorEnabled = buildingPrimaryColor)
    }

    private fun loadProfilePicture(imageUrl: String?) {
        // A null URL becomes an empty string, so Glide shows the placeholder drawable through its
        // error path.
        Glide.with(this)
            .load(imageUrl ?: "")
            .apply(RequestOptions()
                .placeholder(R.drawable.ic_user_placeholder)
                .error(R.drawable.ic_user_placeholder))
            .into(binding.ivProfileImage)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the session user on resume shows edits made on the update screen after
        // returning.
        viewModel.updateUser()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The value may still be null before the first load completes; super is still called for
        // the base class's item handling.
        if (item.itemId == R.id.action_edit_profile) navigatorHelper.navigateUpdateProfile(viewModel.user.value)
        return super.onOptionsItemSelected(item)
    }

    override fun canBack(): Boolean {
        return true
    }
}
