/*
 * Department record passed between Android components as a Parcelable. writeToParcel writes id,
 * name and departmentNo as strings, and CREATOR reads them back in that order.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

data class Department(
    var id: String? = null,
    var name: String? = null,
    var departmentNo: String? = null,
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. A null string comes back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(departmentNo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department {
            return Department(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Department?> {
            return arrayOfNulls(size)
        }
    }
}
