/*
 * Holds the user being edited and sends profile and picture changes to the auth REST service,
 * updating the session's stored user when a request succeeds. The activity writes form values into
 * user before calling updateProfile, and reads file once the picture-success state has been
 * published.
 */
package no.renrotor.ui.modules.auth.profile.update

import android.os.Bundle
import java.io.File
import javax.inject.Inject
import no.renrotor.data.realm.models.User
import no.renrotor.data.source.State
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ProfileUpdateViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {
    var user: User? = null
    var file: File? = null
    /**
     * Message string the activity compares against to recognise a finished picture upload.
     */
    val updateProfileImageSuccessful = "update_profile_image_successful"

    override fun onFirsTimeUiCreate(bundle: Bundle?) {}

    fun uploadProfilePicture(file: File) {
        execute(showProgress = true, authRestService.updateProfilePicture(Utils.convertFileToMultipart(file)), { updatedUser: User ->
            user?.image = updatedUser.image
            userManager.updateUserIfEquals(updatedUser)
            // Stored before the state is published, so the activity can display this file as soon
            // as it reacts.
            this.file = file
            publishState(State.success(updateProfileImageSuccessful))
        })
    }

    fun updateProfile() {
        execute(showProgress = true, authRestService.updateProfile(user), {
            userManager.updateUserIfEquals(user)
            // The screen closes only after the server accepts the update.
            navigatorHelper.finish()
        })
    }

}
