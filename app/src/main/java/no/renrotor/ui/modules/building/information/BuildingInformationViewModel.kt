/*
 * Backs a building information screen by loading building details and contacts, publishing cached
 * building configurations and deciding whether a floor plan should be offered. Results reach the
 * UI only through the LiveData fields, and loadBuildingInfo runs on first UI creation and can be
 * called again to reload. dataFetched is set to false before each load and back to true when the
 * request completes. Direction, floor-plan and external-app actions act on already-loaded state.
 */
package no.renrotor.ui.modules.building.information

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import no.renrotor.data.remote.model.response.Building
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.ContactListResponseBody
import no.renrotor.data.remote.model.response.ContactListResponseContactItem
import no.renrotor.data.remote.model.response.ExternalApp
import no.renrotor.data.remote.model.response.zipResponseModels.BuildingInfoZip
import no.renrotor.data.remote.service.BuildingRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.widgets.SingleLiveEvent

class BuildingInformationViewModel @Inject constructor(val buildingRestService: BuildingRestService, userManager: UserManager) : BaseViewModel(userManager) {

    var building = MutableLiveData<Building>()
    var buildingConfigurations = MutableLiveData<BuildingConfigurationsInfo>()
    var directionSubject = MutableLiveData<Building>()
    var floorPlanMapIndoorsSubject: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()
    var contactsList = MutableLiveData<List<ContactListResponseContactItem>>()
    var dataFetched = MutableLiveData<Boolean>()
    var shouldShowFloorPlan = MutableLiveData<Boolean>(false)

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        loadBuildingInfo()
    }

    fun loadBuildingInfo() {
        // Set synchronously so the UI sees the loading state before any posted result arrives.
        dataFetched.value = false
        buildingConfigurations.postValue(userManager.buildingConfigurationInfo)
        loadBuildingAndContactInformation()
        checkIfIndoorMapsModuleEnabled()
    }

    private fun loadBuildingAndContactInformation() {

        // Both requests subscribe on the io scheduler, so they run concurrently; zip emits only
        // after both succeed, and a failure in either fails the combined Single.
        val responseListZipContact = Single.zip(buildingRestService.buildingDetail.subscribeOn(Schedulers.io()),
                buildingRestService.contactList.subscribeOn(Schedulers.io()),
                BiFunction<Building, ContactListResponseBody, BuildingInfoZip> { buildingResponseModel, responseContact ->
                    BuildingInfoZip(buildingResponseModel, responseContact)
                }
        )
        execute(true, responseListZipContact,
                {
                    // Destructures BuildingInfoZip in constructor order: building first, contact
                    // response second.
                    val (buildingInfo, responseContact) = it
                    this.building.postValue(buildingInfo)
                    userManager.saveBuildingInfo(buildingInfo)
                    this.contactsList.value = responseContact.data
                    // Set to true in both callbacks so the loading state ends whether or not the
                    // requests succeed.
                    dataFetched.postValue(true);
                },
                { dataFetched.postValue(true) })
    }

    private fun checkIfIndoorMapsModuleEnabled() {
        // Stays false when buildingModules or its modules list is null, so the floor plan is
        // hidden by default.
        var isEnabled = false
        userManager.buildingModules?.let {
            it.modules?.let {
                // Any single enabled MAPS module turns the flag on; other modules and disabled
                // MAPS entries are ignored.
                it.forEach { buildingModuleInfo ->
                    if (buildingModuleInfo.name == BuildingModuleType.MAPS && buildingModuleInfo.isEnabled) {
                        isEnabled = true
                    }
                }
            }
        }
        shouldShowFloorPlan.postValue(isEnabled)
    }

    fun onFloorPlanForQuadaRixClick() {
        floorPlanMapIndoorsSubject.value = true
    }

    fun showDirection() {
        // Prevents emitting null when directions are requested before the building has loaded.
        if (building.value != null) {
            directionSubject.value = building.value
        }
    }

    fun navigateToExternalApp(item: ExternalApp) {
        sendAnalyticsEvent("building_external_apps_tab_opened")
        // Links are tried in the fixed order android, web, iOS; if all three are null, only the
        // analytics event is sent.
        if (item.androidLink != null) {
            navigatorHelper.navigateToPlayStore(item.androidLink)
        } else if (item.webLink != null) {
            navigatorHelper.navigateToPlayStore(item.webLink)
        } else if (item.iosLink != null) {
            navigatorHelper.navigateToPlayStore(item.iosLink)
        }
    }
}
