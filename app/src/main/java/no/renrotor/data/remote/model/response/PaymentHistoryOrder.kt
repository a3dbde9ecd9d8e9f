/*
 * Describes one past payment order that Gson parses from JSON, Realm stores and Android passes
 * between components as a Parcelable. Realm keeps the fields without @Ignore and keys them by id.
 * The @Ignore fields live only in memory. The parcel constructor and writeToParcel must handle the
 * same eleven fields in the same order. Any field outside that list comes back from a parcel with
 * its default value.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import no.renrotor.data.realm.models.User
import no.renrotor.data.remote.model.request.DeliveryOptions
import no.renrotor.libs.utils.CollectionUtils

@Suppress("EqualsOrHashCode", "DataClassPrivateConstructor")
open class PaymentHistoryOrder() : RealmObject(), Parcelable {

    companion object {

        const val PAYMENT_STATUS_NEW         = "new"
        const val PAYMENT_STATUS_CANCELLED   = "cancelled"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentHistoryOrder> {
            override fun createFromParcel(parcel: Parcel) = PaymentHistoryOrder(parcel)
            override fun newArray(size: Int): Array<PaymentHistoryOrder?> = arrayOfNulls(size)
        }
    }

    /**
     * Realm primary key, so each stored order must have a distinct id.
     */
    @PrimaryKey
    @SerializedName("id")
    @JvmField
    var id: Int = 0

    @SerializedName("order_type")
    @JvmField
    var orderType: String? = null

    @SerializedName("order_type_id")
    var orderTypeId: Int = 0

    @SerializedName("order_number")
    var orderNumber: String? = null

    @SerializedName("sub_total")
    var subTotal: Double = 0.0

    @SerializedName("total_vat_amount")
    var totalVatAmount: Double = 0.0

    @SerializedName("grand_total")
    var grandTotal: Double = 0.0

    @SerializedName("items")
    @JvmField
    var items: RealmList<PaymentHistoryItem>? = null

    var comment: String? = null

    var status: String? = null

    @SerializedName("delivery_option")
    @Ignore
    var deliveryOption: DeliveryOptions? = null

    @SerializedName("updated_at")
    @Ignore
    var updatedAt: String? = null

    @SerializedName("parent_order_id")
    @Ignore
    var parentOrderId: Int? = null

    @Ignore
    var user: User? = null

    @Ignore
    var responsible: User? = null

    @Ignore
    @SerializedName("cancellation_charge")
    var cancellationCharge: Double = 0.0

    /**
     * This field has no initializer, so the init block below assigns an empty list and it is set
     * once construction finishes.
     */
    @Ignore
    @SerializedName("meeting_room_booked_slots")
    @JvmField
    var bookedSlots: List<Hour>

    @Ignore
    @SerializedName("refundable_until")
    var refundableUntil: String? = null

    init {
        bookedSlots = ArrayList()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field to only one side
     * would shift every later read onto the wrong value.
     */
    protected constructor(parcel: Parcel) : this() {
        id              = parcel.readInt()
        orderType       = parcel.readString()
        orderTypeId     = parcel.readInt()
        orderNumber     = parcel.readString()
        subTotal        = parcel.readDouble()
        totalVatAmount  = parcel.readDouble()
        grandTotal      = parcel.readDouble()
        deliveryOption  = parcel.readParcelable(DeliveryOptions::class.java.classLoader)
        // A null items list comes back as null. Otherwise the entries are copied into a new
        // unmanaged RealmList, because the field's type is RealmList.
        items           = parcel.createTypedArrayList(PaymentHistoryItem.CREATOR)?.let {
            RealmList<PaymentHistoryItem>().apply { addAll(it) } }
        status          = parcel.readString()
        refundableUntil = parcel.readString()
    }

    /**
     * This is an exact, case-sensitive match, and a null orderType gives false.
     */
    fun isMenuAvailabilitySlotsOrder() = "menu_availability_slot" == orderType

    /**
     * Returns an empty list when items is null or judged empty. Otherwise it returns a plain list
     * without the items flagged isZeroPricedDeliveryItem. For example, three items with one
     * flagged give two.
     */
    fun getFilteredItems() = if (CollectionUtils.isEmptyList(this.items)) emptyList()
        else (this.items?.filterNot { it.isZeroPricedDeliveryItem } ?: emptyList())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(orderType)
            writeInt(orderTypeId)
            writeString(orderNumber)
            writeDouble(subTotal)
            writeDouble(totalVatAmount)
            writeDouble(grandTotal)
            writeParcelable(deliveryOption, flags)
            // A null list is written as a null marker, which createTypedArrayList turns back into
            // null.
            writeTypedList(items)
            writeString(status)
            writeString(refundableUntil)
        }
    }

    override fun describeContents() = 0
}
