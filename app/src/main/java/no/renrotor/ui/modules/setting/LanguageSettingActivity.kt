/*
 * Lets the user choose the app language with a locale selector bound to the view model. Values go
 * round a loop: the fetched locale fills the selector, each selector change is sent to
 * updateLocale, and the updated locale is applied through LocaleManager before the main activity
 * opens.
 */
package no.renrotor.ui.modules.setting

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityLanguageSettingBinding
import no.renrotor.libs.utils.LocaleManager

@AndroidEntryPoint
class LanguageSettingActivity : Hilt_LanguageSettingActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityLanguageSettingBinding {
        return ActivityLanguageSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.hint_language))

        binding.settingLsvLocale.setViewPrimaryColors(buildingStylesManager.colorPrimary)

        with(viewModel) {
            userLocaleFetched.observe(this@LanguageSettingActivity) {
                binding.settingLsvLocale.setLanguage(it, true)
            }

            binding.settingLsvLocale.languageChangeObserver.observe(this@LanguageSettingActivity) {
                updateLocale(it)
            }

            userLocaleUpdated.observe(this@LanguageSettingActivity) {
                // Null updates are skipped; otherwise the locale is set first and navigation
                // follows.
                it?.let {
                    LocaleManager.setNewLocale(this@LanguageSettingActivity, it.value)
                    navigatorHelper.navigateMainActivity()
                }
            }
        }
    }

    override fun canBack() = true
}
