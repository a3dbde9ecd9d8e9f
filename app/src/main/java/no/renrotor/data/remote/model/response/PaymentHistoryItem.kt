/*
 * Models one line of a payment-history order: Gson fills it from JSON using the SerializedName
 * keys, Realm stores it, and it moves between components as a Parcelable. itemType steers the
 * display helpers. Meeting-room items build their title from the first booked slot and show
 * quantity as time, while other items prefer the display title held in extra. Fields marked Ignore
 * stay out of Realm storage, and the parcel carries only the fields listed in writeToParcel, in
 * that fixed order.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import no.renrotor.data.remote.model.request.Extra
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils

/**
 * Realm requires the class to be open and to have a no-argument constructor, which is why the
 * primary constructor is empty.
 */
open class PaymentHistoryItem() : RealmObject(), Parcelable {
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("item_id")
    var itemId: Int = 0

    @SerializedName("item_type")
    var itemType: String? = null

    @SerializedName("rate")
    var rate: Double = 0.0

    @SerializedName("tax_rate")
    var taxRate: Double = 0.0

    @SerializedName("per_item_vat_amount")
    var perItemVatAmount: Double = 0.0

    @SerializedName("per_item_total_price")
    var perItemTotalPrice: Double = 0.0

    @SerializedName("order_id")
    var orderId: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    var extra: Extra? = null

    @SerializedName("cancellation_charge_percentage_per_item")
    @Ignore
    var cancellationChargePercent: Double? = null

    @SerializedName("meeting_room")
    @Ignore
    var meetingRoom: MeetingRoom? = null

    /**
     * This field is neither persisted nor parcelled, so after unparceling it is an empty list and
     * getMeetingRoomTitle returns an empty string.
     */
    @Ignore
    var bookedSlots: List<Hour> = arrayListOf()

    @JvmField
    @Ignore
    var detail: PaymentHistoryMeetingRoomItemDetail? = null

    /**
     * Reads fields in the same order writeToParcel writes them. The Ignore-marked
     * cancellationChargePercent, meetingRoom and bookedSlots are not read and keep their defaults.
     */
    protected constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        quantity = `in`.readInt()
        itemId = `in`.readInt()
        itemType = `in`.readString()
        rate = `in`.readDouble()
        taxRate = `in`.readDouble()
        perItemVatAmount = `in`.readDouble()
        perItemTotalPrice = `in`.readDouble()
        orderId = `in`.readInt()
        title = `in`.readString()
        imageUrl = `in`.readString()
        unit = `in`.readString()
        totalPrice = `in`.readDouble()
        detail = `in`.readParcelable(PaymentHistoryDetail::class.java.classLoader)
        extra = `in`.readParcelable(Extra::class.java.classLoader)
    }

    fun getItemTitle(): String? {
        // The nullable equals returns false for a null itemType, so such items fall through to the
        // display-title branch. The meeting-room match ignores case.
        return if (itemType.equals("meetingroom", ignoreCase = true)) {
            getMeetingRoomTitle()
        } else {
            if (hasDisplayTitle()) {
                getDisplayTitle()
            } else title
        }

    }

    private fun getMeetingRoomTitle(): String {
        // With no booked slots the title is empty. Otherwise it joins, with spaces, the title, the
        // first slot's date reformatted from yyyy-MM-dd to dd.MM.yyyy, and the text StringUtils
        // builds from all the slots.
        return if (CollectionUtils.isEmptyList(bookedSlots)) {
            ""
        } else {
            "$title " +
                    "${DateTimeUtils.formatStringDateTime(
                        bookedSlots[0]?.date,
                        "yyyy-MM-dd",
                        "dd.MM.yyyy"
                    )} " +
                    StringUtils.getFormattedTimeSlot(bookedSlots)
        }
    }

    fun getDisplayTitle(): String? {
        return extra?.displayTitle
    }

    fun hasDisplayTitle(): Boolean {
        // Any non-null displayTitle counts, even an empty one, and it then replaces title in
        // getItemTitle.
        return (getDisplayTitle() != null)
    }

    val isMenuItem: Boolean
        get() = "menu_items" == itemType

    fun getItemQuantity(): String {
        // Worked case: a quantity of 3 gives 90 minutes for minutesToHour. Other item types show
        // the raw count.
        return if (itemType.equals("meetingroom", true)) {
            // each slot is 30 minutes
            DateTimeUtils.minutesToHour(quantity * 30)
        } else quantity.toString()
    }

    val isZeroPricedDeliveryItem: Boolean
        get() = isDeliveryItem() && totalPrice == 0.0

    private fun isDeliveryItem(): Boolean {
        return ("delivery_types" == itemType || "orderable_types" == itemType)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(quantity)
        dest.writeInt(itemId)
        dest.writeString(itemType)
        dest.writeDouble(rate)
        dest.writeDouble(taxRate)
        dest.writeDouble(perItemVatAmount)
        dest.writeDouble(perItemTotalPrice)
        dest.writeInt(orderId)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(unit)
        dest.writeDouble(totalPrice)
        dest.writeParcelable(detail, flags)
        dest.writeParcelable(extra, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentHistoryItem> = object : Parcelable.Creator<PaymentHistoryItem> {
            override fun createFromParcel(source: Parcel): PaymentHistoryItem {
                return PaymentHistoryItem(source)
            }

            override fun newArray(size: Int): Array<PaymentHistoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
