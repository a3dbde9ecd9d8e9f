/*
 * Holds a conference meals order's delivery detail, registration, cart items, kitchen opening
 * hours, configuration and express charge type, and derives payment summary amounts from them.
 * Totals combine item prices without VAT, item VAT at the delivery type's VAT rate, the delivery
 * charge and, for express orders only, the orderable type's charge. Being Parcelable, the whole
 * order can travel in a Bundle or Intent.
 */
package no.renrotor.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import no.renrotor.data.remote.model.response.Configuration
import no.renrotor.data.remote.model.response.OpeningHours
import no.renrotor.data.remote.model.response.OrderableType
import no.renrotor.libs.utils.CurrencyUtils

@Parcelize
data class ConferenceMealsOrder(
    var expressId: Int? = null,
    var conferenceMealsDeliveryDetail: ConferenceMealsDeliveryDetail = ConferenceMealsDeliveryDetail(),
    var conferenceMealsRegister: ConferenceMealsRegister? = ConferenceMealsRegister(),
    var conferenceMealsCartItemList: List<ConferenceMealsCartItem> = ArrayList(),
    var openingHours: OpeningHours? = null,
    var configurations: List<Configuration>? = null,
    var orderableType: OrderableType? = null,
    var timeThreshold: Int? = null,
    var chargePercentage: Int? = null,
    var parentOrderId: Int? = null,
    var cancellationPolicyMessage: String? = null,
    var promptExpressOrder: String? = null,
    var isAmendOrder: Boolean = false,
    var orderId : Int? = null
) : Parcelable {
    /**
     * Keeps every other property at its default and only replaces the cart list.
     */
    constructor(conferenceMealsCartItems: List<ConferenceMealsCartItem>) : this() {
        this.conferenceMealsCartItemList = conferenceMealsCartItems
    }

    /**
     * Either missing piece triggers a fetch, so both must be set to skip it.
     */
    fun shouldFetchKitchenOpeningHoursAndConfiguration(): Boolean {
        return this.openingHours == null || this.configurations == null
    }

    fun getTotalPriceForItems() = conferenceMealsCartItemList.sumOf { it.totalPrice }

    /**
     * Items with a count of zero are skipped here, while the total above sums every item.
     */
    private fun getTotalPriceForItemsWithoutVat() =
        conferenceMealsCartItemList.filter { it.count != 0 }
            .sumOf {
                it.priceWithoutVat
            }

    fun getTotalVatAmountForItems() =
        conferenceMealsCartItemList.sumOf {
            // With no delivery type, each item's VAT is computed at a rate of 0.0.
            it.getTotalVatAmount(conferenceMealsDeliveryDetail.deliveryType?.vat ?: 0.0)
        }

    // Without a delivery type there is no VAT for delivery or express charge
    fun getTotalVatAmountForDeliveryAndOrderableType() =
        conferenceMealsDeliveryDetail.deliveryType?.let { deliveryType ->
            deliveryType.vatAmount +
                    if (isExpressOrder())
                        orderableType?.vatAmount ?: 0.0
                    else
                        0.0
        } ?: 0.0

    /**
     * Both the register flag and a non-null orderable type are needed, which is what guards the
     * non-null assertion below.
     */
    private fun isExpressOrder() =
        conferenceMealsRegister?.isExpressOrder == true && orderableType != null

    // Display Charged row in Payment Summary
    fun shouldShowExpressChargeInPaymentSummary(): Boolean {
        return if (isExpressOrder()) {
            orderableType!!.price > 0.0
        } else {
            false
        }
    }

    /**
     * Only an exact 25.0 rate matches; a missing delivery type gives false.
     */
    fun shouldMergeVatRowsInPaymentSummary() =
        25.0 == conferenceMealsDeliveryDetail.deliveryType?.vat

    fun getTotalVatAmountForItemsAndDeliveryAndOrderableType() =
        getTotalVatAmountForItems() + getTotalVatAmountForDeliveryAndOrderableType()

    fun getFormattedChargePercent(): String {
        // A null percentage is formatted as 0.
        return CurrencyUtils.getVatFromDouble(chargePercentage?.toDouble() ?: 0.0) + "%"
    }

    /**
     * For example, items net 100 plus item VAT 25 plus delivery total 50 plus express total 20
     * gives 195; a non-express order drops the 20.
     */
    fun getTotalPriceWithVatDeliveryChargeAndExpressOrderCharge() =
        getTotalPriceForItemsWithoutVat() +
                getTotalVatAmountForItems() +
                (conferenceMealsDeliveryDetail.deliveryType?.totalPrice ?: 0.0) +
                if (isExpressOrder()) orderableType?.totalPrice ?: 0.0 else 0.0
}
