/*
 * Holds the list of booked slots from JSON and carries it through a Parcel as a typed list of
 * Hour.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The half-hour slots of a room that are already booked on one date.
 */
class MeetingBookedSlots() : Parcelable {

    @SerializedName("booked_slots")
    var bookedSlotList: List<Hour> = ArrayList()

    /**
     * Calling this() first sets the empty default list, which the parcel data then replaces.
     */
    private constructor(parcel: Parcel) : this() {
        // createTypedArrayList gives null when a null list was written, and the fallback keeps the
        // property non-null.
        bookedSlotList = parcel.createTypedArrayList(Hour.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(bookedSlotList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingBookedSlots> {
            override fun createFromParcel(parcel: Parcel): MeetingBookedSlots {
                return MeetingBookedSlots(parcel)
            }

            override fun newArray(size: Int): Array<MeetingBookedSlots?> {
                return arrayOfNulls(size)
            }
        }
    }
}
