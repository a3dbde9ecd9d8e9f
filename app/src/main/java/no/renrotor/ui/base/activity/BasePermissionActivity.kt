package no.renrotor.ui.base.activity

import androidx.appcompat.app.AppCompatActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Root of the app's activities: holds the runtime permission requester of the screen.
 */
abstract class BasePermissionActivity : AppCompatActivity() {

    /**
     * Lazy, so it is only built once the activity exists.
     */
    val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
}
