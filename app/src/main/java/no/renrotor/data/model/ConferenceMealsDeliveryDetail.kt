/*
 * Carries the delivery form data for a meal order (who orders, where and how it is delivered, and
 * the attendee count) and serialises it through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order. deliveryType travels as a nested Parcelable, the boolean as a
 * byte, and attendees as a plain int.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import no.renrotor.data.remote.model.response.DeliveryType

class ConferenceMealsDeliveryDetail : Parcelable {
    var name: String? = null
    var office: String? = null
    var deliveryType: DeliveryType? = null
    var deliveryLocation: String? = null
    var deliveryLocationComment: String? = null
    var entrants: String? = null
    var comments: String? = null
    var showDeliveryError = false
    var attendees: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(office)
        parcel.writeParcelable(deliveryType, flags)
        parcel.writeString(deliveryLocation)
        parcel.writeString(deliveryLocationComment)
        parcel.writeString(entrants)
        parcel.writeString(comments)
        // Stores the boolean as one byte, 1 for true and 0 for false, which the reader turns back
        // by testing for non-zero.
        parcel.writeByte((if (showDeliveryError) 1 else 0).toByte())
        val localAttendees = attendees
        if (localAttendees != null) {
            parcel.writeInt(localAttendees)
        } else {
            // The reader always reads this int, so keep the stream aligned
            parcel.writeInt(0)
        }
    }

    constructor() {}
    protected constructor(parcel: Parcel) {
        name = parcel.readString()
        office = parcel.readString()
        // The class loader lets the nested DeliveryType be recreated from the parcel.
        deliveryType = parcel.readParcelable(DeliveryType::class.java.getClassLoader())
        deliveryLocation = parcel.readString()
        deliveryLocationComment = parcel.readString()
        entrants = parcel.readString()
        comments = parcel.readString()
        showDeliveryError = parcel.readByte().toInt() != 0
        // A null attendees value is written as 0, so after a round trip null comes back as 0
        // rather than null.
        attendees = parcel.readInt()
    }

    constructor(
        name: String?,
        office: String?,
        deliveryType: DeliveryType?,
        deliveryLocation: String?,
        deliveryLocationComment: String?,
        attendees: Int?
    ) {
        this.name = name
        this.office = office
        this.deliveryType = deliveryType
        this.deliveryLocation = deliveryLocation
        this.deliveryLocationComment = deliveryLocationComment
        this.attendees = attendees
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConferenceMealsDeliveryDetail> {
        override fun createFromParcel(parcel: Parcel): ConferenceMealsDeliveryDetail {
            return ConferenceMealsDeliveryDetail(parcel)
        }

        override fun newArray(size: Int): Array<ConferenceMealsDeliveryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
