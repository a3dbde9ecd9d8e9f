/*
 * Holds one image record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor handle id, type,
 * path and url in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Image : Parcelable {
    var id: Int = 0
    var type: String = ""
    var path: String = ""

    /**
     * Gson fills url from either the url or the image_url JSON key.
     */
    @SerializedName(value = "url", alternate = ["image_url"])
    var url: String = ""

    private constructor(parcel: Parcel) {
        id = parcel.readInt()
        type = parcel.readString().toString()
        path = parcel.readString().toString()
        url = parcel.readString().toString()
    }

    /**
     * Only url is set here, and id stays 0.
     */
    constructor(url: String) {
        this.url = url
    }

    /**
     * The write order must match the reads in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(path)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
