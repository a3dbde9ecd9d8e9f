/*
 * Holds an English and a Norwegian text, which Gson maps from the en and no keys, and passes both
 * through an Android Parcel.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Name(

        @SerializedName("en")
        var english: String? = null,

        @SerializedName("no")
        var norwegian: String? = null)

    :Parcelable
{

    // Reads english first and norwegian second, the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(english)
        parcel.writeString(norwegian)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR lets it serve as the Parcelable creator.
    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }


}
