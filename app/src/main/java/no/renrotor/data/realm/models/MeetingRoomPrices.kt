/*
 * Carries one meeting room price entry, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same six fields
 * in the same order, so the two must change together.
 */
package no.renrotor.data.realm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.annotations.PrimaryKey

class MeetingRoomPrices : Parcelable {
    @SerializedName("id")
    @PrimaryKey
    var id: Long = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("price")
    var price: Double = 0.toDouble()
    /**
     * With no annotation, Gson maps this from the key named vat.
     */
    var vat: Double = 0.toDouble()

    @SerializedName("total_price")
    var totalPrice: Double = 0.toDouble()
    @SerializedName("vat_amount")
    var vatAmount: Double = 0.toDouble()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.type)
        dest.writeDouble(this.price)
        dest.writeDouble(this.vat)
        dest.writeDouble(this.totalPrice)
        dest.writeDouble(this.vatAmount)
    }

    constructor()

    /**
     * Reads id, type, price, vat, totalPrice and vatAmount in the order writeToParcel writes them.
     */
    protected constructor(`in`: Parcel) {
        this.id = `in`.readLong()
        this.type = `in`.readString()
        this.price = `in`.readDouble()
        this.vat = `in`.readDouble()
        this.totalPrice = `in`.readDouble()
        this.vatAmount = `in`.readDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MeetingRoomPrices> = object : Parcelable.Creator<MeetingRoomPrices> {
            override fun createFromParcel(source: Parcel): MeetingRoomPrices {
                return MeetingRoomPrices(source)
            }

            override fun newArray(size: Int): Array<MeetingRoomPrices?> {
                return arrayOfNulls(size)
            }
        }
    }
}
