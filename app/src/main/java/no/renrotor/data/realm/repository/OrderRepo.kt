/*
 * Manages stored orders. Writes and deletes go through the dao, while the canteen lookups filter
 * the live result set loaded by init. Call init before the lookup methods, or they see an empty
 * list.
 */
package no.renrotor.data.realm.repository

import javax.inject.Inject

import no.renrotor.data.realm.LiveRealmResults
import no.renrotor.data.realm.daos.OrderDao
import no.renrotor.data.realm.models.Order
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.session.UserManager

class OrderRepo @Inject constructor(userManager: UserManager?, dao: OrderDao?) :
    BaseRepo<Order, OrderDao>(userManager!!, dao) {

    var data: LiveRealmResults<Order>? = null

    fun init() {
        data = dao?.getAll()
    }

    fun saveOrder(order: Order?) {
        order?.let { dao?.addOrUpdate(it) }
    }

    /**
     * Deletes only orders that match the canteen and one of the given ids. For example, ids [3, 5]
     * with canteen 2 remove orders 3 and 5 of canteen 2, but keep order 3 if it belongs to canteen
     * 4. An empty id list deletes nothing.
     */
    fun deleteOrdersForCanteen(ids: List<Int>, canteenId: Int) {
        if (CollectionUtils.isEmptyList(ids)) {
            return
        }
        dao?.run {
            return deleteAll(
                query().equalTo(
                    Order::canteenId.name,
                    canteenId
                ).`in`(Order::id.name, ids.toTypedArray())
            )
        }
    }

    fun canteenHasOrderIds(canteenId: Int): Boolean {
        val orders = getOrdersForCanteen(canteenId)
        return orders.isNotEmpty()
    }

    fun getOrderIdsForCanteen(canteenId: Int): List<Int> {
        val orders = getOrdersForCanteen(canteenId)
        return orders.map { it.id }
    }

    fun deleteAllOrdersForCanteen(canteenId: Int) {
        // Unlike deleteOrdersForCanteen, this removes every order of the canteen, whatever its id.
        dao?.deleteAll(dao?.query()?.equalTo(Order::canteenId.name, canteenId))
    }

    /**
     * Filters the in-memory live data and not a new query, so it returns an empty list while data
     * is null.
     */
    private fun getOrdersForCanteen(canteenId: Int): List<Order> {
        return data?.data?.filter { it.canteenId == canteenId } ?: listOf()
    }
}
