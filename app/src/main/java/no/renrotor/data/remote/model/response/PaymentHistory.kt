/*
 * Holds one payment record that Gson fills from JSON, Realm persists and Android passes between
 * components as a Parcelable. Fields marked @Ignore (bookedSlots, grandTotal, payment, intent,
 * isPaidByGooglePay) are not stored by Realm, so objects read back from the database hold their
 * defaults for them. The Parcel constructor and writeToParcel must handle fields in exactly the
 * same order. Helper methods work out the cancellation charge from the first item's detail, build
 * a short summary of item titles, and compare booked slot times with the current time. Equality
 * and hashing depend on id alone.
 */
package no.renrotor.data.remote.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import no.renrotor.R
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.DateTimeUtils

/**
 * Realm needs an open class with a no-argument constructor, which the primary constructor
 * provides; the secondary constructors build on it.
 */
open class PaymentHistory() : RealmObject(), Parcelable {
    @JvmField
    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0

    @JvmField
    @SerializedName("amount")
    var amount: Double = 0.0

    @JvmField
    @SerializedName("payment_method")
    var paymentMethod: String? = null

    @JvmField
    @SerializedName(alternate = ["created_at"], value = "payment_date")
    var paymentDate: String? = null

    @SerializedName("order_id")
    var orderId: Int = 0

    @JvmField
    @SerializedName("order_type")
    var orderType: String? = null

    @SerializedName("order_type_id")
    var orderTypeId: Int? = null

    @SerializedName("order_number")
    var orderNumber: String? = null

    @JvmField
    var order: PaymentHistoryOrder? = null

    @JvmField
    @SerializedName("items")
    var items: RealmList<PaymentHistoryItem>? = null

    @JvmField
    var status: String? = null

    @SerializedName("booked_for")
    var bookedFor: String? = null

    @SerializedName("attendees_count")
    var attendeesCount: Int = 0

    /**
     * Skipped by Realm, so meeting-time checks only work on instances built from JSON or a Parcel.
     */
    @SerializedName("meeting_room_booked_slots")
    @Ignore
    var bookedSlots: List<Hour>? = null

    var comment: String? = null

    @SerializedName("grand_total")
    @Ignore
    var grandTotal = 0.0

    @Ignore
    var payment: Payment? = null

    @SerializedName("parent_order_id")
    var parentOrderId: Int? = null

    @SerializedName("child_order_id")
    var childOrderId: Int? = null

    @JvmField
    @SerializedName("company")
    var company: OrganizationDetails? = null

    @JvmField
    @Ignore
    var intent: StripePaymentIntent? = null

    @JvmField
    @SerializedName("refund_status")
    var refundStatus: String? = null

    @JvmField
    @SerializedName("payment_title")
    var paymentTitle: String? = null

    @JvmField
    @Ignore
    var isPaidByGooglePay: Int? = null

    constructor(id: Int) : this() {
        this.id = id
    }

    constructor(id: Int, orderId: Int, orderNumber: String?) : this() {
        this.id = id
        this.orderId = orderId
        this.orderNumber = orderNumber
    }

    /**
     * Reads fields in writeToParcel's order; each nullable Int is preceded by a flag byte where 0
     * means null.
     */
    protected constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        amount = `in`.readDouble()
        paymentMethod = `in`.readString()
        paymentDate = `in`.readString()
        orderId = `in`.readInt()
        orderType = `in`.readString()
        orderTypeId = if (`in`.readByte().toInt() == 0) {
            null
        } else {
            `in`.readInt()
        }
        orderNumber = `in`.readString()
        order = `in`.readParcelable(PaymentHistoryOrder::class.java.classLoader)
        items = RealmList()
        // A null typed list from the parcel becomes an empty list, so items is non-null after
        // unparcelling.
        items!!.addAll(`in`.createTypedArrayList(PaymentHistoryItem.CREATOR) ?: emptyList())
        status = `in`.readString()
        bookedFor = `in`.readString()
        attendeesCount = `in`.readInt()
        bookedSlots = `in`.createTypedArrayList(Hour.CREATOR)
        comment = `in`.readString()
        grandTotal = `in`.readDouble()
        payment = `in`.readParcelable(Payment::class.java.classLoader)
        parentOrderId = if (`in`.readByte().toInt() == 0) {
            null
        } else {
            `in`.readInt()
        }
        childOrderId = if (`in`.readByte().toInt() == 0) {
            null
        } else {
            `in`.readInt()
        }
        company = `in`.readParcelable(OrganizationDetails::class.java.classLoader)
        refundStatus = `in`.readString()
        paymentTitle = `in`.readString()
        // No flag byte is read here, so a null written by writeToParcel comes back as 0.
        isPaidByGooglePay = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeDouble(amount)
        dest.writeString(paymentMethod)
        dest.writeString(paymentDate)
        dest.writeInt(orderId)
        dest.writeString(orderType)
        // The flag byte has to be written before the value so the constructor can tell null apart
        // from a real number.
        if (orderTypeId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(orderTypeId!!)
        }
        dest.writeString(orderNumber)
        dest.writeParcelable(order, flags)
        dest.writeTypedList(items)
        dest.writeString(status)
        dest.writeString(bookedFor)
        dest.writeInt(attendeesCount)
        dest.writeTypedList(bookedSlots)
        dest.writeString(comment)
        dest.writeDouble(grandTotal)
        dest.writeParcelable(payment, flags)
        if (parentOrderId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(parentOrderId!!)
        }
        if (childOrderId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(childOrderId!!)
        }
        dest.writeParcelable(company, flags)
        dest.writeString(refundStatus)
        dest.writeString(paymentTitle)
        // Written as a plain int with 0 standing for null, which matches the constructor's single
        // readInt.
        if (isPaidByGooglePay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(isPaidByGooglePay!!)
        }
    }

    /**
     * Both the time threshold and the charge percentage from the first item's detail must be
     * positive.
     */
    fun isCancellationPolicyAvailable(): Boolean {
        return getTimeThreshold() > 0 && getChargePercentage() > 0
    }

    /**
     * The !! calls only run after isDetailUnavailable has confirmed that items[0] and its detail
     * exist.
     */
    fun getTimeThreshold() = if (isDetailUnavailable()) 0 else items!![0]?.detail!!.timeThreshold

    fun getChargePercentage(): Double = if (isDetailUnavailable()) 0.0 else items?.get(0)?.detail?.chargePercent
            ?: 0.0

    /**
     * Example: grandTotal 200.0 and chargePercent 15.0 give 200.0 * 15.0 / 100 = 30.0; if either
     * is zero the result is 0.0.
     */
    fun getCancellationAmount(): Double =
        if (getChargePercentage() == 0.0 || grandTotal == 0.0)
            0.0
        else
            grandTotal * getChargePercentage() / 100

    /**
     * The checks short-circuit in order, so each later !! is reached only when the list is
     * non-empty.
     */
    private fun isDetailUnavailable() = CollectionUtils.isEmptyList(items) ||
            items!![0] == null ||
            items!![0]?.detail == null

    /**
     * Drops items flagged isZeroPricedDeliveryItem; null items are kept because the elvis turns
     * them into false.
     */
    private fun getFilteredItems(): List<PaymentHistoryItem?>? {
        return if (CollectionUtils.isEmptyList(items)) {
            emptyList()
        } else items?.filter { item -> !(item?.isZeroPricedDeliveryItem ?: false) }
    }

    /**
     * Returns the first item's title, or an empty string when there are no items or that title is
     * null.
     */
    fun getLunchTitle(): String? {
        return if (CollectionUtils.isEmptyList(items)) {
            ""
        } else {
            if (items?.get(0)?.title != null) items?.get(0)?.title else ""
        }
    }

    /**
     * Titles A, B, C and D give "A B 2 " followed by the title_more string; two titles give "A,
     * B"; one title is returned as is, possibly null.
     */
    fun getHistoryItems(context: Context): String? {
        val filteredItems: List<PaymentHistoryItem?>? = getFilteredItems()
        return if (CollectionUtils.isEmptyList(filteredItems)) {
            ""
        } else if (filteredItems!!.size == 1) {
            filteredItems[0]?.title
        } else if (filteredItems.size == 2) {
            filteredItems[0]?.title + ", " + filteredItems[1]?.title
        } else {
            filteredItems[0]?.title
                .toString() + " " + filteredItems.get(1)?.title + " " + (filteredItems.size - 2) + " " + context.getString(
                R.string.title_more
            )
        }
    }

    /**
     * A null paymentMethod yields false; the comparison ignores case.
     */
    val isInvoicePayment get() = paymentMethod.equals("invoice", ignoreCase = true)
    /**
     * orderType is compared exactly, so a null orderType yields false.
     */
    val isMenuAvailabilitySlotsOrder get() = "menu_availability_slot".equals(orderType)
    /**
     * Sorts bookedSlots in place by startTime string and takes the last slot's endTime. It joins
     * that endTime to the bookedFor date, parses the result with "yyyy-MM-ddHH:mm:ss", drops
     * seconds and milliseconds, and returns true once the current time is later. With no slots it
     * returns true.
     */
    fun isMeetingTimePassed(): Boolean {
        if (CollectionUtils.isEmptyList(bookedSlots)) return true
        Collections.sort(bookedSlots) { o1, o2 -> o1!!.startTime!!.compareTo(o2!!.startTime!!) }
        val hour = bookedSlots!![bookedSlots!!.size - 1]
        val myDate = Calendar.getInstance()
        val date = DateTimeUtils.getDateFromStringWithTimezone(
            bookedFor + hour.endTime, "yyyy-MM-ddHH:mm:ss"
        )
        myDate.time = date
        myDate.clear(Calendar.SECOND)
        myDate.clear(Calendar.MILLISECOND)
        val today: Calendar = Calendar.getInstance()
        return today.after(myDate)
    }

    open fun isMeetingTimeStarted(): Boolean {
        if (CollectionUtils.isEmptyList(bookedSlots)) return true
        // Assigns a new sorted list back to bookedSlots; a null startTime compares as equal, and a
        // null on the right side compares as an empty string.
        bookedSlots = bookedSlots?.sortedWith() { o1, o2 -> o1.startTime?.compareTo(o2.startTime ?: "") ?: 0 }
        // After sorting, the first slot holds the earliest start time of the booking.
        val hour = bookedSlots!![0]
        val myDate = Calendar.getInstance()
        val date = DateTimeUtils.getDateFromStringWithTimezone(
            bookedFor + hour.startTime, "yyyy-MM-ddHH:mm:ss"
        )
        myDate.time = date
        myDate.clear(Calendar.SECOND)
        myDate.clear(Calendar.MILLISECOND)
        val today: Calendar = Calendar.getInstance()
        return today.after(myDate)
    }

    /**
     * Two records count as equal when their ids match, whatever their other fields hold; hashCode
     * matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val history = other as PaymentHistory
        return id == history.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances, and naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<PaymentHistory> {
        override fun createFromParcel(parcel: Parcel): PaymentHistory {
            return PaymentHistory(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistory?> {
            return arrayOfNulls(size)
        }
    }
}
