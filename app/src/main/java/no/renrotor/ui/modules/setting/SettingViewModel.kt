/*
 * Backs the notification settings screen. It works out which setting rows a building offers from
 * its enabled modules, loads the user's notification settings from the server and publishes one
 * LiveData per notification type. A load fills the shared settings list, which bindSettings reads
 * through getSettingOf, and update calls are ignored until enableListener is set after a load.
 * Server-backed toggles go through updateNotificationSettings and notifyView, while the
 * contextual-notifications toggle is kept only in UserManager.
 */
package no.renrotor.ui.modules.setting

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.BuildConfig
import no.renrotor.data.model.NotificationSettingsConfig
import no.renrotor.data.remote.model.request.NotificationSetting
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.NotificationType
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.data.remote.service.NotificationRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import com.brabevel.core.management.Pointr

class SettingViewModel @Inject constructor(
    val notificationService: NotificationRestService,
    private val authService: AuthRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    /**
     * Stays false until 200 ms after loadSettings has bound its values, and checkCanteenSettings
     * never sets it, so updateNotificationSettings drops every call made before then.
     */
    private var enableListener = false
    val notificationSettingsConfig = MutableLiveData<NotificationSettingsConfig>()
    val ticketSetting = MutableLiveData<NotificationSetting>()
    val meetingRoomSetting = MutableLiveData<NotificationSetting>()
    val newsSetting = MutableLiveData<NotificationSetting>()
    val canteenSetting = MutableLiveData<NotificationSetting>()
    val conferenceMealsSetting = MutableLiveData<NotificationSetting>()
    val contextualNotificationsSetting = MutableLiveData<NotificationSetting>()

    /**
     * Only ever appended to, never cleared, so getSettingOf returns the first entry loaded for
     * each type.
     */
    private val settings: MutableList<NotificationSetting> = mutableListOf()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // If buildingModules or its modules list is null, notificationSettingsConfig is never set;
        // modules missing from the list leave the builder's own values untouched.
        userManager.buildingModules?.modules?.let { modules ->
            val builder = NotificationSettingsConfig.Builder()
            modules.forEach {
                when (it.name) {
                    BuildingModuleType.TICKET -> builder.ticketsAvailable = it.isEnabled
                    BuildingModuleType.RENT_SPACE -> builder.rentSpaceAvailable = it.isEnabled
                    BuildingModuleType.NEWS -> builder.newsAvailable = it.isEnabled
                    BuildingModuleType.CANTEEN -> builder.canteenAvailable = it.isEnabled
                    BuildingModuleType.CONFERENCE_MEALS -> builder.conferenceMealsAvailable = it.isEnabled
                    // Needs both the module and the build flag, so a MAPS module with isEnabled
                    // true still yields false when IS_CONTEXTUAL_NOTIFICATIONS_ENABLED is false.
                    BuildingModuleType.MAPS -> builder.contextualNotificationsAvailable = it.isEnabled && BuildConfig.IS_CONTEXTUAL_NOTIFICATIONS_ENABLED
                    else -> {
                    }
                }
            }
            notificationSettingsConfig.value = builder.build()
        }

    }

    /**
     * Loads and binds the same settings as loadSettings, but does not arm enableListener, and does
     * nothing without a started session.
     */
    fun checkCanteenSettings() {
        if (userManager.isUserSessionStarted)
            execute(
                true,
                notificationService.getNotificationSettings(),
                responseConsumer = { (_, _, _, content) ->
                    settings.addAll(content)
                    bindSettings()
                }
            )
    }

    fun loadSettings() {
        if (userManager.isUserSessionStarted)
            execute(
                true,
                notificationService.getNotificationSettings(),
                responseConsumer = { (_, _, _, content) ->
                    settings.addAll(content)
                    bindSettings()
                    val handler = Handler()
                    handler.postDelayed({
                        // Set only after the delay, so update calls made in the 200 ms after
                        // bindSettings pushes fresh values return early and send no requests.
                        enableListener = true
                    }, 200)
                }
            )
    }

    fun updateNotificationSettings(setting: NotificationSetting?) {
        setting?.apply {
            // The guard sits inside apply, so a null setting and a call before loading both do
            // nothing.
            if (!enableListener) return
            // The value is changed before the request is sent; on error toggleValue is called
            // again and the view re-notified, so a two-state value ends where it began.
            toggleValue()
            execute(
                true,
                notificationService.updateNotificationSetting(id, setting),
                onSuccess = {
                    notifyView(setting)
                },
                errorConsumer = {
                    setting.toggleValue()
                    notifyView(setting)
                }
            )
        }
    }

    fun updateTicketSetting() {
        updateNotificationSettings(ticketSetting.value)
    }

    fun updateMeetingRoomSetting() {
        updateNotificationSettings(meetingRoomSetting.value)
    }

    fun updateNewsSetting() {
        updateNotificationSettings(newsSetting.value)
    }

    fun updateCanteenSetting() {
        updateNotificationSettings(canteenSetting.value)
    }

    fun updateConferenceMealsSetting(){
        updateNotificationSettings(conferenceMealsSetting.value)
    }

    /**
     * Contextual notifications are stored through UserManager rather than the server, and the view
     * gets a new setting with the same id and key and the state read back from UserManager.
     */
    fun updateContextualNotificationSetting(isChecked: Boolean) {
        contextualNotificationsSetting.value?.apply {
            userManager.setContextualNotificationsAllowed(isChecked)
            notifyView(NotificationSetting(id, key, getStateForContextualNotificationsSetting()))
            // When the stored choice is now off and a Pointr instance exists, its foreground
            // service is stopped.
            if (!userManager.wasContextualNotificationsAllowed() && Pointr.getPointr() != null) {
                Pointr.getPointr()?.stopForegroundService()
            }
        }
    }


    private fun notifyView(setting: NotificationSetting) {
        when (setting.key) {
            NotificationType.NEWS -> newsSetting.value = setting
            NotificationType.TICKET -> ticketSetting.value = setting
            NotificationType.MEETING_ROOM -> meetingRoomSetting.value = setting
            NotificationType.CANTEEN -> {
                canteenSetting.value = setting
                // The canteen state is also written to UserManager, so it follows every successful
                // or rolled-back update.
                userManager.setCanteenNotificationStatus(setting.value)
            }
            NotificationType.CONFERENCE_MEALS -> conferenceMealsSetting.value = setting
            NotificationType.CONTEXTUAL_NOTIFICATIONS -> contextualNotificationsSetting.value = setting
            else -> {
            }
        }
    }


    private fun bindSettings() {
        ticketSetting.value = getSettingOf(NotificationType.TICKET)
        meetingRoomSetting.value = getSettingOf(NotificationType.MEETING_ROOM)
        newsSetting.value = getSettingOf(NotificationType.NEWS)
        canteenSetting.value = getSettingOf(NotificationType.CANTEEN)
        conferenceMealsSetting.value = getSettingOf(NotificationType.CONFERENCE_MEALS)
        // Built locally with a fixed id rather than taken from the server list, with its state
        // read from UserManager.
        contextualNotificationsSetting.value = NotificationSetting(
            177227,
            NotificationType.CONTEXTUAL_NOTIFICATIONS,
            getStateForContextualNotificationsSetting()
        )
    }

    /**
     * A type missing from the loaded list gets a placeholder with id 0 and state OFF; for example,
     * a response with no CANTEEN entry binds canteenSetting to (0, CANTEEN, OFF).
     */
    private fun getSettingOf(type: NotificationType): NotificationSetting =
        settings.firstOrNull { it.key == type }
            ?: NotificationSetting(0, type, NotificationSetting.State.OFF)

    private fun getStateForContextualNotificationsSetting(): NotificationSetting.State =
        if (userManager.wasContextualNotificationsAllowed()) NotificationSetting.State.ON else NotificationSetting.State.OFF

    fun navigateToChangePassword() {
        navigatorHelper.navigateToChangePasswordActivity()
    }

    /**
     * The local logout, clearing the contextual-dialog flag and navigation to login run only in
     * onSuccess, so a failed server logout leaves the session in place.
     */
    fun logout() {
        execute(
            true, authService.logout(), onSuccess = {
                AppAnalytics.sendLogoutEvent(this.firebaseAnalytics, true)
                userManager.logout(true)
                userManager.setContextualDialogShown(false)
                navigatorHelper.navigateLoginActivity(true, true)
            })
    }
}
