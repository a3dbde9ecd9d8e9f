/*
 * Holds one optional ingredients text and carries it through an Android Parcel, written by
 * writeToParcel and read back by the Parcel constructor that CREATOR calls.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

class MenuExtra() : Parcelable {

    var ingredients: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ingredients)
    }

    /**
     * Reads the single string that writeToParcel wrote, so a null ingredients value comes back as
     * null.
     */
    protected constructor(`in`: Parcel) : this() {
        this.ingredients = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<MenuExtra> = object : Parcelable.Creator<MenuExtra> {
            override fun createFromParcel(parcel: Parcel): MenuExtra {
                return MenuExtra(parcel)
            }

            override fun newArray(size: Int): Array<MenuExtra?> {
                return arrayOfNulls<MenuExtra>(size)
            }
        }
    }
}
