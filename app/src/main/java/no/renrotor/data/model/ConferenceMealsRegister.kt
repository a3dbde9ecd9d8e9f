/*
 * Holds the date, time, head count and express flag chosen when registering a meal order, and
 * passes them through a Parcel. The two-argument constructor leaves numberOfPeople at 0 and
 * isExpressOrder false.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable

class ConferenceMealsRegister : Parcelable {
    var date: String? = null
    var time: String? = null
    var numberOfPeople = 0
    var isExpressOrder = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeInt(numberOfPeople)
        parcel.writeByte((if (isExpressOrder) 1 else 0).toByte())
    }

    constructor() {}
    /**
     * Reads the fields in the same order writeToParcel writes them. The express flag is a byte,
     * where any non-zero value means true.
     */
    protected constructor(parcel: Parcel) {
        date = parcel.readString()
        time = parcel.readString()
        numberOfPeople = parcel.readInt()
        isExpressOrder = parcel.readByte().toInt() != 0
    }

    constructor(date: String?, time: String?) {
        this.date = date
        this.time = time
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConferenceMealsRegister> {
        override fun createFromParcel(parcel: Parcel): ConferenceMealsRegister {
            return ConferenceMealsRegister(parcel)
        }

        override fun newArray(size: Int): Array<ConferenceMealsRegister?> {
            return arrayOfNulls(size)
        }
    }
}
