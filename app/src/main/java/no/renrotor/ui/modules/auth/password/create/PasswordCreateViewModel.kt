/*
 * Drives the activation flow's network calls and holds the token read from the launch bundle,
 * which each request here sends. On first UI creation it stores the token, saves a non-empty
 * building id, may open the GDPR policy screen, and then either asks for logout or verifies the
 * token.
 */
package no.renrotor.ui.modules.auth.password.create

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.request.PasswordCreateBody
import no.renrotor.data.remote.model.request.Token
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class PasswordCreateViewModel @Inject constructor(
  private val mAuthService: AuthRestService,
  userManager: UserManager
) : BaseViewModel(userManager) {
  /**
   * Stays null if the bundle or its "token" entry is missing, and is then sent as null in both
   * verification and creation.
   */
  private var token: String? = null
  val tokenVerificationSuccessful = MutableLiveData<Boolean?>()
  var passwordCreateSuccess = MutableLiveData<Boolean?>()
  val promptLogout = MutableLiveData<Boolean?>()
  public override fun onFirsTimeUiCreate(bundle: Bundle?) {
    token = bundle?.getString("token")
    if (bundle?.getString("buildingId") != null && bundle.getString("buildingId")!!.isNotEmpty()) {
      userManager.saveBuildingId(bundle.getString("buildingId"))
    }
    if (shouldShowGdprPolicy(bundle)) {
      navigatorHelper.navigateToGdprPolicyActivity()
    }
    if (userManager.isUserSessionStarted) {
      promptLogout.value = true
    } else {
      verifyToken()
    }
  }

  fun verifyToken() {
    val api = mAuthService.verifyToken(Token(token))
    execute(true, api, {
      tokenVerificationSuccessful.value = true
    }, {
    })
  }

  fun createPassword(password: String) {
    val api = mAuthService.createPassword(getPasswordBody(password))
    execute(true, api, { passwordCreateSuccess.value = true })
  }

  fun logout() {
    val api = mAuthService.logout()
    execute(true, api, {
      userManager.logout(true)
      // Once the old session is cleared locally, verification starts so activation continues on
      // the same screen.
      verifyToken()
    })
  }

  fun getPasswordBody(password: String): PasswordCreateBody {
    val passwordBody = PasswordCreateBody()
    passwordBody.password = password
    passwordBody.token = token
    return passwordBody
  }
}
