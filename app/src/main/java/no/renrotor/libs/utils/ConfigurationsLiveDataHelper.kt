/*
 * Holds a single app-wide configuration-changed flag that any component can set and any lifecycle
 * owner can observe.
 */
package no.renrotor.libs.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object ConfigurationsLiveDataHelper {

    private val isConfigurationChanged = MediatorLiveData<Boolean>()

    fun updateConfigurationChangedState(configurationChanged: Boolean) {
        // postValue may be called from any thread; the value reaches observers on the main thread,
        // and quick repeated posts may deliver only the last one.
        isConfigurationChanged.postValue(configurationChanged)
    }

    fun observeConfigurationChangedState(): LiveData<Boolean> {
        // Returned as plain LiveData, so observers cannot set the flag themselves.
        return isConfigurationChanged
    }
}
