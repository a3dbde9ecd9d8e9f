/*
 * Base activity for screens that pair a view binding with a view model, and tie the model's state,
 * messages and data streams to dialogs, snackbars and toasts. onCreate inflates the binding,
 * resolves the view model class by reflection, then subscribes to its LiveData and to shared
 * configuration and permission changes. A session-expiry listener is on the event bus only between
 * onResume and onPause, so only the foreground screen logs the user out. In-app update prompts
 * come from two sources: the AppUpdater listener callbacks, and the Play update manager, whose
 * downloaded updates are rechecked on every resume.
 */
package no.renrotor.ui.base.activity

import android.content.DialogInterface
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.tasks.TaskExecutors
import com.orhanobut.logger.Logger
import com.squareup.otto.Subscribe
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.LiveRealmResultPair
import no.renrotor.data.remote.model.response.BuildingStyles
import no.renrotor.data.remote.model.response.NotificationCount
import no.renrotor.data.source.State
import no.renrotor.data.source.Status
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.ConfigurationsLiveDataHelper
import no.renrotor.libs.utils.InvoicePaymentPermissionLiveDataHelper
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.version.AppUpdater
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.dialog.SessionExpiredDialog
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.modules.splash.SplashActivity

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseActivity(),
    AppUpdater.AppUpdateListener {
    companion object {
        /**
         * Passed to startUpdateFlowForResult, so the update flow's result returns to
         * onActivityResult under this code.
         */
        protected const val REQUEST_CODE_UPDATE_APP: Int = 111
    }

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    lateinit var viewModel: VM

    /**
     * When false, handleMessageState shows nothing for error states; hard alerts are still shown.
     */
    private var handleNetworkError = true

    lateinit var binding: VB

    /**
     * A single instance, so logout can check whether it is already on screen and avoid stacking
     * copies.
     */
    private val sessionExpiredDialog: SessionExpiredDialog = SessionExpiredDialog()

    protected var appUpdateManager: AppUpdateManager? = null
    protected var installStateUpdatedListener: InstallStateUpdatedListener? = null

    protected var shouldUpdateNotificationCount = false

    private var mSessionExpireListener: Any? = null
    private var appUnderMaintenanceDialog: AlertDialog? = null

    /**
     * Default is a no-op; subclasses override it to react when a hard alert is confirmed.
     */
    protected open fun onOkClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> }
    }

    abstract fun setupViewBinding(inflater: LayoutInflater): VB

    /**
     * Hook called once in onCreate with the building's primary color, after initViews.
     */
    open fun setViewPrimaryColors(buildingPrimaryColor: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Otto finds the @Subscribe method on this anonymous object when it is registered in
        // onResume.
        mSessionExpireListener = object : Any() {
            @Subscribe
            fun onError(event: AppEvent.SessionExpire) {
                logout(event.message)
            }
        }

        binding = setupViewBinding(layoutInflater)
        setContentView(binding.root)

        // initViews runs before viewModel is assigned below, so any code reached from it must not
        // read viewModel.
        initViews()

        setViewPrimaryColors(buildingStylesManager.colorPrimary)

        setupConfigurationsLiveDataHelper()

        setupInvoicePermissionsLiveDataHelper()

        // The view model class is the type argument that is a BaseViewModel, on the nearest
        // parameterized superclass: a screen's Hilt_ class stands between it and this class.
        var superclass: Class<*> = javaClass
        var type: Type? = null
        // Walks up the hierarchy until a match is found. For example, with Screen extending
        // Hilt_Screen extending BaseViewModelActivity<ScreenBinding, ScreenViewModel>, Screen's
        // superclass is not parameterized, so the loop moves to Hilt_Screen and picks
        // ScreenViewModel. The binding argument is skipped because it is not a BaseViewModel. The
        // loop needs some ancestor that carries such an argument.
        while (type == null) {
            type = (superclass.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
            superclass = superclass.superclass
        }
        viewModel = ViewModelProvider(this).get(
            type as Class<VM>
        )
        viewModel.onCreate(intent.extras, navigatorHelper)

        viewModel.stateLiveData.observe(
            this
        ) { state: State -> this.handleState(state) }

        viewModel.mMessageLiveData.observe(
            this
        ) { message: String -> showMessage(message) }

        viewModel.mToastLiveData.observe(
            this
        ) { message: String -> showToast(message) }
        viewModel.notificationRepo.unseenNotificationLiveObject.observe(
            this
        ) { realmResultPair: LiveRealmResultPair? ->
            if (userManager.isUserSessionStarted) {
                // An empty result leaves the count as it is. A null first element counts as 0, and
                // the count is only pushed while a user session is started.
                if (realmResultPair != null && realmResultPair.data.size > 0) {
                    val count =
                        if (realmResultPair.data[0] == null) 0 else (realmResultPair.data[0] as NotificationCount?)!!
                            .count
                    updateNotificationCount(count)
                }
            }
        }

        viewModel.newBuildingStylesSuccess.observe(
            this
        ) { buildingStyles: BuildingStyles? ->
            if (buildingStyles != null) {
                // Clears the pending-configurations flag, and posts null so the observer does not
                // react to the same styles again, before the app is restarted through
                // phoenixRebirth.
                userManager.saveNewConfigurationsAvailable(false)
                viewModel.newBuildingStylesSuccess.postValue(null)
                try {
                    // The sleep blocks the main thread for 100 ms.
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                Utils.phoenixRebirth(this)
            }
        }

        AppUpdater.with(this)
            .addListener(this)
            .check()

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // DOWNLOADED offers a restart snackbar; INSTALLED removes this listener from the manager.
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            when (installState.installStatus()) {
                InstallStatus.DOWNLOADED -> showSnackBarForCompleteUpdate()
                InstallStatus.INSTALLED -> {
                    if (appUpdateManager != null) {
                        appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
                    }
                }
            }
        }
    }

    fun showMessage(message: String?) {
        AlertUtils.showConfirmDialog(
            this,
            null,
            message!!,
            getString(R.string.ok),
            buildingStylesManager.colorPrimary,
            null
        )
    }

    /**
     * Logs the user out first, then shows the session-expired dialog only if it is not already
     * showing.
     */
    private fun logout(message: String?) {
        userManager.logout(true)
        if (!sessionExpiredDialog.isShowing(supportFragmentManager)) {
            sessionExpiredDialog.show(supportFragmentManager)
        }
    }

    protected fun setHandleNetworkError(handleNetworkError: Boolean) {
        this.handleNetworkError = handleNetworkError
    }

    protected open fun handleState(state: State?) {
        // Loading is shown only for LOADING; a null state or any other status hides it.
        setLoading(state != null && state.status == Status.LOADING)

        handleMessageState(state)
    }

    /**
     * Only states with a message are handled. Hard alerts get a confirm dialog. Errors, unless
     * they are Vipps payment captures, go through network code "-1", then bad gateway, then any
     * other code that is not unauthorized. Unauthorized errors show nothing. Messages that are
     * neither hard alerts nor errors are not shown.
     */
    private fun handleMessageState(state: State?) {
        if (state != null) {
            if (state.message != null) {
                if (state.isHardAlert) {
                    AlertUtils.showConfirmDialog(
                        this,
                        null,
                        state.message ?: "",
                        getString(R.string.ok),
                        buildingStylesManager.colorPrimary,
                        onOkClickListener()
                    )
                    Logger.d("handleMessageState: " + state.message)
                } else if (state.isError) {
                    if (!state.isVippsPaymentCapture) {
                        // For example, code "-1" with message "Network problem!" shows the
                        // localized network text in a snackbar that stays until dismissed; any
                        // other message under "-1" is shown as it is.
                        if (state.code == "-1" && handleNetworkError) {
                            AlertUtils.showSnackBarInfiniteMessage(
                                binding.root,
                                if (state.message == "Network problem!") getString(R.string.txt_network_problem) else state.message,
                                getString(R.string.txt_ok)
                            )
                        } else if (handleNetworkError && Utils.isBadGatewayRequest(state.code)) {
                            AlertUtils.showSnackBarInfiniteMessage(
                                binding.root,
                                if (state.message == "Bad Gateway") getString(R.string.txt_error_server_502_message) else state.message,
                                getString(R.string.txt_ok)
                            )
                        } else if (handleNetworkError && !Utils.isUnauthorizedRequest(state.code)) {
                            AlertUtils.showToast(this, state.message, Toast.LENGTH_LONG)
                        }
                    }
                    Logger.d("handleMessageState: " + state.message)
                }
            }
        }
    }

    private fun checkForPendingUpdates() {
        // appUpdateInfo is null until onCreate has created the manager; this runs from onResume,
        // which follows onCreate.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        if (appUpdateInfoTask != null) {
            appUpdateInfoTask
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        showSnackBarForCompleteUpdate()
                    }
                }
        }
    }

    private fun showSnackBarForCompleteUpdate() {
        // Stays until the user taps restart, which calls completeUpdate to install the downloaded
        // update.
        val sb = Snackbar.make(
            binding.root,
            getString(R.string.txt_popup_update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        sb.setAction(getString(R.string.txt_popup_update_restart)) {
            if (appUpdateManager != null) {
                appUpdateManager?.completeUpdate()
            }
        }
        sb.setBackgroundTint(buildingStylesManager.colorPrimary)
        sb.setActionTextColor(Color.WHITE)
        sb.show()
    }

    /**
     * appUpdateInfo must not be null, or the !! throws; a SendIntentException is only printed, so
     * the flow simply does not start.
     */
    protected fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?, appUpdateType: Int) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo!!,
                appUpdateType,
                this,
                REQUEST_CODE_UPDATE_APP
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against destruction before onCreate reached the view model assignment.
        if (::viewModel.isInitialized) {
            viewModel.onDestroyView()
        }
    }

    protected fun showToast(toast: Int) {
        showToast(getString(toast))
    }

    protected fun showToast(message: String?) {
        AlertUtils.showToast(this, message, Toast.LENGTH_LONG)
    }

    override fun onResume() {
        super.onResume()

        // Pairs with the unregister in onPause, so the listener is registered at most once while
        // resumed.
        EventBus.register(mSessionExpireListener)

        checkForPendingUpdates()
    }

    override fun onPause() {
        // Unregisters before super so no session event is handled while the activity is pausing.
        EventBus.unregister(mSessionExpireListener)
        super.onPause()
    }

    override fun onCriticalUpdateNeeded(message: String) {
        if (!isFinishing) {
            // Skipped on the splash screen. Both buttons call finishAffinity, which finishes this
            // activity and those below it in the task; the update button first opens the store
            // listing.
            if (this is SplashActivity == false) {
                AlertUtils.showAlertDialog(
                    this,
                    getString(R.string.msg_new_version_available),
                    message,
                    getString(R.string.msg_update),
                    getString(R.string.msg_no_thanks),
                    buildingStylesManager.colorPrimary,
                    DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                        navigatorHelper.navigateToPlayStore("https://play.google.com/store/apps/details?id=no.renrotor")
                        finishAffinity()
                    },
                    DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> finishAffinity() }
                )
            }
        }
    }

    override fun onTermsConditionChanged(version: String) {
        // Records the new terms version, then opens the GDPR policy screen only if it has not been
        // shown yet.
        userManager.updateTermsConditions(version)
        if (!userManager.isShownGdprPolicies) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }
    }

    open fun retryNetworkRequest() {
    }

    override fun onAppDownTime(message: String) {
        if (!isFinishing) {
            if (this is SplashActivity == false) {
                // The dialog is kept so onAppUp can dismiss it when service returns; confirming
                // finishes the task's activities.
                appUnderMaintenanceDialog = AlertUtils.showConfirmDialog(
                    this,
                    null,
                    message,
                    getString(R.string.ok),
                    buildingStylesManager.colorPrimary,
                    DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> finishAffinity() }
                )
            }
        }
    }

    override fun onAppUp() {
        if (!isFinishing) {
            // Does nothing if no maintenance dialog is tracked, so repeated calls are harmless.
            if (appUnderMaintenanceDialog != null) {
                appUnderMaintenanceDialog!!.dismiss()
                appUnderMaintenanceDialog = null
            }
        }
    }

    private fun setupConfigurationsLiveDataHelper() {
        // Confirming re-fetches building configurations; a successful result reaches the
        // newBuildingStylesSuccess observer, which restarts the app.
        ConfigurationsLiveDataHelper.observeConfigurationChangedState()
            .observe(
                this
            ) { aBoolean: Boolean ->
                if (aBoolean!!) {
                    AlertUtils.showConfirmDialog(
                        this,
                        null,
                        getString(R.string.txt_building_settings_have_been_updated),
                        getString(R.string.ok),
                        buildingStylesManager.colorPrimary
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        viewModel.getNewBuildingConfigurations(true)
                    }
                }
            }
    }

    private fun setupInvoicePermissionsLiveDataHelper() {
        // Same flow as the configurations helper: after confirming, configurations are re-fetched,
        // and success restarts the app through the newBuildingStylesSuccess observer.
        InvoicePaymentPermissionLiveDataHelper.observeInvoicePermissionChangedState()
            .observe(
                this
            ) { aBoolean: Boolean ->
                if (aBoolean!!) {
                    AlertUtils.showConfirmDialog(
                        this,
                        null,
                        getString(R.string.txt_invoice_permissions_have_been_updated),
                        getString(R.string.ok),
                        buildingStylesManager.colorPrimary
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        viewModel.getNewBuildingConfigurations(true)
                    }
                }
            }
    }

    /**
     * Hook for screens that show the unseen-notification count; the base does nothing.
     */
    protected open fun updateNotificationCount(count: Int) {
    }
}
