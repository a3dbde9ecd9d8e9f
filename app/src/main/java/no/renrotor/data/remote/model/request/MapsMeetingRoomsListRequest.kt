/*
 * Holds the filters for a meeting-room list query: room ids sent as "maps_indoor_ids", paging, a
 * search text, a date, a time window and an attendee count. It follows the time-slot request, with
 * the id list and search added. Parcel support lets the filters move between Android components,
 * and the Parcel constructor reads the fields back in exactly the order writeToParcel writes them.
 */
package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MapsMeetingRoomsListRequest(
    @SerializedName("maps_indoor_ids")
    var quadaRixIds: List<String>? = null,
    var limit: Int? = null,
    var page: Int? = null,
    var search: String? = null,
    var date: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    var attendees: Int? = null
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id list goes first, matching createStringArrayList at the head of the Parcel
        // constructor. A null list reads back as null.
        parcel.writeStringList(quadaRixIds)
        val limit = limit
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        val page = page
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        // search comes before date both here and in the constructor. Swapping one side alone would
        // load the search text into date and shift every string after it.
        parcel.writeString(search)
        parcel.writeString(date)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        val attendees = attendees
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapsMeetingRoomsListRequest> {
        override fun createFromParcel(parcel: Parcel): MapsMeetingRoomsListRequest {
            return MapsMeetingRoomsListRequest(parcel)
        }

        override fun newArray(size: Int): Array<MapsMeetingRoomsListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
