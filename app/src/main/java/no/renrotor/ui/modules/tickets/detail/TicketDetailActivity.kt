/*
 * Hosts the ticket detail screen, which the app and web deep-link annotations map to
 * "ticket/{id}". onCreate inflates a toolbar container and opens the GDPR policy screen when the
 * base check on the extras asks for it. It then titles the toolbar from the "extra" value and
 * places a TicketDetailFragment that receives the same intent extras. Back navigation starts
 * MainActivity first when this screen is the task root.
 */
package no.renrotor.ui.modules.tickets.detail

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.navigation.Navigator
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.modules.main.MainActivity

@AndroidEntryPoint
@AppDeepLink("ticket/{id}")
@WebDeepLink("ticket/{id}")
class TicketDetailActivity : Hilt_TicketDetailActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    override fun canBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_with_toolbar)
        initViews()

        // The policy screen opens on top, but onCreate goes on, so the fragment below is still set
        // up.
        if (shouldShowGdprPolicy(intent.extras)) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }

        var bundle = intent.extras
        // The title is only set when the key exists; a null value under the key formats as an
        // empty string through the default argument.
        if (bundle != null && bundle.containsKey("extra")) {
            setToolbarTitle(
                getString(
                    R.string.ticket_title,
                    bundle.getString("extra", "")
                )
            )
        }

        // The whole intent bundle, possibly null, becomes the fragment's arguments.
        navigator.replaceFragment(R.id.container, TicketDetailFragment.newInstance(bundle))
    }


    fun setTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun onBackPressed() {
        // When a deep link started this activity as the first in its task, back would leave the
        // app, so MainActivity is started to give it a screen to land on.
        if (isTaskRoot) {
            navigator.startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }

}
