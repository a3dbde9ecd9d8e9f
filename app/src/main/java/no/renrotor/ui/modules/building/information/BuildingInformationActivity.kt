/*
 * Hosts the building information fragment in a container and colours the status bar and background
 * from building styles. It also clears the toolbar title, makes the toolbar transparent and logs
 * analytics. The fragment is added only on first creation, but both analytics events are logged on
 * every onCreate, including recreation after a configuration change.
 */
package no.renrotor.ui.modules.building.information

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R

@AndroidEntryPoint
class BuildingInformationActivity : Hilt_BuildingInformationActivity() {

    override fun canBack(): Boolean = true

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Called only from onCreate, and only when there is no saved state.
     */
    private fun getFragment(): Fragment {
        return BuildingInformationFragment.getInstance()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the view lookups below.
        setContentView(R.layout.activity_building_information)
        initViews()
        setStatusBarColor(buildingStylesManager.getColorPrimaryDark())

        // This runs only on first creation, so a restored fragment in the container is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, getFragment())
                .commit()
        }

        // An empty title from getToolbarTitle leaves the toolbar without text.
        supportActionBar?.title = getToolbarTitle()
        // The !! throws if the layout lacks this id, and the same holds for mainContainer below.
        findViewById<View>(R.id.toolbar)!!.setBackgroundColor(Color.TRANSPARENT)

        findViewById<RelativeLayout>(R.id.mainContainer)!!
            .setBackgroundColor(buildingStylesManager.getBackgroundColor())

        // Firebase: track building info screen open
        firebaseAnalytics.logEvent("building_tab_opened", null)

        // Firebase: track screen view
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "BuildingInformationScreen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "BuildingInformationActivity"
            )
        )
    }
}
