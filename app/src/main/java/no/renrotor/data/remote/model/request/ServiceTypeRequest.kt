/*
 * A Realm-stored service type whose text defaults to the NORMAL value in uppercase.
 */
package no.renrotor.data.remote.model.request

import io.realm.RealmObject

import java.util.Locale

import no.renrotor.ui.modules.services.ServiceType

open class ServiceTypeRequest : RealmObject() {

    var type: String = ServiceType.NORMAL.value.uppercase(Locale.getDefault())

    fun isExpressRequest(): Boolean {
        // ignoreCase lets the uppercased stored text match EXPRESS's value.
        return type.equals(ServiceType.EXPRESS.value, ignoreCase = true)
    }
}
