/*
 * Builds an onboarding pager whose pages depend on which building modules are enabled, always
 * opening with a welcome page and closing with a building-information page. onCreate finds the
 * views, colours them, turns userManager.buildingModules into visibility flags, fills a
 * TutorialData list in a fixed order and hands it to TutorialAdapter. A page-change listener on
 * the indicator swaps the Next arrow for the Done button on the last page. The EXTRA flag read at
 * start decides whether skip or done simply goes back or continues to the login or GDPR policy
 * screen.
 */
package no.renrotor.ui.modules.tutorial

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import no.renrotor.R
import no.renrotor.data.model.TutorialData
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.widgets.circlePageIndicator.CustomCirclePageIndicator

/**
 * app tutorial activity with animated screen by viewPager
 *
 */
@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    lateinit var customCirclePageIndicator: CustomCirclePageIndicator
    lateinit var tutorialPager: ViewPager
    lateinit var btnDone: Button
    lateinit var btnNext: ImageView
    lateinit var btnSkip: Button
    /**
     * Defaults to true, so an intent without EXTRA behaves as opened from main: skip or done goes
     * back, and canBack allows back.
     */
    private var isFromMain = true
    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        initViews()

        isFromMain = intent.getBooleanExtra(EXTRA, true)

        // Each !! throws at once if the layout lacks the id; these lateinit fields must be
        // assigned before applyDynamicColors runs.
        tutorialPager = findViewById<ViewPager>(R.id.viewPagerTutorial)!!
        customCirclePageIndicator = findViewById<CustomCirclePageIndicator>(R.id.pagerCircleIndicator)!!
        btnDone = findViewById<Button>(R.id.btnDone)!!
        btnNext = findViewById<ImageView>(R.id.btnNext)!!
        btnSkip = findViewById<Button>(R.id.btnSkip)!!

        val tutorialData = mutableListOf<TutorialData>()
        // Must stay after the findViewById assignments above, because applyDynamicColors reads
        // btnDone, btnSkip and the indicator, and reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        applyDynamicColors()

        var showCanteen = false
        var showConferenceMeals = false
        var showKiosk = false
        var showTasks = false
        var showRentSpace = false
        var showLocalServices = false

        // If userManager or its module list is null the loop never runs, every flag stays false
        // and the pager holds just two pages, welcome and building information. Each assignment
        // replaces its flag, so a later module entry with the same name wins. Conference meals,
        // tickets and rent space also need a started user session.
        userManager?.buildingModules?.modules?.forEach {
            when (it.name) {
                BuildingModuleType.CANTEEN -> showCanteen = it.isEnabled
                BuildingModuleType.CONFERENCE_MEALS -> {
                    showConferenceMeals = it.isEnabled && userManager?.isUserSessionStarted == true
                }
                BuildingModuleType.KIOSK -> showKiosk = it.isEnabled
                BuildingModuleType.TICKET -> {
                    showTasks = it.isEnabled && userManager?.isUserSessionStarted == true
                }
                BuildingModuleType.RENT_SPACE -> {
                    showRentSpace = it.isEnabled && userManager?.isUserSessionStarted == true
                }
                BuildingModuleType.LOCAL_SERVICES -> showLocalServices = it.isEnabled
                else -> {}
            }
        }

        val welcomeTitle = getString(R.string.tutorial_title_welcome)
        val welcomeText = getString(R.string.tutorial_text_welcome)

        // Always page 0; TutorialFragment treats position 0 specially and loads the building logo
        // instead of this drawable.
        tutorialData.add(TutorialData(R.drawable.izy_logo, welcomeTitle, welcomeText))

        // Canteen
        if (showCanteen) {
            val canteenTitle = getString(R.string.tutorial_title_canteen)
            val canteenText = getString(R.string.tutorial_text_canteen)
            tutorialData.add(TutorialData(R.drawable.ic_canteen, canteenTitle, canteenText))
        }

        // Conference Meals
        if (showConferenceMeals && userManager!!.isUserSessionStarted) {
            val conferenceMealTitle = getString(R.string.tutorial_title_conference_meals)
            val conferenceMealText = getString(R.string.tutorial_text_conference_meals)
            tutorialData.add(TutorialData(R.drawable.ic_conf_meals, conferenceMealTitle, conferenceMealText))
        }

        // Kiosk
        if (showKiosk) {
            val kioskCatalogTitle = getString(R.string.tutorial_title_kiosk)
            val kioskCatalogText = getString(R.string.tutorial_text_goods_services)
            tutorialData.add(TutorialData(R.drawable.ic_kiosk, kioskCatalogTitle, kioskCatalogText))
        }

        // Tasks
        if (showTasks) {
            val tasksTitle = getString(R.string.tutorial_title_tasks)
            val tasksText = getString(R.string.tutorial_text_tasks)
            tutorialData.add(TutorialData(R.drawable.ic_ticket_dashboard, tasksTitle, tasksText))
        }

        // Rent Spaces
        if (showRentSpace) {
            val rentSpaceTitle = getString(R.string.tutorial_title_rent_space)
            val rentSpaceText = getString(R.string.tutorial_text_rent_space)
            tutorialData.add(TutorialData(R.drawable.ic_rent_spaces, rentSpaceTitle, rentSpaceText))
        }

        // Local Services
        if (showLocalServices) {
            val localServizesTitle = getString(R.string.tutorial_title_local_services)
            val localServicesText = getString(R.string.tutorial_text_local_services)
            tutorialData.add(TutorialData(R.drawable.ic_local_services, localServizesTitle, localServicesText))
        }

        // Building Information
        val buildingInfoTitle = getString(R.string.tutorial_title_building_information)
        val buildingInfoText = getString(R.string.tutorial_text_building_information)
        // Always the last page; with all six module pages enabled the pager holds eight pages,
        // indices 0 to 7.
        tutorialData.add(TutorialData(R.drawable.ic_building_tutorial, buildingInfoTitle, buildingInfoText))

        tutorialPager.adapter = TutorialAdapter(this, supportFragmentManager, tutorialData)
        // Page changes are observed through the indicator's listener rather than set on the pager
        // directly, so the Done/Next swap depends on this listener being called.
        customCirclePageIndicator.setViewPager(tutorialPager)

        customCirclePageIndicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The last index is size - 1: with three pages, position 2 shows Done, positions 0
                // and 1 show Next. Before the first selection change, visibility is whatever the
                // layout sets.
                if (position == tutorialData.size - 1) {
                    btnDone.show()
                    btnNext.hide()
                } else {
                    btnDone.hide()
                    btnNext.show()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun applyDynamicColors() {
        btnDone.setTextColor(buildingStylesManager.colorPrimary)
        btnSkip.setTextColor(buildingStylesManager.colorPrimary)
        customCirclePageIndicator.setFillColor(buildingStylesManager.colorPrimary)
    }

    /**
     * Skip and Done share this path, and the tutorial is marked as shown before either branch
     * runs.
     */
    fun onSkipOrDoneClicked(view: View) {
        userManager?.setTutorialShown()

        if (isFromMain) {
            // Opened from main, so the screen leaves through the ordinary back behaviour back to
            // the previous screen.
            super.onBackPressed()
        } else {
            // Otherwise it goes to login when the GDPR policies were already shown, or to the GDPR
            // policy screen first; only the GDPR branch calls finish here.
            if (userManager?.isShownGdprPolicies == true) {
                enableEntryAnimation()
                navigatorHelper.navigateLoginActivity(true, true)
            } else {
                enableEntryAnimation()
                navigatorHelper.navigateToGdprPolicyActivity(true)
                finish()
            }
        }
    }

    fun onNextClicked(view: View) {
        val currentItem = tutorialPager.currentItem
        // ViewPager clamps the index to count - 1, so a tap on the last page leaves the page
        // unchanged.
        tutorialPager.currentItem = currentItem + 1
    }

    /**
     * Back is allowed only when the tutorial was opened from main.
     */
    override fun canBack(): Boolean = isFromMain

    companion object {
        const val EXTRA = "extra"
    }
}
