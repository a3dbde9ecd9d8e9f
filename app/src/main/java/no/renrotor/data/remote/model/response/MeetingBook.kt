/*
 * Carries one meeting room booking: attendee count, start date, chosen time slots, the room,
 * totals and VAT, with Gson names for the JSON keys. It is Parcelable so it can pass between
 * screens, and the protected Parcel constructor reads the fields back in the order writeToParcel
 * writes them. Equality and hashing depend only on meetingRoomId.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Objects
import no.renrotor.data.remote.model.request.PersonalDetails

class MeetingBook() : Parcelable{

    @SerializedName("meeting_room_id")
    var meetingRoomId :Int=0

    @SerializedName("attendees")
    @JvmField
    var attendees  :Int=0

    @SerializedName("start_date")
    @JvmField
    var startDate  :String?=""

    @SerializedName("time_slots")
    @JvmField
    var timeSlots : List<Hour> = emptyList()

    var total  :Double=0.0

    @JvmField
    var meetingRoom  : MeetingRoom = MeetingRoom()

    @SerializedName("personal_details")
    var personalDetails  : PersonalDetails = PersonalDetails()

    @SerializedName("billing_address")
    var billingAddress: BillingAddress = BillingAddress()

    var meetingRoomPrice = 0.0

    @JvmField
    var meetingBookedSlots: MeetingBookedSlots = MeetingBookedSlots()

    @JvmField
    var totalVat: Double = 0.0

    @JvmField
    var vatPercentage: Double = 0.0
    /**
     * personalDetails, billingAddress and meetingRoomPrice are not in the parcel, so a restored
     * copy holds their defaults; a null list or parcelable falls back to an empty default object.
     */
    protected constructor(parcel: Parcel) : this() {
        meetingRoomId = parcel.readInt()
        attendees = parcel.readInt()
        startDate = parcel.readString()
        timeSlots = parcel.createTypedArrayList(Hour.CREATOR) ?: emptyList()
        meetingRoom = parcel.readParcelable(MeetingRoom::class.java.classLoader) ?: MeetingRoom()
        // total is written after meetingRoom, so it is read here and not next to startDate; moving
        // either side alone would shift every later value.
        total = parcel.readDouble()
        totalVat = parcel.readDouble()
        vatPercentage = parcel.readDouble()
        meetingBookedSlots = parcel.readParcelable(MeetingBookedSlots::class.java.classLoader) ?: MeetingBookedSlots()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(meetingRoomId)
        dest.writeInt(attendees)
        dest.writeString(startDate)
        dest.writeTypedList(timeSlots)
        dest.writeParcelable(meetingRoom, flags)
        dest.writeDouble(total)
        dest.writeDouble(totalVat)
        dest.writeDouble(vatPercentage)
        dest.writeParcelable(meetingBookedSlots, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two bookings for the same room compare equal even with different dates, slots or attendees,
     * so a set keeps only one of them.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as MeetingBook
        return meetingRoomId == that.meetingRoomId
    }

    /**
     * Hashes the same single field that equals compares, so equal bookings share a hash code.
     */
    override fun hashCode(): Int {
        return Objects.hash(meetingRoomId)
    }

    companion object CREATOR : Parcelable.Creator<MeetingBook> {
        override fun createFromParcel(parcel: Parcel): MeetingBook {
            return MeetingBook(parcel)
        }

        override fun newArray(size: Int): Array<MeetingBook?> {
            return arrayOfNulls(size)
        }
    }

}
