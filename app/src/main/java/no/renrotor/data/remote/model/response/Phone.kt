/*
 * Holds one phone number that Gson fills from the "number" key, Realm can persist, and Android can
 * pass as a Parcelable. The parcel constructor must read exactly what writeToParcel writes, which
 * is one nullable string.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import no.renrotor.libs.utils.Utils

open class Phone() : RealmObject(), Parcelable {

    @JvmField
    @SerializedName("number")
    var number: String? = null

    constructor(number: String?) : this() {
        this.number = number
    }

    protected constructor(parcel: Parcel) : this() {
        number = parcel.readString()
    }

    /**
     * Equality and hashCode both rest only on the number, and a null number hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Phone) && Utils.equals(
            other.number,
            number)
    }

    override fun hashCode(): Int {
        return number?.hashCode() ?: 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(parcel)
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
