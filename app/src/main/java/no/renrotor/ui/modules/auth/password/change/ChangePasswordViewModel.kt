/*
 * Rejects a new password that matches the old one; otherwise it sends both to the auth service and
 * reports each outcome through its own LiveData.
 */
package no.renrotor.ui.modules.auth.password.change

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.request.PasswordBody
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ChangePasswordViewModel @Inject constructor(userManager: UserManager) :
        BaseViewModel(userManager) {
    override fun onFirsTimeUiCreate(bundle: Bundle?) {}
    var errorSamePassword: MutableLiveData<Boolean?> = MutableLiveData()
    var successChangePassword: MutableLiveData<Boolean?> = MutableLiveData()
    fun updatePassword(oldPassword: String, newPassword: String) {
        // The trim drops characters up to and including space at both ends, so " abc" and "abc\t"
        // count as the same, while the request still sends the untrimmed strings.
        if (oldPassword.trim { it <= ' ' } == newPassword.trim { it <= ' ' }) {
            errorSamePassword.value = true
            return
        }
        val api = authRestService.updatePassword(PasswordBody(oldPassword, newPassword))
        execute(true, api,
            { successChangePassword.setValue(true) })
    }
}
