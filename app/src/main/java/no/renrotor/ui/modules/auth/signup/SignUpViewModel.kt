/*
 * Registers a tenant employee. signUp packs the six form values into a SignUpBody in constructor
 * order and sends it through execute. On success it sets isSignUpSuccessful for the screen to
 * observe. No setup runs on first UI creation.
 */
package no.renrotor.ui.modules.auth.signup

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.request.SignUpBody
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class SignUpViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {

    /**
     * Only ever set to true; a failed request leaves it unchanged.
     */
    var isSignUpSuccessful = MutableLiveData<Boolean>()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {}


    fun signUp(
        tenantCode: String,
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String
    ) {
        // Both passwords are sent as given; they are not compared here.
        execute(
            true,
            authRestService.registerTenantEmployee(
                SignUpBody(
                    tenantCode,
                    firstName,
                    lastName,
                    email,
                    password,
                    confirmPassword
                )
            ),
            {
                isSignUpSuccessful.postValue(true)
            })
    }
}
