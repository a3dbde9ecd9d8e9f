/*
 * Stores one menu line of a canteen cart for Realm and for passing through a Parcel. An item is
 * built from a Menu with quantity 1, or rebuilt from a Parcel in the same field order that
 * writeToParcel uses. Menu id, canteen id and time slot together identify the line, in both isOf
 * and layoutRowId.
 */
package no.renrotor.data.realm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import no.renrotor.data.remote.gson.Exclude
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.Vat
import no.renrotor.libs.utils.CollectionUtils

open class CanteenCartItem : RealmObject, Parcelable {

    /**
     * Neither the Menu constructor nor the no-arg constructor sets this, so it starts at 0.
     */
    @PrimaryKey
    var realmId: Long = 0

    /** menu id  */
    var id: Int = 0

    var timeSlotId: Int = 0

    var canteenId: Int = 0

    @SerializedName("title")
    var name: String? = null
    @SerializedName("image_url")
    var image: String? = null
    @SerializedName("quantity")
    var quantity: Int = 0
    @SerializedName("rate")
    var rate: Double = 0.toDouble()

    /**
     * Upper bound on quantity, checked by hasBuyableQuantity; null means there is no limit.
     */
    @SerializedName("buyable_quantity")
    @Exclude
    private var buyableQuantity: Int? = null

    private var currency: String? = null


    var vatList: RealmList<Vat>? = null

    constructor() {
        currency = "kr"
    }

    /**
     * Copies the menu's identifying fields and starts at quantity 1. A null price becomes 0.0, and
     * the menu's vats are copied into a fresh list.
     */
    constructor(menu: Menu) {
        currency = "kr"
        id = menu.id
        timeSlotId = menu.timeSlotId
        canteenId = menu.canteenId
        name = menu.name
        image = menu.image
        quantity = 1
        rate = menu.price ?: 0.0
        buyableQuantity = menu.getBuyableQuantity()
        vatList = RealmList()
        if (menu.vats != null && vatList != null) {
            vatList!!.addAll(menu.vats!!)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected constructor(`in`: Parcel) {
        currency = "kr"
        realmId = `in`.readLong()
        id = `in`.readInt()
        timeSlotId = `in`.readInt()
        canteenId = `in`.readInt()
        name = `in`.readString()
        image = `in`.readString()
        quantity = `in`.readInt()
        rate = `in`.readDouble()
        currency = String.format("%s", `in`.readString())
        vatList = RealmList()
        `in`.readList(vatList!!, Vat::class.java.classLoader)
        buyableQuantity = `in`.readValue(Int::class.javaPrimitiveType!!.classLoader) as Int?
    }

    /**
     * Uses only the first Vat entry; an empty or null list, or a null value, gives 0.0.
     */
    val vat: Double
        get() = if (CollectionUtils.isEmptyList(vatList)) 0.0 else vatList!![0]?.value ?: 0.0

    /**
     * For example, vat 25, rate 80 and quantity 2 give 25 * 80 / 100 * 2 = 40.0.
     */
    val totalVat: Double
        get() = vat * rate / 100 * quantity


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(realmId)
        dest.writeInt(id)
        dest.writeInt(timeSlotId)
        dest.writeInt(canteenId)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(quantity)
        dest.writeDouble(rate)
        dest.writeString(currency)
        dest.writeList(vatList)
        dest.writeValue(buyableQuantity)
    }

    fun isOf(menu: Menu): Boolean {
        return menu.id == id
                && canteenId == menu.canteenId
                && timeSlotId == menu.timeSlotId
    }


    /**
     * True when there is no limit or the limit covers the quantity; a limit of 3 with quantity 4
     * gives false.
     */
    fun hasBuyableQuantity(): Boolean {
        return !(buyableQuantity != null && buyableQuantity!! < quantity)
    }

    /**
     * Menu id 12, canteen 3 and time slot 7 give "12_3_7".
     */
    fun layoutRowId(): String {
        return String.format("%d_%d_%d", id, canteenId, timeSlotId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CanteenCartItem> {
        override fun createFromParcel(parcel: Parcel): CanteenCartItem {
            return CanteenCartItem(parcel)
        }

        override fun newArray(size: Int): Array<CanteenCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
