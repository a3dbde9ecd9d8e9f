/*
 * Holds the state of a food order while it is being built (delivery detail, register, cart items,
 * kitchen opening hours and configuration, express orderable type) and derives its totals from
 * them. Item prices are summed per cart item, item VAT uses the delivery type's VAT rate, and
 * delivery and express charges are added on top. Express charges count only when the register
 * flags an express order and an orderable type is set, so hamburgerRegister must be non-null
 * before any express-dependent total is asked for. The object crosses component boundaries as a
 * Parcelable, with writing and reading kept in the same field order.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import no.renrotor.data.remote.model.response.Configuration
import no.renrotor.data.remote.model.response.DeliveryType
import no.renrotor.data.remote.model.response.OpeningHours
import no.renrotor.data.remote.model.response.OrderableType
import no.renrotor.libs.utils.CurrencyUtils

class HamburgerOrder() : Parcelable {
    var expressId = 0
    var deliveryDetail: ConferenceMealsDeliveryDetail? = ConferenceMealsDeliveryDetail()
    var hamburgerRegister: ConferenceMealsRegister? = null
    var hamburgerCartItemList: MutableList<ConferenceMealsCartItem> = mutableListOf()
    var openingHours: OpeningHours? = null
    var configurations: List<Configuration>? = null
    var orderableType: OrderableType? = null
    var timeThreshold = 0
    var chargePercentage = 0

    /**
     * True when either value is missing, so the caller refetches both even if one is already
     * present.
     */
    fun shouldFetchKitchenOpeningHoursAndConfiguration() = openingHours == null || configurations == null

    fun getTotalPriceForItems(): Double {
        // An empty cart gives 0.0.
        return hamburgerCartItemList.sumByDouble { it.totalPrice }
    }

    fun getTotalVatAmountForItems(): Double {
        // Every item computes its own VAT amount from one shared rate; without a delivery detail
        // or delivery type the rate falls back to 0.0.
        return hamburgerCartItemList.sumByDouble { it.getTotalVatAmount(deliveryDetail?.deliveryType?.vat ?: 0.0) }
    }

    fun getTotalVatAmountForDeliveryAndOrderableType(): Double {
        var total = 0.0
        // The express charge VAT is only counted together with a delivery type
        val deliveryType: DeliveryType? = deliveryDetail?.deliveryType
        if (deliveryType != null) {
            total += deliveryType.vatAmount
            if (isExpressOrder()) {
                total += orderableType!!.vatAmount
            }
        }
        return total
    }

    /**
     * Items add their VAT separately, while the delivery and express charges use their totalPrice
     * as is. Example: items 100.0, item VAT 25.0, delivery totalPrice 30.0 and express totalPrice
     * 20.0 give 175.0.
     */
    fun getTotalPriceWithVatDeliveryChargeAndExpressOrderCharge(): Double {
        var deliveryOrderChargeWithVat = 0.0
        if (deliveryDetail != null && deliveryDetail!!.deliveryType != null) {
            deliveryOrderChargeWithVat = deliveryDetail!!.deliveryType!!.totalPrice
        }
        // Unlike the VAT total, the express charge is added here even when no delivery type is
        // set.
        if (isExpressOrder()) {
            deliveryOrderChargeWithVat += orderableType!!.totalPrice
        }
        return getTotalPriceForItems() + getTotalVatAmountForItems() + deliveryOrderChargeWithVat
    }

    fun getFormattedChargePercent(): String {
        // The integer percentage is widened to Double, formatted by CurrencyUtils, and suffixed
        // with "%".
        return CurrencyUtils.getVatFromDouble(chargePercentage.toDouble()) + "%"
    }

    private fun isExpressOrder(): Boolean {
        // Throws NullPointerException when hamburgerRegister is null. The non-null orderableType
        // check is what lets callers use orderableType!! afterwards.
        return hamburgerRegister!!.isExpressOrder && orderableType != null
    }

    fun shouldShowExpressChargeInPaymentSummary(): Boolean {
        // A zero-priced express charge is hidden from the summary.
        return isExpressOrder() && orderableType!!.price > 0
    }

    fun shouldMergeVatRowsInPaymentSummary(): Boolean {
        // Needs both deliveryDetail and its deliveryType set, and compares the rate to 25.0
        // exactly.
        return 25.0 == deliveryDetail!!.deliveryType!!.vat
    }

    fun getTotalVatAmountForItemsAndDeliveryAndOrderableType(): Double {
        return getTotalVatAmountForItems() + getTotalVatAmountForDeliveryAndOrderableType()
    }

    fun log() {
        // Serializes the whole object, nested lists included, to the debug log.
        val json = Gson().toJson(this)
        Log.d("HAMBURGER ORDER", json)
    }

    /**
     * The write order must match the Parcel constructor's read order exactly, or fields shift into
     * the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.expressId)
        dest.writeParcelable(this.deliveryDetail, flags)
        dest.writeParcelable(this.hamburgerRegister, flags)
        dest.writeTypedList(this.hamburgerCartItemList)
        dest.writeParcelable(this.openingHours, flags)
        dest.writeTypedList(this.configurations)
        dest.writeParcelable(this.orderableType, flags)
        dest.writeInt(this.timeThreshold)
        dest.writeInt(this.chargePercentage)
    }

    protected constructor(`in`: Parcel) : this() {
        this.expressId = `in`.readInt()
        this.deliveryDetail = `in`.readParcelable(ConferenceMealsDeliveryDetail::class.java.classLoader)
        this.hamburgerRegister = `in`.readParcelable(ConferenceMealsRegister::class.java.classLoader)
        // A non-null list writes its size, so reading returns a list (possibly empty); a null one
        // (as Gson can leave it) reads back as an empty list.
        this.hamburgerCartItemList = `in`.createTypedArrayList(ConferenceMealsCartItem.CREATOR) ?: mutableListOf()
        this.openingHours = `in`.readParcelable(OpeningHours::class.java.classLoader)
        // A null configurations list is written as null and reads back as null, so
        // shouldFetchKitchenOpeningHoursAndConfiguration stays true after a round trip.
        this.configurations = `in`.createTypedArrayList(Configuration.CREATOR)
        this.orderableType = `in`.readParcelable(OrderableType::class.java.classLoader)
        this.timeThreshold = `in`.readInt()
        this.chargePercentage = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable.Creator through the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HamburgerOrder?> {
        override fun createFromParcel(source: Parcel): HamburgerOrder {
            return HamburgerOrder(source)
        }

        override fun newArray(size: Int): Array<HamburgerOrder?> {
            return arrayOfNulls(size)
        }
    }
}
