/*
 * Holds one map location's five optional text fields and flattens them into an Android Parcel so
 * it can move between components; writeToParcel and CREATOR must keep the same field order.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable

data class MapsLocationItem(
    var id: String? = null,
    var locationName: String? = null,
    var imageUrl: String? = null,
    var description: String? = null,
    var floor: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order; changing this order without matching
     * createFromParcel would swap values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(locationName)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(floor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapsLocationItem> {
        override fun createFromParcel(parcel: Parcel): MapsLocationItem {
            return MapsLocationItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MapsLocationItem?> {
            // Each slot stays null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
