/*
 * Realm model for one gallery item, filled from JSON and passed between screens as a Parcelable.
 * The parcel constructor reads image then video, the same order writeToParcel writes them.
 * Changing one side without the other would swap or shift the fields.
 */
package no.renrotor.data.realm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * A picture, or a video with its preview picture, shown in the gallery.
 */
open class Media : RealmObject, Parcelable {

    @SerializedName("image")
    var image: String? = null

    @SerializedName("video")
    var video: String? = null

    constructor()

    private constructor(parcel: Parcel) {
        image = parcel.readString()
        video = parcel.readString()
    }

    /**
     * A null or empty video url means the item is a plain picture.
     */
    fun isVideo(): Boolean = !video.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel)
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}
