/*
 * Holds the email and token from the launch bundle and drives the reset flow. If a session is
 * active it asks the UI to prompt for logout; otherwise it verifies the token at once.
 * tokenVerificationSuccessful is a plain flag the activity reads to choose its alert OK behavior.
 * requestSuccessful and promptLogout are LiveData the activity observes. Server logout has to
 * succeed before verification, so verifyToken is chained in its success callback.
 */
package no.renrotor.ui.modules.auth.password.reset

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.request.PasswordBody
import no.renrotor.data.remote.model.request.Token
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ResetPasswordViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {

    var email: String? = null
    var token: String? = null

    var tokenVerificationSuccessful: Boolean = false
    var requestSuccessful = MutableLiveData<Boolean>()
    var promptLogout = MutableLiveData<Boolean>()

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {

        email = Utils.getParam(bundle, "email")
        token = Utils.getParam(bundle, "token")

        // The GDPR navigation does not return early; the session check below still runs.
        if (shouldShowGdprPolicy(bundle)) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }

        if (userManager.isUserSessionStarted) {
            promptLogout.setValue(true)
        } else
            verifyToken()

    }


    fun verifyToken() {
        // Only success sets the flag, so it stays false after a failed or pending verification.
        execute(true, authRestService.verifyToken(Token(token, email)), {
            tokenVerificationSuccessful = true
        })
    }

    fun resetPassword(newPassword: String?) {
        execute(true, authRestService.resetPassword(PasswordBody(email, token, newPassword)), {
            // postValue may be called from any thread; the activity shows the success dialog when
            // it arrives.
            requestSuccessful.postValue(true)
        })
    }

    fun logOutAndNavigateToLogin() {
        userManager.logout(true)
        navigatorHelper.navigateLoginActivity(true, true)
    }

    fun logout() {
        execute(true, authRestService.logout(), {
            // The local session is cleared only after the server logout succeeds. The token is
            // then verified so the reset can go on with no session.
            userManager.logout(true)
            verifyToken()
        })

    }

}
