package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One line of an order: the item's id and how many, with the order type (extra) or the title it
 * is ordered under.
 */
class OrderItem : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("quantity")
    var quantity: Int = 0
    @SerializedName("extra")
    var extra: Extra? = null
    @SerializedName("title")
    var title: String? = null

    /**
     * Whether the line is the user's own lunch rather than a guest's, as its order type says.
     */
    fun isUserSpecific(): Boolean = extra?.isUserSpecific ?: false

    constructor(id: Int, quantity: Int) {
        this.id = id
        this.quantity = quantity
    }

    constructor(id: Int, quantity: Int, extra: Extra?) : this(id, quantity) {
        this.extra = extra
    }

    constructor(id: Int, quantity: Int, title: String?) : this(id, quantity) {
        this.title = title
    }

    private constructor(parcel: Parcel) {
        id = parcel.readInt()
        quantity = parcel.readInt()
        extra = parcel.readParcelable(Extra::class.java.classLoader)
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(quantity)
        parcel.writeParcelable(extra, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                return OrderItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
