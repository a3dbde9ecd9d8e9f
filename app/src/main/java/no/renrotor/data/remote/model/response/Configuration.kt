/*
 * Holds one key and text value pair from JSON and carries it through a Parcel. The private
 * constructor reads back id, key and value in the order writeToParcel writes them.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One configuration setting, such as "msg_cancellation_policy", with its text value.
 */
class Configuration : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    /**
     * key and value stay null when the JSON leaves them out.
     */
    @SerializedName("key")
    var key: String? = null
    @SerializedName("value")
    var value: String? = null

    private constructor(parcel: Parcel) {
        // Any change to this order must be matched in writeToParcel, or the fields are swapped on
        // the way back.
        id = parcel.readInt()
        key = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                return Configuration(parcel)
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
