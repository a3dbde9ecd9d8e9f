/*
 * Models a category that can be passed between Android components as a Parcelable. The private
 * constructor reads fields back in the order writeToParcel writes them, and the CREATOR companion
 * exposes that constructor to the framework.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.ui.widgets.circleMenu.CircleMenu

class Category : Parcelable {

    var id: Int
    var isFavourites: Boolean = false

    var name: String? = null

    var images: List<Image>? = null

    /**
     * Built anew on each read from the current name and icon.
     */
    val menu: CircleMenu
        get() = CircleMenu(this.name, icon)

    /**
     * URL of the first image, or null when there are no images.
     */
    val icon: String?
        get() = if (CollectionUtils.isEmptyList(images)) null else images!![0].url

    constructor(id: Int) {
        this.id = id
    }

    /**
     * Reads id, name, images and then the flag; this order must match writeToParcel exactly, or
     * later fields are misread.
     */
    private constructor(`in`: Parcel) {
        id = `in`.readInt()
        name = `in`.readString()
        images = `in`.createTypedArrayList(Image.CREATOR)
        // The flag travels as one byte: 1 for true, 0 for false.
        isFavourites = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeTypedList(images)
        dest.writeByte((if (isFavourites) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(`in`: Parcel): Category {
            return Category(`in`)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
