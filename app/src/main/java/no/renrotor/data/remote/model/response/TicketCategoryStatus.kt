/*
 * Stores a ticket category status as a Realm object that can also be parcelled. Realm needs the
 * open class and the no-argument constructor. The other constructors fill either id and name, or
 * name, color and alias, and leave the remaining fields at their defaults.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject

open class TicketCategoryStatus : RealmObject, Parcelable {
    @JvmField
    var id: Int = 0
    var name: String? = null
    @JvmField
    var color: String? = null
    @JvmField
    var alias: String? = null

    constructor() : super()

    constructor(id: Int, name: String?) : super() {
        this.id = id
        this.name = name
    }

    constructor(name: String?, color: String?, alias: String?) : super() {
        this.name = name
        this.color = color
        this.alias = alias
    }

    /**
     * Reads the four fields in the order writeToParcel writes them: id, name, color, then alias.
     */
    protected constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        name = parcel.readString()
        color = parcel.readString()
        alias = parcel.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(alias)
    }

    companion object CREATOR : Parcelable.Creator<TicketCategoryStatus> {

        override fun createFromParcel(parcel: Parcel): TicketCategoryStatus =
            TicketCategoryStatus(parcel)

        override fun newArray(size: Int): Array<TicketCategoryStatus?> = arrayOfNulls(size)
    }
}
