/*
 * Delivery choices sent as a Gson payload and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the nine fields in the same order, because
 * a parcel stores values without names. CREATOR rebuilds instances through that constructor.
 */
package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DeliveryOptions() : Parcelable {

    @SerializedName("delivery_type_id")
    var deliveryTypeId: Int = 0

    @SerializedName("delivery_date")
    var deliveryDate: String? = null

    @SerializedName("delivery_time")
    var deliveryTime: String? = null

    @SerializedName("delivery_location")
    var deliveryLocation: String? = null

    var entrants: String? = null

    var comments: String? = null

    var attendees: Int = 0
    var detail: DeliveryDetail? = null
    var reference:String?=null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.deliveryTypeId)
        dest.writeString(this.deliveryDate)
        dest.writeString(this.deliveryTime)
        dest.writeString(this.deliveryLocation)
        dest.writeString(this.entrants)
        dest.writeString(this.comments)
        dest.writeInt(this.attendees)
        // A null detail is written as a null marker and read back as null.
        dest.writeParcelable(this.detail, flags)
        dest.writeString(this.reference)
    }



    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : this() {
        this.deliveryTypeId = parcel.readInt()
        this.deliveryDate = parcel.readString()
        this.deliveryTime = parcel.readString()
        this.deliveryLocation = parcel.readString()
        this.entrants = parcel.readString()
        this.comments = parcel.readString()
        this.attendees = parcel.readInt()
        // Passes DeliveryDetail's class loader so the nested Parcelable class can be found while
        // unparcelling.
        this.detail = parcel.readParcelable(
            DeliveryDetail::class.java
                .classLoader
        )
        this.reference=parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOptions> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptions {
            return DeliveryOptions(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOptions?> {
            return arrayOfNulls(size)
        }
    }
}
