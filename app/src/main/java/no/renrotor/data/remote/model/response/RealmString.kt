/*
 * Wraps one nullable string in a RealmObject so Realm can store it.
 */
package no.renrotor.data.remote.model.response

import io.realm.RealmObject

open class RealmString() : RealmObject() {
    var value: String? = null

    constructor(value: String?) : this() {
        this.value = value
    }
}
