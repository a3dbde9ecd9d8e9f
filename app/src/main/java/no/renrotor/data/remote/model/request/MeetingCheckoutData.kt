/*
 * Collects what a meeting-room checkout needs: attendee count, date, time slots, room id and name,
 * kitchen choice and personal details. Gson serializes the fields, and Parcel support lets the
 * object move between screens. setRequestTimeSlots copies startDate into the slot it builds, so
 * the date should be set before the hours are passed in.
 */
package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.libs.utils.CollectionUtils

class MeetingCheckoutData : Parcelable {

    @SerializedName("personal_details")
    @Transient
    var personalDetails: PersonalDetails? = null
    @SerializedName("attendees")
    @JvmField
    var attendees: Int = 0
    @SerializedName("date")
    @JvmField
    var startDate: String? = null
    @SerializedName(value = "slots") var timeSlots = mutableListOf<Hour>()
    var meetingRoomId: Int = 0
    @JvmField
    var meetingRoomName: String? = null
    @JvmField
    var kitchen: Kitchen? = null

    constructor()

    // Collapses the selection into a single slot from the first start to the last end
    fun setRequestTimeSlots(selectedHours: List<Hour?>) {
        if (CollectionUtils.isEmptyList(selectedHours)) {
            return
        }

        val firstSelectedHour = selectedHours[0]
        val lastSelectedHour = selectedHours[selectedHours.size - 1]
        // The list is taken as already ordered. For selected hours 09:00–10:00, 10:00–11:00 and
        // 11:00–12:00, this builds one Hour from 09:00 to 12:00 stamped with startDate. A null
        // first or last entry leaves that end null.
        val requestHour = Hour(
                startTime = firstSelectedHour?.startTime, endTime = lastSelectedHour?.endTime)
        requestHour.date = startDate
        // Clearing first makes repeated calls replace the slot instead of adding more.
        timeSlots.clear()
        timeSlots.add(requestHour)
    }

    protected constructor(`in`: Parcel) {
        this.personalDetails = `in`.readParcelable(PersonalDetails::class.java.classLoader)
        this.attendees = `in`.readInt()
        this.startDate = `in`.readString()
        // A null timeSlots (as Gson can leave it) reads back as an empty list.
        this.timeSlots = `in`.createTypedArrayList(Hour.CREATOR) ?: mutableListOf()
        this.meetingRoomId = `in`.readInt()
        this.meetingRoomName = `in`.readString()
        this.kitchen = `in`.readParcelable(Kitchen::class.java.classLoader)
    }

    /**
     * Fields must be written in the same order the Parcel constructor reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.personalDetails, flags)
        dest.writeInt(this.attendees)
        dest.writeString(this.startDate)
        dest.writeTypedList(this.timeSlots)
        dest.writeInt(this.meetingRoomId)
        dest.writeString(this.meetingRoomName)
        dest.writeParcelable(this.kitchen, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingCheckoutData> {
        override fun createFromParcel(parcel: Parcel): MeetingCheckoutData {
            return MeetingCheckoutData(parcel)
        }

        override fun newArray(size: Int): Array<MeetingCheckoutData?> {
            return arrayOfNulls(size)
        }

    }
}
