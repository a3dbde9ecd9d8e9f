/*
 * Loads and changes the user's language and publishes the results through two LiveData fields.
 * fetchUserLocale runs on first UI creation and posts the server's locale to userLocaleFetched.
 * updateLocale sends a new locale when a session is started, or posts it to userLocaleUpdated at
 * once when it isn't.
 */
package no.renrotor.ui.modules.locale

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.LocaleSetting
import no.renrotor.data.remote.service.LocaleRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class UserLocaleViewModel @Inject constructor(userManager: UserManager, var localeRestService: LocaleRestService) : BaseViewModel(userManager) {

    var userLocaleFetched = MutableLiveData<Language>()
    var userLocaleUpdated = MutableLiveData<Language>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        fetchUserLocale()
    }

    fun fetchUserLocale() {
        // Without a started session no request is made and userLocaleFetched receives no value.
        if (userManager.isUserSessionStarted()) {
            execute(true,
                    localeRestService.getUserLocale(),
                    { userLocaleFetched.value = it.locale })
        }
    }

    fun updateLocale(language: Language) {
        // Without a session the server is skipped, but observers of userLocaleUpdated still
        // receive the chosen language.
        if (userManager.isUserSessionStarted()) {
            val localeSetting = LocaleSetting()
            localeSetting.locale = language
            // The posted value is the language argument, not anything read back from the response.
            execute(true,
                    localeRestService.updateLocale(localeSetting),
                    { userLocaleUpdated.value = language })
        } else userLocaleUpdated.value = language
    }
}
