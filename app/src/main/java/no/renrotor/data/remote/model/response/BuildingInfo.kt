/*
 * Holds a building's id and name from JSON, plus a flag, and lets Android pass it between
 * components as a Parcel that is written and read field by field in one fixed order.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuildingInfo(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    var isUserBuilding: Boolean = false
): Parcelable {
    /**
     * Reads the three fields in the same order writeToParcel writes them, and any nonzero int
     * becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isUserBuilding) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuildingInfo> {
        override fun createFromParcel(parcel: Parcel): BuildingInfo {
            return BuildingInfo(parcel)
        }

        override fun newArray(size: Int): Array<BuildingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
