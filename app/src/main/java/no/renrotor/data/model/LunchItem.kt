/*
 * Flattens a user menu and a guest menu for one lunch time slot into user-prefixed and
 * guest-prefixed fields, and carries them as a Parcelable. A menu id of 0 marks a side with no
 * item. The Parcel constructor reads fields back in the same order that writeToParcel writes them.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import no.renrotor.data.remote.model.response.Menu

class LunchItem() : Parcelable {
    var timeSlotId: Int = 0
    var userMenuId = 0
    var userMenuTitle: String? = null
    var userPrice = 0.0
    var userVat = 0.0
    var userVatAmount = 0.0
    var userTotalPrice = 0.0
    var guestMenuId = 0
    var guestMenuTitle: String? = null
    var guestPrice = 0.0
    var guestVat = 0.0
    var guestVatAmount = 0.0
    var guestTotalPrice = 0.0
    /**
     * 0 is the default, so a side whose menu was null reports false.
     */
    fun hasItemForUser() = userMenuId != 0
    fun hasItemForGuest() = guestMenuId != 0

    /**
     * When both menus are given, timeSlotId comes from guestMenu because it is assigned last. The
     * user side takes displayName and the userSpecific values, while the guest side takes name and
     * the plain values. A null price becomes 0.0.
     */
    constructor(userMenu: Menu?, guestMenu: Menu?) : this() {
        userMenu?.let {
            this.timeSlotId = it.timeSlotId
            this.userMenuId = it.id
            this.userMenuTitle = it.displayName
            this.userPrice = it.userSpecificPrice ?: 0.0
            this.userVat = it.userSpecificVat
            this.userVatAmount = it.userSpecificVatAmount
            this.userTotalPrice = it.userSpecificTotalPrice
        }
        guestMenu?.let {
            this.timeSlotId = it.timeSlotId
            this.guestMenuId = it.id
            this.guestMenuTitle = it.name
            this.guestPrice = it.price ?: 0.0
            this.guestVat = it.vat
            this.guestVatAmount = it.vatAmount
            this.guestTotalPrice = it.totalPrice
        }
    }

    /**
     * Must stay in step with the Parcel constructor below, field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.timeSlotId)
        dest.writeInt(this.userMenuId)
        dest.writeString(this.userMenuTitle)
        dest.writeDouble(this.userPrice)
        dest.writeDouble(this.userVat)
        dest.writeDouble(this.userVatAmount)
        dest.writeDouble(this.userTotalPrice)
        dest.writeInt(this.guestMenuId)
        dest.writeString(this.guestMenuTitle)
        dest.writeDouble(this.guestPrice)
        dest.writeDouble(this.guestVat)
        dest.writeDouble(this.guestVatAmount)
        dest.writeDouble(this.guestTotalPrice)
    }

    protected constructor(`in`: Parcel) : this() {
        this.timeSlotId = `in`.readInt()
        this.userMenuId = `in`.readInt()
        this.userMenuTitle = `in`.readString()
        this.userPrice = `in`.readDouble()
        this.userVat = `in`.readDouble()
        this.userVatAmount = `in`.readDouble()
        this.userTotalPrice = `in`.readDouble()
        this.guestMenuId = `in`.readInt()
        this.guestMenuTitle = `in`.readString()
        this.guestPrice = `in`.readDouble()
        this.guestVat = `in`.readDouble()
        this.guestVatAmount = `in`.readDouble()
        this.guestTotalPrice = `in`.readDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds LunchItem instances from a Parcel through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LunchItem?> {
        override fun createFromParcel(parcel: Parcel): LunchItem {
            return LunchItem(parcel)
        }

        override fun newArray(size: Int): Array<LunchItem?> {
            return arrayOfNulls(size)
        }
    }
}
