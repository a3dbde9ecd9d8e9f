/*
 * Looks up a scanned service id and reports the outcome through three LiveData fields the scanner
 * observes. A service counts only if its kioskId matches the id from the first UI bundle.
 */
package no.renrotor.ui.modules.qrScanner

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.data.remote.model.response.Service
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class QrScannerViewModel @Inject constructor(
    val serviceRestService: ServiceRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {
    private var kioskId = 0
    var serviceDetails: MutableLiveData<Service> = MutableLiveData()
    var serviceError: MutableLiveData<Boolean> = MutableLiveData()
    var kioskError: MutableLiveData<Boolean> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // A null bundle or missing key leaves the kiosk id at 0.
        this.kioskId = if (bundle == null) 0 else bundle.getInt("kiosk_id")
    }

    fun getServiceDetail(id: Int) {
        execute(true, serviceRestService.getServiceDetail(id), {
            // A mismatch posts kioskError; on a match status 0 sets serviceError, 1 sets
            // serviceDetails, and other statuses emit nothing.
            if (it.kioskId == kioskId) {
                when (it.status) {
                    0 -> {
                        serviceError.value = true
                    }
                    1 -> {
                        serviceDetails.value = it
                    }
                }
            } else {
                kioskError.postValue(true)
            }
        })
    }
}
