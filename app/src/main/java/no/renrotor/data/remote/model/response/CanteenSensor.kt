/*
 * Carries a sensor's id and name through a Parcel. The private Parcel constructor, called from
 * CREATOR, is the class's only constructor.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A people-counter sensor of a canteen.
 */
class CanteenSensor : Parcelable {
    var id: Int = 0
    var name: String? = null

    private constructor(parcel: Parcel) {
        // Must read id, then name, the order writeToParcel writes them, or the values land in the
        // wrong fields.
        id = parcel.readInt()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CanteenSensor> {
            override fun createFromParcel(parcel: Parcel): CanteenSensor {
                return CanteenSensor(parcel)
            }

            override fun newArray(size: Int): Array<CanteenSensor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
