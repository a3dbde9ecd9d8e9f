/*
 * Runs the network chain behind login and guest skip, then decides where the user goes next. login
 * leads to userBuildings, which either picks the single building and calls buildingConfigurations
 * or fetches the locale and opens building selection. skipLogin follows the same fork but uses
 * allBuildings and guest parameters. Each step starts from the success lambda passed to execute,
 * so a later request is sent only after the earlier one succeeds. buildingConfigurations stores
 * the building data in userManager and then either opens the main screen or finishes with
 * resultSuccess, depending on skipAvailable.
 */
package no.renrotor.ui.modules.auth.login

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import no.renrotor.data.realm.repository.GuestPaymentHistoryRepo
import no.renrotor.data.realm.repository.PreorderRepo
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.request.LoginBody
import no.renrotor.data.remote.model.response.BuildingModules
import no.renrotor.data.remote.model.response.BuildingStyles
import no.renrotor.data.remote.service.LocaleRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class LoginViewModel @Inject constructor(
    val serviceCartRepo: ServiceCartRepo,
    val guestPaymentHistoryRepo: GuestPaymentHistoryRepo,
    private val localeRestService: LocaleRestService,
    val preorderRepo: PreorderRepo,
    userManager: UserManager
) : BaseViewModel(userManager) {

    var skipAvailable: Boolean = true

    var resultSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var loginSuccess: MutableLiveData<BuildingStyles> = MutableLiveData()
    var isPasswordResetRequestSuccess: MutableLiveData<Boolean> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // Both a null bundle and a missing key give true. For example, a bundle holding
        // skip_available=false makes onBuildingConfigurationsFetchComplete finish with
        // resultSuccess instead of opening the main screen.
        skipAvailable = bundle?.getBoolean(SKIP_AVAILABLE_FLAG, true) ?: true
    }

    fun login(context: Context, email: String, password: String) {
        // The reset happens before the request is sent, so it takes effect even if the login then
        // fails.
        userManager.reset(false)
        execute(true, authRestService.login(LoginBody(email, password)), { user ->
            AppAnalytics.sendCustomKeysToFirebaseCrashlytics(FirebaseCrashlytics.getInstance(), user.id.toString(), null, null)
            // Clear guest payment history data upon successful login.
            guestPaymentHistoryRepo.clearPaymentHistory()
            preorderRepo.deleteAllPreorders()
            // Reset the flag so the FCM token is sent again for the new user.
            Hawk.put("is_fcm_token_sent", false)
            userManager.startUserSession(user, userManager.accessToken)
            // Send successful login to Firebase Analytics
            AppAnalytics.sendLoginEvent(firebaseAnalytics, true)

            // After successful login, fetch buildings that belongs to user.
            userBuildings(context)
        })
    }

    // Fetch user buildings.
    fun userBuildings(context: Context) {
        // The response is destructured, and its first component is the building list. Only a list
        // of exactly one building is chosen automatically. A null list, an empty list or several
        // buildings lead to the locale fetch and then building selection.
        execute(true, authRestService.userBuildings(), { (list) ->
            if (list != null && list.size == 1) {
                userManager.saveBuildingId(list[0].id)

                // If user is null, the id expression is null and toString() turns it into the text
                // "null".
                setDefaultEventParameters((userManager.user?.id).toString(), list[0].id, list[0].name)
                // Then, fetch building configurations.
                buildingConfigurations()
            } else {
                fetchLocaleAndNavigateChooseBuilding(context)
            }
        })
    }

    // Fetch building configurations.
    fun buildingConfigurations() {
        // The response's first three components are read in order as styles, configuration info
        // and module list.
        execute(true, authRestService.getBuildingConfig(), { (styles, configInfo, buildingModules) ->
            // Clear the cart
            serviceCartRepo.clearCart()
            userManager.saveBuildingStyles(styles)
            userManager.saveBuildingConfigurationInfo(configInfo)
            userManager.saveBuildingModules(BuildingModules(buildingModules))

            // loginSuccess is emitted before navigation. The activity's observer resets it to null
            // afterwards.
            loginSuccess.value = styles

            onBuildingConfigurationsFetchComplete()
        })
    }

    private fun onBuildingConfigurationsFetchComplete() {
        if (skipAvailable) {
            navigatorHelper?.navigateMainActivity(true)
        } else {
            resultSuccess.value = true
            navigatorHelper?.finish()
        }
    }

    fun skipLogin() {
        // The guest path uses allBuildings instead of userBuildings. Unlike the login path, it
        // skips the locale fetch and passes true as the second argument to
        // navigateToChooseBuilding.
        execute(true, authRestService.allBuildings(), { (list) ->
            if (list != null && list.size == 1) {
                val buildingId = list[0].id
                userManager.saveBuildingId(buildingId)
                setDefaultEventParameters("guest", buildingId, list[0].name)
                // Mark the Crashlytics keys as saved.
                userManager.setCrashlyticsKeysWasSaved()
                buildingConfigurations()
            } else {
                navigatorHelper?.navigateToChooseBuilding(true, true)
            }
        })
    }

    fun setPasswordResetRequestSuccess() {
        isPasswordResetRequestSuccess.value = true
    }


    fun fetchLocaleAndNavigateChooseBuilding(context: Context) {
        // Both the success and the failure lambda open building selection, so a failed locale
        // request never blocks it. On success, the locale is applied first.
        execute(false, localeRestService.getUserLocale(), { localeSetting ->
            LocaleManager.setNewLocale(context, localeSetting.locale.value)
            navigatorHelper.navigateToChooseBuilding(true, false)
        }, {
            navigatorHelper.navigateToChooseBuilding(true, false)
        })
    }

    companion object {
        const val SKIP_AVAILABLE_FLAG = "skip_available"
    }
}
