/*
 * Holds a Parcelable description of a category screen: its title, type string, cover image and
 * empty-state message. The type is checked against the CategoryType strings to tell which kind of
 * category the bundle is. The fields are written to and read from the parcel in the same order:
 * title, type, coverImage, noDataMessage.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import no.renrotor.data.constants.CategoryType

class CategoryBundle : Parcelable {
    var title: String
    var type: String
    var coverImage: String
    var noDataMessage: String

    constructor(title: String, type: String, coverImage: String, noDataMessage: String) {
        this.title = title
        this.type = type
        this.coverImage = coverImage
        this.noDataMessage = noDataMessage
    }

    /**
     * The match is exact and case-sensitive: "services" gives true, while "Services" gives false.
     */
    val isService: Boolean
        get() = CategoryType.SERVICES.type == type

    val isNews: Boolean
        get() = CategoryType.NEWS.type == type

    val isLocalService: Boolean
        get() = CategoryType.LOCAL_SERVICES.type == type

    private constructor(`in`: Parcel) {
        // readString can return null, and calling toString on a null String? gives the text
        // "null", so a missing value comes back as "null" rather than failing.
        title = `in`.readString().toString()
        type = `in`.readString().toString()
        coverImage = `in`.readString().toString()
        noDataMessage = `in`.readString().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(coverImage)
        dest.writeString(noDataMessage)
    }

    companion object CREATOR : Parcelable.Creator<CategoryBundle> {
        override fun createFromParcel(parcel: Parcel): CategoryBundle {
            return CategoryBundle(parcel)
        }

        override fun newArray(size: Int): Array<CategoryBundle?> {
            return arrayOfNulls(size)
        }
    }


}
