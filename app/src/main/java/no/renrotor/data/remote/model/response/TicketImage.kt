/*
 * Keeps a ticket's image reference as a Realm object that Gson fills from snake_case keys and that
 * can be parcelled. The Parcel constructor and writeToParcel share one field order, three ints and
 * then the URL string, so changing one side means changing the other.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class TicketImage : RealmObject, Parcelable {
    var id: Int = 0

    @SerializedName("building_id")
    var buildingId: Int = 0

    @SerializedName("ticket_id")
    var ticketId: Int = 0

    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * Realm and Gson use this empty constructor, and the fields stay at their defaults until they
     * are set.
     */
    constructor() : super()

    protected constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        buildingId = parcel.readInt()
        ticketId = parcel.readInt()
        imageUrl = parcel.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(buildingId)
        dest.writeInt(ticketId)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<TicketImage> {

        override fun createFromParcel(parcel: Parcel): TicketImage =
            TicketImage(parcel)

        override fun newArray(size: Int): Array<TicketImage?> = arrayOfNulls(size)
    }
}
