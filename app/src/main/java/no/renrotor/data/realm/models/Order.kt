/*
 * Realm-stored record of a placed order, keyed by id, keeping its order number and the canteen it
 * belongs to.
 */
package no.renrotor.data.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Order : RealmObject {

    var canteenId: Int = 0

    @PrimaryKey
    var id: Int = 0

    var orderNumber: String? = null

    constructor() {}

    constructor(id: Int, orderNumber: String?, canteenId: Int) {
        this.id = id
        this.orderNumber = orderNumber
        this.canteenId = canteenId
    }
}
