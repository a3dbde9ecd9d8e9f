/*
 * A summary list row that is either a title made from a name or an item made from an OrderItem.
 */
package no.renrotor.data.remote.model.response

import no.renrotor.data.remote.model.request.OrderItem

class OrderSummaryListItem {
    var orderName: String? = null
    var orderItem: OrderItem? = null

    constructor(orderName: String?) {
        this.orderName = orderName
    }

    constructor(orderItem: OrderItem?) {
        this.orderItem = orderItem
    }

    val isTitle: Boolean
        get() = orderName != null
}
