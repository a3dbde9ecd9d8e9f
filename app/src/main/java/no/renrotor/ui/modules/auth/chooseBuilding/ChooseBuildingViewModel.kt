/*
 * Loads the buildings a user can pick from and, once one is picked, stores that choice with its
 * configuration. On the first screen creation, the bundle flags decide between fetching only the
 * full building list or fetching the user's own buildings together with it. Results reach the UI
 * through the LiveData fields. userChooseBuilding relies on allUserBuildings and
 * userBuildingsSuccess from that earlier fetch to set the guest flag, then saves the id and
 * requests the building configuration.
 */
package no.renrotor.ui.modules.auth.chooseBuilding

import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.remote.model.response.BuildingInfo
import no.renrotor.data.remote.model.response.BuildingModules
import no.renrotor.data.remote.model.response.BuildingStyles
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class ChooseBuildingViewModel @Inject constructor(
    val serviceCartRepo: ServiceCartRepo,
    userManager: UserManager,

    ) : BaseViewModel(userManager) {

    var isFromSkip = false
    var isFromLogin = true
    var allUserBuildings: List<BuildingInfo>? = ArrayList<BuildingInfo>()
    var userBuildingsSuccess = MutableLiveData<List<BuildingInfo>>()
    var otherBuildingsSuccess = MutableLiveData<List<BuildingInfo>>()
    var buildingsInfoError = MutableLiveData<Boolean>()
    var buildingStylesSuccess = MutableLiveData<BuildingStyles>()


    override fun onFirsTimeUiCreate(bundle: Bundle?) {

        if (bundle != null) {
            isFromLogin = bundle.getBoolean("extra", true)
            isFromSkip = bundle.getBoolean("extra2_id", false)
            // A skipped login or a user with no started session gets only the full list, so
            // userBuildingsSuccess stays unset.
            if (isFromSkip || (!userManager.isUserSessionStarted())) {
                allBuildings()
            }
            else {
                userAndAllBuildings()
            }
        }
    }

    private fun userAndAllBuildings() {
        // zip emits only after both requests succeed; if either one fails, the whole call goes to
        // the error callback.
        val single = Single.zip(
            authRestService.userBuildings(), authRestService.allBuildings()
        ,
            { userBuildings,
              allBuildings
              ->

                val (userBuildingsList) = userBuildings
                val (allBuildingsList) = allBuildings
                allUserBuildings = userBuildingsList
                val currentBuilding = userManager.getBuildingId()
                // Example: current building B1, user has B1 and B2, the full list has B1, B2 and
                // B3; then the main list is [B2] and the other list is [B3].
                val filteredUserBuildings = userBuildingsList?.filter { it.id != currentBuilding }
                val mainBuildingsIds =
                    filteredUserBuildings?.map { it.copy(isUserBuilding = true) }?.toMutableList()
                        ?: mutableListOf()

                // Combine other buildings
                val otherBuildings =
                    allBuildingsList?.filter { otherBuilding ->
                        // Filter out buildings that are already in the main list
                        val isNotInMainList =
                            mainBuildingsIds.none { it.id == otherBuilding.id }
                        // Exclude the current building
                        val isNotCurrentBuilding = otherBuilding.id != currentBuilding
                        isNotInMainList && isNotCurrentBuilding
                    }?.map { it.copy(isUserBuilding = false) }?.toMutableList() ?: mutableListOf()

                // Return the pair of lists
                Pair(mainBuildingsIds, otherBuildings)


            })


        execute(
            true, single, {
                userBuildingsSuccess.value = it.first
                otherBuildingsSuccess.value = it.second
            },{
                // Responses with code 401 or 400 do not raise buildingsInfoError.
                if (it.httpCode != "401" && it.httpCode != "400") {
                    buildingsInfoError.value = true
                }
            }
        )
    }

    private fun allBuildings() {
        execute(
            true, authRestService.allBuildings(), {
                val (list) = it
                otherBuildingsSuccess.value = list
            }, {
                buildingsInfoError.value = true
            })

    }

    fun userChooseBuilding(buildingId: String) {
        // The guest flag is written only when the user owns buildings. Any id not found in the
        // emitted user list, including one from the other list, is saved as a guest session.
        if (!allUserBuildings.isNullOrEmpty()) {
            val mainBuildingExist = userBuildingsSuccess.value?.any { it.id == buildingId } ?: false
            val buildingIsGuest = !mainBuildingExist
            userManager.saveRegisteredGuestSession(buildingIsGuest)
        }
        // The id is saved before the configuration request starts.
        userManager.saveBuildingId(buildingId)
        buildingConfigurations()
    }

    fun buildingConfigurations() {
        execute(
            true, authRestService.getBuildingConfig(), {
                val (buildingStyles, buildingConfigurationInfo, buildingRawModules) = it
                // The cart is cleared, and styles, configuration and modules are stored, only when
                // the configuration request succeeds.
                serviceCartRepo.clearCart()
                userManager.saveBuildingStyles(buildingStyles)
                userManager.saveBuildingConfigurationInfo(buildingConfigurationInfo)
                userManager.saveBuildingModules(BuildingModules(buildingRawModules))
                buildingStylesSuccess.value = buildingStyles
                // A skipped login is recorded only after the configuration has loaded, so a failed
                // request leaves it unset.
                if (isFromSkip) {
                    userManager.setUserSkippedLogin()
                }
            })
    }

}
