/*
 * Parcelable field option with a nullable string value and a nullable position. The position is
 * written behind a presence flag so that null survives the round trip.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

data class FieldOption(
    var value: String? = null,
    var position: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // A leading 0/1 marks whether a position follows
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FieldOption> {
        override fun createFromParcel(parcel: Parcel): FieldOption {
            // Arguments are evaluated left to right, so the string is read before the flag. A flag
            // of 0 gives null without reading another int, and position 3 is stored as 1 followed
            // by 3.
            return FieldOption(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FieldOption?> {
            return arrayOfNulls(size)
        }
    }
}
