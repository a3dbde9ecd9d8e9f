/*
 * Wraps a cart's service items so Gson writes them under the "services" key.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

import no.renrotor.data.realm.models.ServiceCartItem

class Items(@field:SerializedName("services")
            val serviceCartItems: List<ServiceCartItem>?)
