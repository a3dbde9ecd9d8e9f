/*
 * Canteen shopping cart kept in Realm through CanteenCartDao. Items are keyed by a local realmId
 * assigned on save, and queries match on the field names held in the companion. init must run
 * before getCartSize, which counts a detached copy of the results that init loaded.
 */
package no.renrotor.data.realm.repository

import io.realm.Realm
import javax.inject.Inject
import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.CanteenCartDao
import no.renrotor.data.realm.models.CanteenCartItem
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.session.UserManager

class CanteenCartRepo @Inject constructor(
        userManager: UserManager?, dao: CanteenCartDao?) : BaseRepo<CanteenCartItem, CanteenCartDao>(userManager!!, dao) {

    companion object {
        const val ID = "id"
        private const val REALM_ID = "realmId"
        private const val TIME_SLOT_ID = "timeSlotId"
        private const val CANTEEN_ID = "canteenId"
    }

    private var data: LiveRealmResults<CanteenCartItem>? = null

    fun init() {
        data = dao?.all
    }

    private val cartItems: List<CanteenCartItem>
        get() {
            return realm.copyFromRealm(data?.data)
        }

    /**
     * Assigns the next realmId as the highest stored one plus one, or 1 for an empty table; with
     * stored ids 2 and 4 the new item gets 5.
     */
    fun saveCartItem(canteenCartItem: CanteenCartItem) {
        canteenCartItem.realmId =
                if (realm.where(CanteenCartItem::class.java).max(REALM_ID) != null) realm.where(CanteenCartItem::class.java).max(REALM_ID)
                    .toLong() + 1 else 1
        dao?.addOrUpdate(canteenCartItem)
    }

    fun deleteCartItem(realmId: Long) {
        dao?.deleteAll(dao?.query()?.equalTo(REALM_ID, realmId))
    }

    /**
     * True only when a single item matches the menu's id, time slot and canteen together.
     */
    fun itemExistsInCart(menu: Menu): Boolean {
        return dao?.query()!!.equalTo(ID, menu.id)!!
                .equalTo(TIME_SLOT_ID, menu.timeSlotId)!!
                .equalTo(CANTEEN_ID, menu.canteenId)!!.findAll().size > 0
    }

    fun clearCart() {
        dao?.deleteAll()
    }

    /**
     * Opens a Realm with the DAO's configuration and sets the quantity in an async transaction;
     * nothing changes when no item has this realmId.
     */
    fun updateQuantity(id: Long, quantity: Int) {
        Realm.getInstance(dao?.realm?.configuration).use { _realm ->
            _realm.executeTransactionAsync { realm ->
                val item = realm.where(CanteenCartItem::class.java).equalTo(REALM_ID, id).findFirst()
                if (item != null) {
                    item.quantity = quantity
                    realm.insertOrUpdate(item)
                }
            }
        }
    }

    fun getCartSize(): Int {
        return cartItems.size
    }
}
