/*
 * Holds meeting-room booking details parsed from JSON and passes them between components as a
 * Parcelable. The details cover availability, charge settings, kitchen, capacity, room categories,
 * contact texts and a door key. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import no.renrotor.data.realm.models.RoomCategory

class PaymentHistoryMeetingRoomItemDetail() : Parcelable {
    @SerializedName("not_available_for_booking")
    var notAvailableForBooking: Boolean = false

    @SerializedName("charge_percent")
    var chargePercent: Double = 0.toDouble()

    @SerializedName("time_threshold")
    var timeThreshold: Int = 0

    var kitchen: Kitchen? = null

    var capacity: Int = 0

    var categories: List<RoomCategory>? = null

    @SerializedName("orderable_types")
    var orderableTypes: List<RoomCategory>? = null

    @SerializedName("door_assistance_message")
    var doorAssistanceMessage: String? = null

    @SerializedName("contact_message")
    var contactMessage: String? = null

    @SerializedName("contact_phone")
    var contactPhone: String? = null

    @SerializedName("door_key")
    var doorKey: ActiveDoorKey? = null


    protected constructor(parcel: Parcel) : this() {
        // Any non-zero int reads back as true.
        notAvailableForBooking = parcel.readInt() != 0
        chargePercent = parcel.readDouble()
        timeThreshold = parcel.readInt()
        // writeParcelable and readParcelable handle null, so kitchen and doorKey may be null on
        // either side.
        kitchen = parcel.readParcelable(Kitchen::class.java.classLoader)
        capacity = parcel.readInt()
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so null and empty lists stay distinct across the parcel.
        categories = parcel.createTypedArrayList(RoomCategory.CREATOR)
        orderableTypes = parcel.createTypedArrayList(RoomCategory.CREATOR)
        doorAssistanceMessage = parcel.readString()
        contactMessage = parcel.readString()
        contactPhone = parcel.readString()
        doorKey = parcel.readParcelable(ActiveDoorKey::class.java.classLoader)
    }

    /**
     * notAvailableForBooking is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (notAvailableForBooking) 1 else 0)
        parcel.writeDouble(chargePercent)
        parcel.writeInt(timeThreshold)
        parcel.writeParcelable(kitchen, flags)
        parcel.writeInt(capacity)
        parcel.writeTypedList(categories)
        parcel.writeTypedList(orderableTypes)
        parcel.writeString(doorAssistanceMessage)
        parcel.writeString(contactMessage)
        parcel.writeString(contactPhone)
        parcel.writeParcelable(doorKey, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentHistoryMeetingRoomItemDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryMeetingRoomItemDetail {
            return PaymentHistoryMeetingRoomItemDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryMeetingRoomItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
