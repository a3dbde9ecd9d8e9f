/*
 * Realm model for a news post, filled from JSON through its serialized names and passed between
 * screens as a Parcelable. The private parcel constructor reads values in exactly the order
 * writeToParcel writes them: the id, five strings, then the media list. Adding a field means
 * changing both in step.
 */
package no.renrotor.data.realm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import no.renrotor.data.remote.model.response.Like

/**
 * A news post of the building, with its pictures and videos and the user's like.
 */
open class News : RealmObject, Parcelable {

    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * The banner picture; null when the news has none.
     */
    @SerializedName("image")
    var image: String? = null

    @SerializedName("priority")
    var priority: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("media")
    var mediaList: RealmList<Media> = RealmList()

    /**
     * Ignore keeps the like out of the Realm schema, so it exists only in memory. A post read back
     * from Realm has no like.
     */
    @Ignore
    @SerializedName("like")
    var like: Like? = null

    constructor()

    private constructor(parcel: Parcel) {
        id = parcel.readInt()
        title = parcel.readString()
        description = parcel.readString()
        image = parcel.readString()
        priority = parcel.readString()
        createdAt = parcel.readString()
        // createTypedArrayList rebuilds each Media through its CREATOR. If it returns null,
        // mediaList stays the empty RealmList it starts as.
        parcel.createTypedArrayList(Media.CREATOR)?.let { mediaList.addAll(it) }
    }

    /**
     * True when at least one media item is a video. An empty media list gives false.
     */
    fun hasVideo(): Boolean = mediaList.any { it.isVideo() }

    /**
     * The like is not parceled; the detail screen fetches it again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(priority)
        parcel.writeString(createdAt)
        parcel.writeTypedList(mediaList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<News> {
            override fun createFromParcel(parcel: Parcel): News {
                return News(parcel)
            }

            override fun newArray(size: Int): Array<News?> {
                return arrayOfNulls(size)
            }
        }
    }
}
