/*
 * Reads a token from the launch bundle on first UI creation, may route to the GDPR policy screen,
 * and sends the token for registration verification. The result is reported through two LiveData
 * flags that the activity observes.
 */
package no.renrotor.ui.modules.auth.verification

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class TokenVerificationViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {
    var isVerificationSuccess = MutableLiveData<Boolean>()
    var isVerificationFailed = MutableLiveData<Boolean>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        bundle ?: return
        val token = bundle.getString("token")
        // Verification still runs after this navigation is started.
        if (shouldShowGdprPolicy(bundle)) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }
        verifyToken(token)
    }

    fun verifyToken(token: String?) {
        // TextUtils.isEmpty is true for null, so the !! below cannot throw.
        if (TextUtils.isEmpty(token)) return
        val params = HashMap<String, String>()
        params["token"] = token!!
        // postValue lets either callback set its flag from any thread.
        execute(true, authRestService.verifyRegistration(params), {
            isVerificationSuccess.postValue(true)
        }, {
            isVerificationFailed.postValue(true)
        })
    }

}
