/*
 * The JSON body that names a Vipps order by its "order_number".
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class VippsOrder(@SerializedName("order_number") var orderNumber: String?)
