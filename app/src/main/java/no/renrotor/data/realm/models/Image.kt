/*
 * Realm-stored image URL keyed by its type, so there is at most one row per type.
 */
package no.renrotor.data.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Image : RealmObject {

    @PrimaryKey
    private var type: String? = null

    var url: String? = null

    constructor() {}

    constructor(type: String?, url: String?) {
        this.type = type
        this.url = url
    }
}
