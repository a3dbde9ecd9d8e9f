/*
 * Bookable time slot model that Gson fills from JSON and that is passed between components as a
 * Parcelable. Times are strings, and the WithoutSeconds getters cut off their last three
 * characters. Booking state lives in isBooked, isCurrentlyBooked and slotId, and clearing
 * isCurrentlyBooked sets slotId to zero. Equality and hashing use only id, startTime and endTime.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class Hour : Parcelable {
    @SerializedName("start_time")
    var startTime: String? = ""

    @JvmField
    @SerializedName("end_time")
    var endTime: String? = ""
    @JvmField
    var slotEndTime: String? = ""
    @JvmField
    var date: String? = ""

    @SerializedName("id")
    var id = 0
    var isBooked = false
    var isCurrentlyBooked = false
        set(currentlyBooked) {
            field = currentlyBooked
            if (!currentlyBooked) {
                slotId = 0
            }
        }
    var isHourPassed = false

    @SerializedName("office_details")
    var officeDetails: Office? = null

    @JvmField
    @SerializedName("slot_id")
    var slotId = 0

    constructor() {}
    constructor(id: Int, startTime: String?, endTime: String?) {
        this.id = id
        this.startTime = startTime
        this.endTime = endTime
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. date, isCurrentlyBooked and
     * isHourPassed are not in the parcel, so they keep their defaults.
     */
    private constructor(`in`: Parcel) {
        id = `in`.readInt()
        startTime = `in`.readString()
        endTime = `in`.readString()
        isBooked = `in`.readByte().toInt() != 0
        officeDetails = `in`.readParcelable(Office::class.java.classLoader)
        slotId = `in`.readInt()
        slotEndTime = `in`.readString()
    }

    constructor(startTime: String?, endTime: String?) {
        this.startTime = startTime
        this.endTime = endTime
    }

    val officeName: String
        get() {
            if (officeDetails != null && !TextUtils.isEmpty(officeDetails!!.name)) {
                officeDetails!!.name?.let { return it }
            }
            return ""
        }

    /**
     * Drops the last three characters, so "09:30:00" becomes "09:30". It throws if startTime is
     * null or shorter than three characters.
     */
    val startTimeWithoutSeconds: String
        get() = startTime!!.substring(0, startTime!!.length - 3)

    val endTimeWithoutSeconds: String
        get() = endTime!!.substring(0, endTime!!.length - 3)
    val slotEndTimeWithoutSeconds: String
        get() = slotEndTime!!.substring(0, slotEndTime!!.length - 3)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(startTime)
        dest.writeString(endTime)
        // isBooked is stored as one byte, either 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(if (isBooked) 1.toByte() else 0.toByte())
        dest.writeParcelable(officeDetails, flags)
        dest.writeInt(slotId)
        dest.writeString(slotEndTime)
    }

    /**
     * Two hours are equal when id, startTime and endTime all match. hashCode combines the same
     * three fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val hour = other as Hour
        if (id != hour.id) return false
        return if (startTime != hour.startTime) false else endTime == hour.endTime
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (startTime != null) startTime.hashCode() else 0
        result = 31 * result + if (endTime != null) endTime.hashCode() else 0
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hour> = object : Parcelable.Creator<Hour> {
            override fun createFromParcel(source: Parcel): Hour {
                return Hour(source)
            }

            override fun newArray(size: Int): Array<Hour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
