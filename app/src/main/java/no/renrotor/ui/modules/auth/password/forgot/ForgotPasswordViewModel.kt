/*
 * Sends a reset request for one email address and reports success through a LiveData that
 * ForgotPasswordActivity observes to close itself.
 */
package no.renrotor.ui.modules.auth.password.forgot

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ForgotPasswordViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {

    var forgotPasswordRequestSuccessful: MutableLiveData<Boolean>? = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {

    }

    fun forgotPassword(email: String?) {
        // The email, possibly null, goes into the request body under the key "email".
        val map = Utils.singleMap("email", email)
        // Only a success callback is passed; assigning value uses setValue, which LiveData
        // requires on the main thread.
        execute(true, authRestService.forgotPassword(map), {
            forgotPasswordRequestSuccessful?.value = true
        })
    }
}
