/*
 * Holds one meeting room from the remote API, with Gson mapping the snake_case JSON keys onto its
 * properties, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor share one field order, and each nullable value is preceded by a 0/1
 * presence flag, so the two must change together. toMeetingRoom converts it to the app's
 * MeetingRoom, and isRoomBooked reads the booking state from currentStatus.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isBooked gets its default from currentStatus once, when the constructor runs: any status other
 * than "available", null included, gives true, and later changes to currentStatus don't update it,
 * unlike isRoomBooked.
 */
data class MapsMeetingRoomsListResponse(
    var id: Int = 0,
    var title: String? = null,
    var capacity: Int?=null,
    var description: String?=null,
    @SerializedName("can_be_booked_in_app")
    var canBeBookedInApp: Boolean?=null,
    @SerializedName("maps_indoor_id")
    var mapsIndoorId: String? = null,
    @SerializedName("current_status")
    var currentStatus: String?=null,
    var images: List<Image>? = null,
    var isBooked: Boolean = currentStatus != "available"
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; a leading 0 means null with
     * nothing more to read, so capacity 5 arrives as 1 then 5 and a null capacity as a single 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else ArrayList<Image>().apply {
                repeat(parcel.readInt()) {
                    add(Image.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0
    ) {}
    /**
     * A missing capacity becomes 2, and the cover is the first image's url, or null when images is
     * null or empty.
     */
    fun toMeetingRoom(): MeetingRoom {
        return MeetingRoom(
            this.id,
            this.title,
            this.capacity?:2,
            this.description,
            this.images,
            if(this.images.isNullOrEmpty()) null else this.images!![0].url
        )
    }
    fun isRoomBooked(): Boolean {
        return this.currentStatus != "available"
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(if(capacity==null) 0 else 1)
        if(capacity != null) {
            parcel.writeInt(capacity!!)
        }
        parcel.writeString(description)
        parcel.writeInt(if(canBeBookedInApp==null) 0 else 1)
        if(canBeBookedInApp != null) {
            parcel.writeInt(if (canBeBookedInApp!!) 1 else 0)
        }
        parcel.writeString(mapsIndoorId)
        parcel.writeString(currentStatus)
        parcel.writeInt(if(this.images==null) 0 else 1)
        if(this.images != null) {
            parcel.writeInt(this.images!!.size)
            this.images!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // isBooked is written as it stands, not recomputed from currentStatus.
        parcel.writeInt(if(this.isBooked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapsMeetingRoomsListResponse> {
        override fun createFromParcel(parcel: Parcel): MapsMeetingRoomsListResponse {
            return MapsMeetingRoomsListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MapsMeetingRoomsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
