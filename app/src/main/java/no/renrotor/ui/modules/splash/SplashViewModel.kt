/*
 * Fetches the building config for the stored building and saves its styles, config info and
 * modules through UserManager. It then posts true to canGoToMainScreen, which the splash activity
 * observes before it navigates.
 */
package no.renrotor.ui.modules.splash

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.response.BuildingModules
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

internal class SplashViewModel @Inject constructor(userManager: UserManager) : BaseViewModel(userManager) {
	override fun onFirsTimeUiCreate(bundle: Bundle?) {}

	@JvmField
	var canGoToMainScreen = MutableLiveData<Boolean>()

	override fun getNewBuildingConfigurations(isNeedRelaunch: Boolean) {
		// With an empty building id, no request is made and nothing is posted.
		if (userManager.buildingId.isNotEmpty()) {
			execute(
				true,
				authRestService.getBuildingConfig(),
				{ remoteData ->
					with(userManager) {
						saveBuildingStyles(remoteData.buildingStyle)
						saveBuildingConfigurationInfo(remoteData.buildingConfigInfo)
						saveBuildingModules(BuildingModules(remoteData.buildingModules))
					}
					canGoToMainScreen.postValue(true)
				})
		}
	}
}
