/*
 * Hosts the app's main screen: a dashboard fragment, a bottom navigation bar, and an end-side
 * drawer holding up to three building modules that did not fit on the dashboard. onCreate creates
 * the list view models, subscribes to their loading and error states, registers with the event bus
 * and wires the menus. setup() then runs from onResume and the login and settings launchers, and
 * it configures indoor maps, optional Pointr geofencing, the dashboard and the drawer items.
 * Geofence enter and exit callbacks post local notifications, throttled per POI to once a day by
 * stored event times, and onDestroy releases what onCreate and setup acquired.
 */
package no.renrotor.ui.modules.main

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.app.PendingIntent
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quadarix.mapssdk.QuadaRix
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.brabevel.core.dataaccess.models.geofence.GeofenceEvent
import com.brabevel.core.dataaccess.models.poi.Poi
import com.brabevel.core.management.GeofenceManager
import com.brabevel.core.management.Pointr
import com.brabevel.core.management.models.Facility
import com.brabevel.core.management.models.LicenseKeyMap
import com.brabevel.core.management.models.PointrEnvironment
import com.brabevel.core.nativecore.wrappers.Plog
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import no.renrotor.BuildConfig
import no.renrotor.R
import no.renrotor.data.constants.CategoryType
import no.renrotor.data.model.CategoryBundle
import no.renrotor.data.realm.models.ContextualNotificationEvent
import no.renrotor.data.realm.repository.ContextualNotificationsRepo
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.FloorPlanType
import no.renrotor.data.source.Status
import no.renrotor.databinding.ActivityMainBinding
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.libs.rx.functions.PlainAction
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CircleMenuUtil
import no.renrotor.libs.utils.ConfigurationsLiveDataHelper
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.libs.utils.NotificationUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.ViewUtils
import no.renrotor.ui.modules.canteen.list.CanteenListViewModel
import no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel
import no.renrotor.ui.modules.dashboard.DashboardFragment
import no.renrotor.ui.modules.locale.UserLocaleViewModel
import no.renrotor.ui.modules.services.kiosks.KiosksListViewModel
import no.renrotor.ui.modules.setting.SettingActivity
import no.renrotor.ui.modules.setting.SettingViewModel
import no.renrotor.ui.modules.auth.login.LoginActivity

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var contextualNotificationsRepo: ContextualNotificationsRepo

    @Inject
    lateinit var notificationUtils: NotificationUtils

    /**
     * Reused by checkDayInYear, which runs only inside the runOnUiThread blocks of the geofence
     * handlers, so it is never touched from two threads.
     */
    private val calendar: Calendar by lazy { GregorianCalendar() }

    /**
     * Drawer item id picked in the drawer menu; 0 means no pending selection. The drawer-closed
     * listener reads it and resets it.
     */
    private var clickedNavItem: Int = 0
    /**
     * Built in onCreate before the menus are wired; onNavItemClick dereferences it with !! for the
     * NEWS module.
     */
    private var newsCategory: CategoryBundle? = null

    lateinit var canteenListViewModel: CanteenListViewModel

    lateinit var kitchenListViewModel: KitchenListViewModel

    lateinit var kiosksListViewModel: KiosksListViewModel
    /**
     * Read once in onCreate from the user manager; configureQuadaRix reads its floor plan type and
     * map key.
     */
    var config: BuildingConfigurationsInfo? = null
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. On success it re-runs the whole setup and, for
     * tenant admins or employees, refetches office details.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setup()
                if (userManager.isTenantAdminOrEmployee()) {
                    viewModel.fetchOfficeDetail()
                }
            }
        }
    /**
     * Same handling as loginLauncher: returning from settings with RESULT_OK rebuilds the
     * dashboard, maps, geofencing and drawer items.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setup()
                if (userManager.isTenantAdminOrEmployee()) {
                    viewModel.fetchOfficeDetail()
                }
            }
        }

    lateinit var userLocaleViewModel: UserLocaleViewModel

    /**
     * Module types shown in the three drawer slots, written by setupNavItems and dispatched by
     * onNavItemClick when the drawer closes.
     */
    private var drawMenuFirstItemType: BuildingModuleType? = null
    private var drawMenuSecondItemType: BuildingModuleType? = null
    private var drawMenuThirdItemType: BuildingModuleType? = null
    private lateinit var settingsViewModel: SettingViewModel

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tutorial is opened on top of this screen; setup in onResume waits until the tutorial
        // has been marked shown.
        if (!userManager.isTutorialShown()) {
            navigatorHelper.navigateToTutorial(true)
        }
        // Paired with EventBus.unregister in onDestroy; the @Subscribe handlers below receive the
        // module clicks that onNavItemClick posts.
        EventBus.register(this)

        shouldUpdateNotificationCount = true

        // ViewModelProvider scoped to this activity returns the same instances across
        // configuration changes, so observers reattach to the existing state.
        userLocaleViewModel = ViewModelProvider(this).get(
            UserLocaleViewModel::class.java
        )
        canteenListViewModel = ViewModelProvider(this).get(CanteenListViewModel::class.java)
        kitchenListViewModel = ViewModelProvider(this).get(KitchenListViewModel::class.java)
        kiosksListViewModel = ViewModelProvider(this).get(KiosksListViewModel::class.java)
        settingsViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // Only the presence of the push token is logged, never its value
        Logger.i("FCM TOKEN available: " + (Hawk.get<String>("fcm_token") != null))
        config = userManager.getBuildingConfigurationInfo()
        // Flags the configuration change through the shared helper so other screens observing it
        // can refresh.
        if (userManager.isNewConfigurationsAvailable()) {
            ConfigurationsLiveDataHelper.updateConfigurationChangedState(true)
        }
        newsCategory = CategoryBundle(getString(R.string.title_news),
            CategoryType.NEWS.type,
            CategoryType.NEWS.cover,
            getString(
                R.string.txt_no_news_message
            ))
        // Canteen settings are checked only for users with the user role.
        if (userManager.isUserRole()) {
            settingsViewModel.checkCanteenSettings()
        }

        // LOADING shows the progress dialog and every other status hides it. Only an ERROR whose
        // code is the string "404" also shows the no-internet message; other errors only hide the
        // dialog.
        canteenListViewModel.stateLiveData.observe(this, { state ->
            if (state == null) return@observe
            if (state.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (state.status == Status.ERROR) {
                if (state.code != null && state.code == "404") {
                    AlertUtils.showAlertDialog(this,
                        null,
                        getString(R.string.msg_no_internet_connection),
                        "",
                        null,
                        buildingStylesManager.getColorPrimary(),
                        null,
                        null)
                }
            }
        })


        // Same loading handling as the canteen observer, but the 404 error uses a confirm dialog
        // with an OK button.
        kitchenListViewModel.stateLiveData.observe(this, { state ->
            if (state == null) return@observe
            if (state.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (state.status == Status.ERROR) {
                if (state.code != null && state.code == "404") {
                    AlertUtils.showConfirmDialog(this@MainActivity,
                        null,
                        getString(R.string.msg_no_internet_connection),
                        getString(R.string.ok),
                        buildingStylesManager.getColorPrimary(),
                        null)
                }
            }
        })

        kiosksListViewModel.stateLiveData.observe(this, { state ->
            if (state == null) return@observe
            if (state.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (state.status == Status.ERROR) {
                if (state.code != null && state.code == "404") {
                    AlertUtils.showConfirmDialog(this@MainActivity,
                        null,
                        getString(R.string.msg_no_internet_connection),
                        getString(R.string.ok),
                        buildingStylesManager.getColorPrimary(),
                        null)
                }
            }
        })

        // The isNewLocale check gates recreate(), so a locale that is already applied does not
        // restart the activity again.
        viewModel.localLiveData.observe(this, { localeSetting ->
            if (LocaleManager.isNewLocale(this, localeSetting)) {
                LocaleManager.setNewLocale(this, localeSetting.value)
                recreate()
            }
        })

        // Any emission opens the meetings screen; the value comes from getMyMeetingRooms_2,
        // started in onMeetingRoomClick.
        viewModel.myMeetingRooms.observe(this, {
            navigatorHelper.navigateMeetingsActivity()
        })

        // Runs after newsCategory is set, so the drawer handlers can rely on it.
        setUpNavMenus()
        Utils.updateBuildingLogo(this, userManager.getBuildingStyles())

        // With contextual notifications enabled, QuadaRix is configured through setup();
        // otherwise it is configured here at once.
        if (BuildConfig.IS_CONTEXTUAL_NOTIFICATIONS_ENABLED) {
            contextualNotificationsRepo.init()
        } else {
            configureQuadaRix()
        }
        checkForAppUpdate()
    }

    private fun setUpNavMenus() {
        // A drawer item only records its id and closes the drawer; the navigation runs here once
        // the close finishes, and the id resets to 0 so a later close with no selection does
        // nothing.
        binding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) = Unit
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
            override fun onDrawerOpened(drawerView: View) = Unit

            // The selected drawer item is handled only once the drawer has closed
            override fun onDrawerClosed(drawerView: View) {
                when (clickedNavItem) {
                    R.id.nav_action_firth -> {
                        onNavItemClick(drawMenuFirstItemType)
                    }
                    R.id.nav_action_second -> {
                        onNavItemClick(drawMenuSecondItemType)
                    }
                    R.id.nav_action_third -> {
                        onNavItemClick(drawMenuThirdItemType)
                    }
                }
                clickedNavItem = 0
            }

        })
        // Locked closed, so swipe gestures cannot open the drawer; it opens only through
        // openDrawer from the bottom bar's menu item.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Returning true marks the tapped item as selected. Ids not listed fall through to an
        // empty branch.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_action_building -> {
                    viewModel.openBuildingInfo()
                }
                R.id.nav_action_payments -> {
                    viewModel.openPaymentHistory()
                }
                R.id.nav_action_menu -> {
                    binding.drawer.openDrawer(GravityCompat.END)
                }
                R.id.nav_action_notifications -> {
                    viewModel.openNotificationList()
                }
                R.id.nav_action_settings -> {
                    openSettings()
                }
                else -> {}
            }
            true
        }
        // Maps each of the three slot ids to clickedNavItem; the matching module type is resolved
        // later in onDrawerClosed.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_action_firth -> {
                    clickedNavItem = R.id.nav_action_firth
                }
                R.id.nav_action_second -> {
                    clickedNavItem = R.id.nav_action_second
                }
                R.id.nav_action_third -> {
                    clickedNavItem = R.id.nav_action_third
                }
            }
            binding.drawer.closeDrawer(GravityCompat.END)
            true
        }
        // The close button lives in the first header view of the navigation view.
        binding.navView.getHeaderView(0)
            .findViewById<View>(R.id.btn_close_drawer)!!.setOnClickListener {
            binding.drawer.closeDrawer(GravityCompat.END)
        }
    }

    private fun openSettings() {
        val intent = Intent(this, SettingActivity::class.java)
        settingsLauncher.launch(intent)
    }

    private fun onNavItemClick(module: BuildingModuleType?) {
        when (module) {
            BuildingModuleType.NEWS -> {
                viewModel.openNews(newsCategory!!)
            }
            BuildingModuleType.KIOSK -> {
                EventBus.post(AppEvent.KioskClick)
            }
            BuildingModuleType.CANTEEN -> {
                EventBus.post(AppEvent.CanteenClick)
            }
            BuildingModuleType.CONFERENCE_MEALS -> {
                EventBus.post(AppEvent.ConferenceMealClick)
            }
            BuildingModuleType.TICKET -> {
                navigatorHelper.navigateToTicketListActivity()
            }
            BuildingModuleType.RENT_SPACE -> {
                onMeetingRoomClick()
            }
            BuildingModuleType.LOCAL_SERVICES -> {
                navigatorHelper.navigateToCategoryGridActivity(CategoryBundle(getString(R.string.title_local_services), CategoryType.LOCAL_SERVICES.type, CategoryType.LOCAL_SERVICES.cover, getString(
                    R.string.txt_no_local_services_message)))
            }
            BuildingModuleType.MAPS -> {
                runWithPermissionCheck({
                    navigatorHelper.navigateToQuadaRixActivity()
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            else -> {}
        }
    }

    /**
     * With a session, the meeting room fetch result reaches the myMeetingRooms observer, which
     * navigates; without one, the generic meeting room category grid opens instead.
     */
    private fun onMeetingRoomClick() {
        if (viewModel.userManager.isUserSessionStarted()) {
            viewModel.getMyMeetingRooms_2()
        } else {
            navigatorHelper.navigateToCategoryGridActivity(CategoryBundle(getString(R.string.title_meeting_rooms),
                CategoryType.MEETING_ROOM.type,
                CategoryType.MEETING_ROOM.cover,
                getString(
                    R.string.txt_no_meeting_room_available
                )))
        }
    }

    private fun showBluetoothDialog() {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                if (!userManager.isBluetoothPromptShown()) {
                    userManager.setIsBluetoothPromptShown(true)
                    val intent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    enableBluetoothLauncher.launch(intent)
                }
            }
        }
    }

    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    /**
     * The badge is drawn only when the notifications item exists in the bottom menu.
     */
    override fun updateNotificationCount(notificationCount: Int) {
        super.updateNotificationCount(notificationCount)
        if (binding.bottomNavigation.menu.findItem(R.id.nav_action_notifications) != null) {
            ViewUtils.showBadge(this@MainActivity,
                binding.bottomNavigation,
                R.id.nav_action_notifications,
                notificationCount,
                buildingStylesManager.getColorPrimary())
        }
    }

    /**
     * Back first closes an open drawer and only then falls through to the default handling.
     */
    override fun onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The login status view is refreshed on every resume so it reflects a login or logout done
        // on another screen.
        binding.loginStatusView.refresh(userManager)
        if (userManager.isUserRole()) {
            viewModel.getNotificationCount()
        }
        // Within this class the geofence flag is set true only by setupPointr and reset in
        // onDestroy, so while geofencing is not registered every resume after the tutorial runs
        // setup again.
        if (userManager.isTutorialShown()) {
            if (!viewModel.isGeofenceEventsRegistered) {
                setup()
            }
        }
    }

    /**
     * With the MAPS module present and contextual notifications built in, setup starts Pointr only
     * after permission. If the user allowed it earlier, it requests location permissions; if the
     * prompt was never shown, it shows the prompt and records that it was shown. Every other path
     * just configures QuadaRix. In all cases it then rebuilds the options menu, replaces the
     * dashboard fragment and refreshes the drawer items.
     */
    private fun setup() {
        if (checkIfModuleIsEnabled(BuildingModuleType.MAPS)) {
            if (BuildConfig.IS_CONTEXTUAL_NOTIFICATIONS_ENABLED) {
                if (userManager.wasContextualNotificationsAllowed()) {
                    runWithPermissionCheck({
                        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                        // Bluetooth is switched on before Pointr starts when an adapter exists and
                        // is off; devices with no adapter skip this.
                        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                            bluetoothAdapter.enable()
                        }
                        configureQuadaRix()
                        setupPointr()
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                } else if (!userManager.wasContextualDialogShown()) {
                    AlertUtils.showAlertDialog(this@MainActivity,
                        resources.getString(R.string.txt_maps_geofence_alert_dialog_title),
                        resources.getString(R.string.txt_maps_geofence_alert_dialog_message),
                        resources.getString(R.string.txt_maps_geofence_alert_dialog_positive_button_title),
                        resources.getString(R.string.txt_maps_geofence_alert_dialog_negative_button_title),
                        buildingStylesManager.getColorPrimary(),
                        { _, _ ->
                            userManager.setContextualNotificationsAllowed(true)

                            runWithPermissionCheck({
                                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                                    bluetoothAdapter.enable()
                                }
                                configureQuadaRix()
                                setupPointr()
                            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

                        },
                        { dialog, _ -> dialog.dismiss() })
                    // Recorded right after the dialog is shown, whichever button is pressed, so
                    // the prompt appears at most once.
                    userManager.setContextualDialogShown(true)
                }
            } else {
                configureQuadaRix()
            }
        } else {
            configureQuadaRix()
        }
        setUpNotification()
        addFragment(DashboardFragment())
        setupNavItems()
    }

    private fun configureQuadaRix() {
        // Only buildings with an indoor floor plan initialize QuadaRix; every other floor plan
        // type leaves it untouched.
        if (config?.info?.floorPlanType == FloorPlanType.INDOOR_MAP) {
            QuadaRix.initialize(applicationContext,
                this.config?.mapInfo?.mapsIndoorApiKey ?: "")
            QuadaRix.setGoogleAPIKey(getString(R.string.google_maps_key))
        } else {
            return
        }
    }

    // When the dashboard is full (six items), the remaining enabled modules fill up to three drawer items
    private fun setupNavItems() {
        // Example: a dashboard of six items, with enabled modules NEWS, TICKET and MAPS not on it,
        // gives remaining = [NEWS, TICKET, MAPS]. With a session the slots become News, Tickets
        // and Maps. Without one, TICKET gets no title, so the second slot stays hidden; slots are
        // not compacted, and Maps still takes the third slot.
        val list = CircleMenuUtil.getDashboardCircleMenu(this, userManager)
        binding.navView.itemTextColor = ColorStateList.valueOf(Color.WHITE)
        binding.navView.itemIconTintList = ColorStateList.valueOf(Color.WHITE)
        val firstItem = binding.navView.menu.findItem(R.id.nav_action_firth)
        val secondItem = binding.navView.menu.findItem(R.id.nav_action_second)
        val thirdItem = binding.navView.menu.findItem(R.id.nav_action_third)
        var firstItemSet = false
        var secondItemSet = false
        var thirdItemSet = false
        var drawMenuVisible = false
        // With any other dashboard size the drawer button and all three slots are hidden.
        if (list.size == 6) {
            val remaining = userManager?.getBuildingModules()?.modules?.filter { module ->
                module.isEnabled && (list.none { item ->
                    item.id == module.id
                })
            }?.toMutableList()
            // UNKNOWN modules are dropped before slots are assigned, so they never use up a slot
            // index.
            remaining?.removeAll(remaining.filter { item ->
                item.name == BuildingModuleType.UNKNOWN
            })
            // The drawer button is shown once any module remains, even if none of them got a title
            // for a slot.
            if (!remaining.isNullOrEmpty()) {
                drawMenuVisible = true
                // Only indices 0, 1 and 2 can fill a slot; modules after the third are ignored.
                for (i in remaining.indices) {
                    var iconId = 0
                    var title = 0
                    val sessionStarted = userManager?.isUserSessionStarted() == true
                    val moduleType = remaining[i].name
                    when {
                        moduleType === BuildingModuleType.CANTEEN -> {
                            iconId = R.drawable.ic_canteen
                            title = R.string.txt_canteen
                        }
                        moduleType === BuildingModuleType.CONFERENCE_MEALS -> {
                            // Conference meals, tickets and meeting rooms get a title only with a
                            // started session; otherwise title stays 0 and their slot is left
                            // unset.
                            if (sessionStarted) {
                                iconId = R.drawable.ic_conf_meals
                                title = R.string.txt_conference_meals
                            }
                        }
                        moduleType === BuildingModuleType.KIOSK -> {
                            iconId = R.drawable.ic_kiosk
                            title = R.string.title_kiosk
                        }
                        moduleType === BuildingModuleType.TICKET -> {
                            if (sessionStarted) {
                                iconId = R.drawable.ic_ticket_dashboard
                                title = R.string.title_ticket
                            }
                        }
                        moduleType === BuildingModuleType.RENT_SPACE -> {
                            if (sessionStarted) {
                                iconId = R.drawable.ic_rent_spaces
                                title = R.string.title_meeting_rooms
                            }
                        }
                        moduleType === BuildingModuleType.LOCAL_SERVICES -> {
                            iconId = R.drawable.ic_local_services
                            title = R.string.title_local_services
                        }
                        moduleType === BuildingModuleType.NEWS -> {
                            iconId = R.drawable.ic_news
                            title = R.string.nav_news
                        }
                        moduleType === BuildingModuleType.MAPS -> {
                            iconId = R.drawable.ic_indoormaps
                            title = R.string.title_maps_indoors
                        }
                        moduleType === BuildingModuleType.UNKNOWN -> {}
                    }
                    if (i == 0 && title != 0) {
                        firstItem.setTitle(title)
                        firstItem.setIcon(iconId)
                        drawMenuFirstItemType = remaining[i].name
                        firstItemSet = true
                    } else if (i == 1 && title != 0) {
                        secondItem.setTitle(title)
                        secondItem.setIcon(iconId)
                        drawMenuSecondItemType = remaining[i].name
                        secondItemSet = true
                    } else if (i == 2 && title != 0) {
                        thirdItem.setTitle(title)
                        thirdItem.setIcon(iconId)
                        drawMenuThirdItemType = remaining[i].name
                        thirdItemSet = true
                    }
                }
            }
        }
        // Visibility is assigned on every run, so a slot filled by an earlier setup is hidden
        // again when this run does not fill it.
        binding.bottomNavigation.menu.findItem(R.id.nav_action_menu).isVisible = drawMenuVisible
        firstItem.isVisible = firstItemSet
        secondItem.isVisible = secondItemSet
        thirdItem.isVisible = thirdItemSet
        // The notifications tab is shown only to users with the user role, matching the count
        // fetch in onResume.
        binding.bottomNavigation.menu.findItem(R.id.nav_action_notifications)
            .setVisible(userManager?.isUserRole() == true)
    }

    private fun setUpNotification() {
        invalidateOptionsMenu()
    }

    /**
     * replace rather than add, so repeated setup calls keep a single dashboard in the container.
     * commitAllowingStateLoss lets the commit run from result callbacks after state is saved, at
     * the cost of the transaction being dropped if that state is later restored.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.container.id, fragment, fragment.javaClass.canonicalName)
            .commitAllowingStateLoss()
    }

    /**
     * Undoes onCreate and setup. It disposes any pending permission request, shuts down the
     * contextual repository when that feature is built in, leaves the event bus, and detaches the
     * geofence listener before stopping Pointr. It clears the registration flag so a new instance
     * sets geofencing up again, and removes the install-state listener registered in
     * checkForAppUpdate.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionRequest?.dispose()
        if (BuildConfig.IS_CONTEXTUAL_NOTIFICATIONS_ENABLED) {
            contextualNotificationsRepo.onDestroy()
        }
        EventBus.unregister(this)
        if (Pointr.getPointr() != null) {
            val pointr = Pointr.getPointr()
            pointr.getGeofenceManager()?.removeListener(geofenceEvent)
            pointr.stop()
        }
        viewModel.isGeofenceEventsRegistered = false
        appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
    }

    /**
     * Posted by onNavItemClick; the view model loads canteens and navigates through
     * navigatorHelper, with loading and errors shown by the observer in onCreate.
     */
    @Subscribe
    fun onEvent(canteenClick: AppEvent.CanteenClick) {
        canteenListViewModel.getCanteens(navigatorHelper)
    }

    /**
     * Kiosks are listed under the SERVICES category with the no-services empty message.
     */
    @Subscribe
    fun onEvent(kioskClick: AppEvent.KioskClick) {
        val categoryType = CategoryBundle(getString(R.string.title_kiosk),
            CategoryType.SERVICES.type,
            CategoryType.SERVICES.cover,
            getString(
                R.string.txt_no_services_message
            ))
        kiosksListViewModel.getKioskList(categoryType, navigatorHelper)
    }

    @Subscribe
    fun onEvent(conferenceMealClick: AppEvent.ConferenceMealClick) {
        kitchenListViewModel.getKitchens(navigatorHelper)
    }

    /**
     * A started session with an empty name part refetches the profile; otherwise the profile
     * opens. Without a session, confirming resets the user and opens login with skipping turned
     * off, and a successful login re-runs setup through loginLauncher. viewModel.onProfileClick
     * runs in every branch.
     */
    @Subscribe
    fun onEvent(profileClick: AppEvent.ProfileClick) {
        if (userManager.isUserSessionStarted()) {
            if (userManager.getUser()!!.isAnyNameEmpty) {
                viewModel.fetchProfile()
            } else {
                navigatorHelper.navigateToProfileActivity()
            }
        } else {
            AlertUtils.showAlertDialog(this,
                null,
                resources.getString(R.string.txt_proceed_with_login_warning),
                resources.getString(R.string.ok),
                resources.getString(R.string.cancel),
                buildingStylesManager.getColorPrimary(),
                { _, _ ->
                    userManager.reset(true)
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("skip_available", false)
                    loginLauncher.launch(intent)
                },
                null)
        }
        viewModel.onProfileClick(this)
    }

    /**
     * Only entering and leaving trigger POIs produce notifications; geofence and facility
     * callbacks are ignored. The same instance is added in setupPointr and removed in onDestroy.
     */
    private val geofenceEvent = object : GeofenceManager.Listener {
        override fun onGeofenceManagerGeofenceTriggered(event: GeofenceEvent) = Unit
        override fun onGeofenceManagerEnterFacility(facility: Facility) = Unit
        override fun onGeofenceManagerExitFacility(facility: Facility) = Unit
        override fun onGeofenceManagerEnterTriggerPoi(poi: Poi) {
            handleGeofenceEnterEvent(poi.id, poi.name)
        }

        override fun onGeofenceManagerExitTriggerPoi(poi: Poi) {
            handleGeofenceExitEvent(poi.id, poi.name)
        }
    }

    /**
     * The open request's answer, released when this screen is destroyed: an answer that comes
     * after that (the screen was rotated while the system asked) would reach a gone screen.
     */
    private var permissionRequest: Disposable? = null

    /**
     * The permissions are requested together and produce one combined result. The action runs only
     * when all are granted. If a denial can still show a rationale, an explanation dialog appears;
     * otherwise the dialog's OK opens the app's system settings, since the system will not prompt
     * again.
     */
    private fun runWithPermissionCheck(action: PlainAction, vararg permissionList: String) {
        // Each call replaces the stored subscription, so onDestroy disposes only the most recent
        // request.
        permissionRequest = rxPermissions.requestEachCombined(*permissionList).subscribe { permission ->
            when {
                permission.granted -> {
                    action.run()
                }
                permission.shouldShowRequestPermissionRationale -> {
                    AlertUtils.showAlertDialog(this, getString(R.string.app_name),
                        getString(R.string.txt_allow_permission),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        buildingStylesManager.getColorPrimary(),
                        { _, _ -> }, null)
                }
                else -> {
                    AlertUtils.showAlertDialog(this,
                        getString(R.string.app_name),
                        getString(R.string.txt_allow_location_permission_explanation),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        buildingStylesManager.getColorPrimary(),
                        { _, _ -> NavigationUtils.openAppSetting(this@MainActivity) },
                        null)
                }
            }
        }
    }

    // Offers a flexible update at most once every two days
    private fun checkForAppUpdate() {
        // The install-state listener is registered before update info is requested, and onDestroy
        // unregisters it.
        appUpdateManager?.registerListener(installStateUpdatedListener!!)
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE)
            ) {
                // Defaults to 0 when no time is stored. The time is saved only after the update
                // flow starts, and later checks measure the gap from that time.
                val lastTimeDialogShown =
                    Hawk.get<Long>("last_time_update_dialog_shown", 0L)
                if (DateTimeUtils.differenceInDays(lastTimeDialogShown, System.currentTimeMillis()) > 2) {
                    startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    Hawk.put("last_time_update_dialog_shown", System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * True when the building's module list holds an entry of this type, whatever its isEnabled
     * flag is. It is false when the user manager, modules or list is null.
     */
    private fun checkIfModuleIsEnabled(buildingModuleType: BuildingModuleType) =
        userManager?.getBuildingModules()?.modules?.any { it.name == buildingModuleType } == true

    /**
     * Pointr is configured for the production environment with INFO logging and then started. The
     * listener is attached, and the registration flag that stops onResume from re-running setup is
     * set, only when a geofence manager exists.
     */
    private fun setupPointr() {
        val licenseKeyMap: MutableMap<PointrEnvironment, String> = ArrayMap()
        licenseKeyMap[PointrEnvironment.PROD] = "YOUR_POINTR_LICENSE_KEY"
        val options = LicenseKeyMap(licenseKeyMap)
        Pointr.with(this, options, PointrEnvironment.PROD, Plog.LogLevel.INFO)
        val pointr = Pointr.getPointr()
        if (pointr != null) {
            pointr.start()
            if (pointr.getGeofenceManager() != null) {
                pointr.getGeofenceManager().addListener(geofenceEvent)
                viewModel.isGeofenceEventsRegistered = true
            }
        }
    }

    /**
     * The random id serves as both the PendingIntent request code and the notification id, so each
     * notification keeps its own PendingIntent under FLAG_UPDATE_CURRENT. Tapping the notification
     * opens MainActivity.
     */
    private fun createPushNotification(title: String, message: String) {
        val id: Int = notificationUtils.getRandomNotificationId()
        notificationUtils.buildNotificationWithHighPriority(R.drawable.ic_app_notification_icon,
            title,
            PendingIntent.getActivity(this@MainActivity,
                id,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT))
            .setContent(message)
            .notify(id)
    }

    // True when the given time lies on an earlier day than today
    private fun checkDayInYear(millis: Long?): Boolean {
        // Example: a stored time on day 365 of last year against today gives true through the year
        // test. A stored time on day 40 with today also day 40 of the same year gives false. A
        // null time counts as never notified.
        return if (millis != null) {
            calendar.time = Date(millis)
            val yearStart = calendar[Calendar.YEAR]
            val dayOfYearStart = calendar[Calendar.DAY_OF_YEAR]
            calendar.time = Date(System.currentTimeMillis())
            yearStart < calendar[Calendar.YEAR] ||
                (yearStart == calendar[Calendar.YEAR] && dayOfYearStart < calendar[Calendar.DAY_OF_YEAR])
        } else {
            true
        }
    }

    /**
     * Returns true when no record exists for the id, or when the stored enter or exit time lies
     * before today. Enter and exit are throttled separately, so a POI can produce one of each per
     * day.
     */
    private fun checkEvent(id: String, isEnter: Boolean): Boolean {
        val caughtEvent = contextualNotificationsRepo.getEventById(id)
        return if (caughtEvent != null) {
            checkDayInYear(if (isEnter) caughtEvent.lastEnterDateInMillis else caughtEvent.lastExitDateInMillis)
        } else {
            true
        }
    }

    /**
     * A null id is looked up as an empty id, so the method always returns a boolean rather than
     * failing.
     */
    fun checkIfEventExists(id: String?): Boolean {
        return contextualNotificationsRepo.getEventById(id ?: "") != null
    }

    /**
     * Runs on the UI thread, so the notification, the repository reads and writes, and the shared
     * calendar are all used from the main thread. A notification is posted only with stored
     * consent and no exit already recorded today.
     */
    private fun handleGeofenceExitEvent(id: String, name: String) {
        runOnUiThread {
            if (userManager.wasContextualNotificationsAllowed() && checkEvent(id, false)) {
                val message =
                    resources.getString(R.string.txt_maps_geofence_location_exit_message)
                createPushNotification("",
                    String.format(message, name))
                // An existing record keeps its enter time and gets the current time as its exit
                // time, so the next check for today's exit returns false.
                val oldEvent = contextualNotificationsRepo.getEventById(id)
                if (oldEvent != null) {
                    contextualNotificationsRepo.updateContextualNotificationEvent(
                        ContextualNotificationEvent(oldEvent.id,
                            oldEvent.lastEnterDateInMillis,
                            System.currentTimeMillis()))
                } else {
                    contextualNotificationsRepo.saveContextualNotificationEvent(
                        ContextualNotificationEvent(System.currentTimeMillis(), id))
                }
            }
        }
    }

    /**
     * Mirrors the exit handler for entries: with consent and no entry recorded today, it posts the
     * entry message with the POI name and then records the entry time.
     */
    private fun handleGeofenceEnterEvent(id: String, name: String) {
        runOnUiThread {
            if (userManager.wasContextualNotificationsAllowed() && checkEvent(id, true)) {
                val message =
                    resources.getString(R.string.txt_maps_geofence_location_enter_message)
                createPushNotification("",
                    String.format(message, name))
                val oldEvent = contextualNotificationsRepo.getEventById(id)
                // The exit time is carried over so that updating the entry does not reset the exit
                // throttle.
                if (oldEvent != null) {
                    contextualNotificationsRepo.updateContextualNotificationEvent(
                        ContextualNotificationEvent(oldEvent.id,
                            System.currentTimeMillis(),
                            oldEvent.lastExitDateInMillis))
                } else {
                    contextualNotificationsRepo.saveContextualNotificationEvent(
                        ContextualNotificationEvent(id, System.currentTimeMillis()))
                }
            }
        }
    }

    /**
     * Applies the building's primary and background colors to the containers owned by this layout,
     * after the base class colors its own views.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        binding.loginContainer.setBackgroundColor(buildingPrimaryColor)
        binding.bottomNavigation.setBackgroundColor(buildingStylesManager.getBackgroundColor())
        binding.container.setBackgroundColor(buildingStylesManager.getBackgroundColor())
        binding.bannerContainer.containerProgressBarLayout.setBackgroundColor(
            buildingPrimaryColor)
        binding.separator.setBackgroundColor(buildingStylesManager.getColorPrimaryDark())
    }

    /**
     * Returns false unconditionally for the main screen.
     */
    override fun canBack(): Boolean {
        return false
    }
}
