/*
 * Carries a category's Norwegian name, which Gson reads from the "no" key. As a Parcelable, its
 * parcel holds just that one nullable string.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationCategoryName(
    @SerializedName("no")
    var norwegianName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(norwegianName)
    }

    companion object CREATOR : Parcelable.Creator<LocationCategoryName> {
        override fun createFromParcel(parcel: Parcel): LocationCategoryName {
            // Reads back the single string that writeToParcel wrote, so a null name stays null.
            return LocationCategoryName(parcel.readString())
        }

        override fun newArray(size: Int): Array<LocationCategoryName?> {
            return arrayOfNulls(size)
        }
    }


}
