/*
 * Holds the service cart. init or initForKiosk loads a live result set, and the totals, quantities
 * and position-based update read it. Writes go through the dao or a separate transaction on the
 * dao's configuration.
 */
package no.renrotor.data.realm.repository

import io.realm.Realm

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.ServiceCartDao
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.session.UserManager

/**
 * Repository for the cart of services
 */

class ServiceCartRepo @Inject constructor(userManager: UserManager, dao: ServiceCartDao) :
    BaseRepo<ServiceCartItem, ServiceCartDao>(userManager, dao) {

    /**
     * Only init or initForKiosk can replace this, so the totals always reflect the last chosen
     * scope.
     */
    var data: LiveRealmResults<ServiceCartItem>? = null
        private set

    fun init() {
        data = dao!!.allDataByEntryOrder
    }

    /**
     * Limits the live data to one kiosk's items, so every aggregate below then covers that kiosk
     * only.
     */
    fun initForKiosk(id: Int) {
        data = dao!!.getDataFilteredByKioskId(id)
    }

    /**
     * Returns detached copies, which callers can change without touching the stored items.
     */
    fun getCartItems(): List<ServiceCartItem> = realm.copyFromRealm(data?.data)

    fun saveCartItem(serviceCartItem: ServiceCartItem) {
        val item = dao!!.getById(serviceCartItem.id.toLong())
        // When an item with this id already exists, its createdDate is kept. Otherwise a new
        // timestamp is added, so re-saving never resets the creation time.
        item.data?.createdDate?.let { serviceCartItem.createdDate = it } ?: serviceCartItem.addTimeStamp()
        dao!!.addOrUpdate(serviceCartItem)
    }

    fun deleteCartItem(id: Long) {
        dao!!.delete(id)
    }

    fun clearCart() {
        dao!!.deleteAll()
    }

    fun clearCartForCurrentKiosk(kioskId: Int) {
        dao!!.run {
            deleteAll(query().equalTo(ServiceCartItem::kioskId.name, kioskId))
        }
    }

    fun updateQuantity(position: Int, quantity: Int) {
        // The position indexes the current live data, so it must match the order that list shows.
        // Id 0 is used while data is null.
        val id = data?.data?.get(position)?.id ?: 0
        // Opens a Realm on the dao's configuration and runs the change as an async transaction.
        // The item must exist, or findFirst!! throws.
        Realm.getInstance(dao!!.realm.configuration).use {
            it.executeTransactionAsync { realm1 ->
                val serviceCartItem =
                    realm1.where(ServiceCartItem::class.java).equalTo(ServiceCartItem::id.name, id)
                        .findFirst()!!
                serviceCartItem.quantity = quantity
                realm1.insertOrUpdate(serviceCartItem)
            }
        }
    }

    // Same as updateQuantity, but looks the item up by its id instead of its position in the list
    fun updateQuantityById(id: Int, quantity: Int) {
        Realm.getInstance(dao!!.realm.configuration).use {
            it.executeTransactionAsync { realm1 ->
                val serviceCartItem =
                    realm1.where(ServiceCartItem::class.java).equalTo(ServiceCartItem::id.name, id)
                        .findFirst()!!
                serviceCartItem.quantity = quantity
                realm1.insertOrUpdate(serviceCartItem)
            }
        }
    }

    /**
     * Sums price times quantity. For example, 50.0×2 plus 20.0×1 gives 120.0, and null data gives
     * 0.0.
     */
    fun cartTotalWithVAT(): Double =
        data?.data?.map { it.totalPrice * it.quantity }?.sum() ?: 0.0

    fun cartTotalWithVATForSelectedKiosk(id: Int): Double =
        data?.data?.filter { it.kioskId == id }?.map { it.totalPrice * it.quantity }?.sum() ?: 0.0

    fun getAllQuantity(): Int =
        data?.data?.map { it.quantity }?.sum() ?: 0

    fun getQuantityForCurrentKiosk(id: Int): Int =
        data?.data?.filter { it.kioskId == id }?.map { it.quantity }?.sum() ?: 0

    /**
     * Returns 0 when no loaded item has this id.
     */
    fun getQuantityFromId(itemId: Int): Int {
        val item = data?.data?.find { it.id == itemId }
        return item?.quantity ?: 0
    }
}
