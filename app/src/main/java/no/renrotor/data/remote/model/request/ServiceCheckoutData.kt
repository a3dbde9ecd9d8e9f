/*
 * Checkout request body built from service cart items and personal details. The cart list is
 * wrapped in Items, and the address always starts as a default BillingAddress.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.remote.model.response.BillingAddress

class ServiceCheckoutData(serviceCartItems: List<ServiceCartItem>?, personalDetails: PersonalDetails) {
    /**
     * This field has no SerializedName, so Gson uses the field name as its key.
     */
    var items: Items

    @SerializedName("address")
    var billingAddress: BillingAddress

    @SerializedName("personal_detail")
    var personalDetails: PersonalDetails

    init {
        items = Items(serviceCartItems)
        billingAddress = BillingAddress()
        this.personalDetails = personalDetails
    }
}
