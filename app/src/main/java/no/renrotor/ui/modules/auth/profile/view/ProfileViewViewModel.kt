/*
 * Holds the user shown on the profile screen. On first UI creation it fetches the user from the
 * server and initialises the contextual notifications repository. updateUser re-posts the
 * session's cached user. logout calls the server and, on success, clears the local session and
 * notifications.
 */
package no.renrotor.ui.modules.auth.profile.view

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.realm.models.User
import no.renrotor.data.realm.repository.ContextualNotificationsRepo
import no.renrotor.fcm.AppAnalytics
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ProfileViewViewModel @Inject constructor(
    private val contextualNotificationsRepo: ContextualNotificationsRepo,
    userManager: UserManager,
) : BaseViewModel(userManager) {

    @JvmField
    var user = MutableLiveData<User?>()

    private fun refresh() {
        // Posts only when the fetched user differs from the current value, and also hands it to
        // the session.
        execute(true, authRestService.user, { mUser: User ->
            if (user.value != mUser) {
                userManager.updateUserIfEquals(mUser)
                user.postValue(mUser)
            }
        })
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        refresh()
        contextualNotificationsRepo.init()
    }

    fun logout() {
        execute(true, authRestService.logout(), {
            // Runs only after the server logout succeeds: analytics first, then session clearing,
            // navigation, and notification cleanup.
            AppAnalytics.sendLogoutEvent(firebaseAnalytics, true)
            userManager.logout(true)
            navigatorHelper.navigateLoginActivity(true, true)
            contextualNotificationsRepo.clearContextualNotifications()
        })
    }

    fun updateUser() {
        // postValue allows calls from any thread; the cached user may be null.
        user.postValue(userManager.user)
    }
}
