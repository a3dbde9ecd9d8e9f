/*
 * Holds one process-wide Boolean flag for invoice permission changes. Any thread may post it, and
 * observers receive only the latest posted value on the main thread.
 */
package no.renrotor.libs.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object InvoicePaymentPermissionLiveDataHelper {
    private val isPermissionChanged = MediatorLiveData<Boolean>()

    fun updateInvoicePermissionChangedState(configurationChanged: Boolean) {
        isPermissionChanged.postValue(configurationChanged)
    }

    fun observeInvoicePermissionChangedState(): LiveData<Boolean> = isPermissionChanged

}
