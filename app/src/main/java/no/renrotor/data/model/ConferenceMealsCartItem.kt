/*
 * Holds one meal-order cart line and writes it to and from a Parcel so it can pass between Android
 * components. totalPrice multiplies count by price, while priceWithoutVat and getTotalVatAmount
 * both work from pricePerItem. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import no.renrotor.libs.utils.CurrencyUtils

class ConferenceMealsCartItem : Parcelable {
    var id = 0
    var groupId = 0
    var name = ""
    var pricePerItem = 0.0
    var price = 0.0
    var count = 0
    val totalPrice: Double
        get() = count * price
    val priceWithoutVat: Double
        get() = count * pricePerItem

    /**
     * Takes the VAT for one unit of pricePerItem from CurrencyUtils and multiplies it by count, so
     * a count of 0 gives 0.
     */
    fun getTotalVatAmount(vatPercentage: Double): Double {
        val vatForPrice = CurrencyUtils.getVatForPrice(pricePerItem, vatPercentage)
        return count * vatForPrice
    }

    constructor(
        id: Int,
        groupId: Int,
        name: String,
        pricePerItem: Double,
        price: Double,
        count: Int
    ) {
        this.id = id
        this.groupId = groupId
        this.name = name
        this.pricePerItem = pricePerItem
        this.price = price
        this.count = count
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either side alone
     * shifts every later field.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        groupId = `in`.readInt()
        name = `in`.readString().toString()
        pricePerItem = `in`.readDouble()
        price = `in`.readDouble()
        count = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeString(name)
        dest.writeDouble(pricePerItem)
        dest.writeDouble(price)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConferenceMealsCartItem> =
            object : Parcelable.Creator<ConferenceMealsCartItem> {
                override fun createFromParcel(`in`: Parcel): ConferenceMealsCartItem {
                    return ConferenceMealsCartItem(`in`)
                }

                override fun newArray(size: Int): Array<ConferenceMealsCartItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
