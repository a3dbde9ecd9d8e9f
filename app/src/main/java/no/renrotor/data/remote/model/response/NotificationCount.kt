/*
 * Stores a notification count in Realm, keyed by a Long id.
 */
package no.renrotor.data.remote.model.response

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationCount : RealmObject() {


    @PrimaryKey
    var id: Long = 0
    var count: Int = 0
}
