/*
 * Shows the notification list screen by setting a toolbar layout and title, then placing a
 * NotificationFragment in the container only on first creation.
 */
package no.renrotor.ui.modules.notification

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_with_toolbar)
        initViews()
        setToolbarTitle(getString(R.string.title_notification))
        // Runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            // replace removes any fragment already in the container, so only one
            // NotificationFragment is shown.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, NotificationFragment.newInstance())
                    .commit()
        }
    }

    override fun canBack(): Boolean {
        return true
    }
}
