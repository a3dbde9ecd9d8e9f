/*
 * Builds a settings screen as a grid of numbered circle-menu entries, and picks which entries
 * appear from the user's session state. Each tap is routed by its entry number to navigation, a
 * view-model action or a confirmation dialog. The building configuration is read once in onCreate
 * and cached, and the legal-page handlers read it later. The login path clears contextual
 * notifications, resets the user manager, then starts login through an activity-result launcher; a
 * successful login closes this screen with an OK result.
 */
package no.renrotor.ui.modules.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.repository.ContextualNotificationsRepo
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo
import no.renrotor.databinding.ActivitySettingBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.ui.modules.auth.login.LoginActivity
import no.renrotor.ui.widgets.circleMenu.CircleMenu

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding, SettingViewModel>() {

    //ContextualNotificationsRepo
    @Inject
    lateinit var contextualNotificationsRepo: ContextualNotificationsRepo

    /**
     * Set once in onCreate. When it is null, each legal page opens by a fixed slug instead of by
     * the building's own URL.
     */
    private var config: BuildingConfigurationsInfo? = null

    //Login result
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes the successful login back to whoever started this screen before it closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater) = ActivitySettingBinding.inflate(inflater)

    override fun canBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_settings))
        // A null userManager leaves config null, so the slug fallbacks are used.
        config = userManager?.getBuildingConfigurationInfo()
        setSettingOptions()
        contextualNotificationsRepo.init()
        binding.settingsRoot.setBackgroundColor(buildingStylesManager.getBackgroundColor())
    }



    /**
     * Ids are tied to actions, not positions, so hidden entries leave gaps. A signed-out user gets
     * 1, 2, 4, 6, 7, 8 and 11. A signed-in non-guest gets 1 to 10. A registered guest with a
     * session gets the same minus 3.
     */
    private fun setSettingOptions() {
        val menuArray: MutableList<CircleMenu> = mutableListOf()
        menuArray.add(CircleMenu(1, getString(R.string.text_select_another_building), R.drawable.ic_select_building))
        menuArray.add(CircleMenu(2, getString(R.string.txt_tutorial), R.drawable.ic_tutorial))

        //Notification menu
        if (userManager?.isUserSessionStarted() == true && userManager?.isRegisteredGuestSession() == false) {
            menuArray.add(CircleMenu(3, getString(R.string.title_notification), R.drawable.ic_notification))
        }
        //Language menu
        menuArray.add(CircleMenu(4, getString(R.string.hint_language), R.drawable.ic_language))
        if (userManager?.isUserSessionStarted() == true) {
            menuArray.add(
                CircleMenu(
                    5, getString(R.string.title_change_password), R.drawable.ic_key
                )
            )
        }

        //GDPR
        menuArray.add(CircleMenu(6, getString(R.string.txt_privacy_policy), R.drawable.ic_privacy))
        menuArray.add(CircleMenu(7, getString(R.string.txt_terms_and_condition), R.drawable.ic_terms))
        menuArray.add(CircleMenu(8, getString(R.string.txt_cookie_policy), R.drawable.ic_gdpr))

        //Manage My Data, Logout,Login
        if (userManager?.isUserSessionStarted() == true) {
            menuArray.add(CircleMenu(9, getString(R.string.txt_manage_my_data), R.drawable.ic_manage_my_data))
            menuArray.add(CircleMenu(10, getString(R.string.txt_logout), R.drawable.ic_logout))
        } else {
            menuArray.add(CircleMenu(11, getString(R.string.txt_login), R.drawable.ic_login))
        }

        // The callback receives the tapped entry's id, so every branch below must match an id
        // added above.
        binding.circleMenuGridView.set(menuArray, buildingStylesManager.getColorPrimary()) {
            when (it) {
                1 -> {
                    navigatorHelper.navigateToChooseBuilding(false, false)
                }

                2 -> {
                    navigatorHelper.navigateToTutorial(true)
                }

                3 -> {
                    navigatorHelper.navigateToNotificationSettingActivity()
                }

                4 -> {
                    navigatorHelper.navigateToLanguageSettingActivity()
                }

                5 -> {
                    viewModel.navigateToChangePassword()
                }

                6 -> {
                    openPrivacyPolicy()
                }

                7 -> {
                    openTermsAndConditions()
                }

                8 -> {
                    openGdprPage()
                }

                9 -> {
                    navigatorHelper.navigateToManageMyDataActivity()
                }

                10 -> {
                    // Contextual notifications are cleared before the view model's logout runs.
                    contextualNotificationsRepo.clearContextualNotifications()
                    viewModel.logout()
                }
                11 -> {
                    // Id 11 is the login entry shown only when no session is started; it asks for
                    // confirmation before going to login.
                    showLogoutDialog()
                }
            }
        }
    }

    /**
     * Only the positive button acts. It clears contextual notifications, resets the user manager
     * with true, then opens login. The null negative listener leaves all state unchanged on
     * cancel.
     */
    private fun showLogoutDialog() {
        AlertUtils.showAlertDialog(this,
            null,
            getString(R.string.txt_proceed_with_login_warning),
            getString(R.string.ok),
            getString(R.string.cancel),
            buildingStylesManager.getColorPrimary(),
            { _, _ ->
                contextualNotificationsRepo.clearContextualNotifications()
                userManager?.reset(true)
                openLogin()
            },
            null)
    }

    private fun openLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("skip_available", false)
        loginLauncher.launch(intent)
    }

    /**
     * The three legal-page openers share one rule. Without config they pass a fixed slug and no
     * URL. With config they pass no slug and the building's URL, which is itself null when
     * legalInfo is null.
     */
    private fun openGdprPage() {
        if (config == null) {
            navigatorHelper.navigateToWebViewActivity("cookie-policy", null)
        } else {
            navigatorHelper.navigateToWebViewActivity(null, config?.legalInfo?.gdprUrl)
        }
    }

    private fun openTermsAndConditions() {
        if (config == null) {
            navigatorHelper.navigateToWebViewActivity(
                "terms-and-conditions", null)
        } else {
            navigatorHelper.navigateToWebViewActivity(null, config?.legalInfo?.termsUrl)
        }
    }

    private fun openPrivacyPolicy() {
        if (config == null) {
            navigatorHelper.navigateToWebViewActivity(
                "privacy-policy", null)
        } else {
            navigatorHelper.navigateToWebViewActivity(null, config?.legalInfo?.privacyUrl)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Repeats the title set in onCreate, this time after the post-create step has run.
        setToolbarTitle(getString(R.string.txt_settings))
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the options menu on every resume, so it reflects state changed while another
        // screen was on top.
        invalidateOptionsMenu()
    }
}
