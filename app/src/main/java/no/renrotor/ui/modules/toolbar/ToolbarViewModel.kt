package no.renrotor.ui.modules.toolbar

import android.os.Bundle
import javax.inject.Inject
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

/**
 * View model of screens that only host a toolbar and a fragment: it loads nothing of its own, so
 * the base view model's state, messages and notification count are all it carries.
 */
class ToolbarViewModel @Inject constructor(
    userManager: UserManager
) : BaseViewModel(userManager) {

    public override fun onFirsTimeUiCreate(bundle: Bundle?) {
    }
}
