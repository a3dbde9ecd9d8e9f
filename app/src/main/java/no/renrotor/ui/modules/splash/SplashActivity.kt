/*
 * Decides at launch whether the user goes to the main screen or to login. onCreate installs the
 * splash screen and, when a saved session exists, starts the building config request. Otherwise it
 * navigates at once. The observer registered in onPostCreate reacts to canGoToMainScreen and calls
 * navigateToActivity, which picks the target, sends analytics parameters once and always finishes
 * this activity.
 */
package no.renrotor.ui.modules.splash

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.data.remote.model.response.Language
import no.renrotor.databinding.ActivitySplashBinding
import no.renrotor.libs.utils.LocaleManager

@AndroidEntryPoint
internal class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // When this activity is not the root of its task, the splash flow is skipped and the
        // activity closes, so the existing task is left untouched.
        if (!isTaskRoot) {
            originalOnCreate(savedInstanceState)
            finish()
            return
        }

        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        this@SplashActivity.installSplashScreen()

        super.onCreate(savedInstanceState)

        // With a saved user, navigation waits until the building config has loaded.
        if (userManager.checkForSavedUserAndStartSessionIfHas()) {
            viewModel.getNewBuildingConfigurations(false)
        } else {
            navigateToActivity()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Any posted value triggers navigation, but navigateToActivity opens the main screen only
        // when the value is true.
        viewModel.canGoToMainScreen.observe(this@SplashActivity) {
            navigateToActivity()
        }

        // Pick the app language from the device language only once, on first run
        val firstRun: Boolean = Hawk.get<Boolean>("check_language_first_run", true)
        // Example: a device language of "NB" matches because case is ignored, giving Norwegian;
        // "en" or "nn" gives English.
        if (firstRun) {
            if (LocaleManager.getDeviceLanguage().equals("nb", true)) {
                LocaleManager.setNewLocale(this@SplashActivity, Language.NORWEGIAN.value)
            } else {
                LocaleManager.setNewLocale(this@SplashActivity, Language.ENGLISH.value)
            }
            Hawk.put("check_language_first_run", false)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySplashBinding = ActivitySplashBinding.inflate(inflater)

    override fun canBack(): Boolean = false

    override fun onBackPressed() {}

    private fun navigateToActivity() {
        if (userManager.checkForSavedUserAndStartSessionIfHas()) {
            // Both a building id and a loaded config are needed. Otherwise the session is logged
            // out and login opens, the same as when there is no saved user.
            if (userManager.buildingId.isNotEmpty() && viewModel.canGoToMainScreen.value == true) {
                navigatorHelper.navigateMainActivity(true)

                // The saved flag makes these parameters get set only once. Guests get "guest", and
                // a null user gives an empty id.
                if (!userManager.wasCrashlyticsKeysSaved()) {
                    val userUniqueId = when {
                        userManager.hasUserSkippedLogin() -> {
                            "guest"
                        }
                        else -> {
                            userManager.getUser()?.let { it.id.toString() } ?: ""
                        }
                    }
                    viewModel.setDefaultEventParameters(
                        userUniqueId,
                        userManager.buildingId,
                        userManager.getBuildingInfo().name ?: ""
                    )
                    userManager.setCrashlyticsKeysWasSaved()
                }
            } else {
                enableEntryAnimation()
                userManager.logout(false)
                navigatorHelper.navigateLoginActivity(true, true)
            }
        } else {
            enableEntryAnimation()
            userManager.logout(false)
            navigatorHelper.navigateLoginActivity(true, true)
        }
        finish()
    }

}
