/*
 * Realm-stored preorder for one date. Because the date is the primary key, each date holds at most
 * one canteen and preorder id pair.
 */
package no.renrotor.data.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Preorder : RealmObject {

    @PrimaryKey
    var date: String? = null
    var preorderCanteenId: Int? = null
    var preorderId: Int? = null

    constructor() {}

    constructor(date: String?, preorderCanteenId: Int?, preorderId: Int?) {
        this.date = date
        this.preorderCanteenId = preorderCanteenId
        this.preorderId = preorderId
    }
}
