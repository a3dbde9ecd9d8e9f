/*
 * The JSON body that sets an order's status, sent as {"status": value}.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

class OrderStatusChangeData(@SerializedName("status") var status: String)
