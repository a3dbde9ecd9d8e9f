/*
 * Price and status data for an orderable resource, built from JSON by Gson and passed between
 * components as a Parcelable. The Parcel constructor has to read fields in exactly the order
 * writeToParcel writes them. If one side changes without the other, every later field shifts.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderableType() : Parcelable {
    var id: Int = 0

    var price: Double = 0.0

    var vat: Double = 0.0

    /**
     * The snake_case fields match their JSON keys by name, so only these camelCase ones need
     * SerializedName.
     */
    @SerializedName("vat_amount")
    var vatAmount: Double = 0.0

    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    var building_id: Int = 0

    var resource_type: String? = null
    var resource_id: Int = 0

    var order_type: String? = null
    var status: String? = null

    var created_at: String? = null

    /**
     * The order here is id, the resource and status strings, the four amounts, then building_id.
     * It differs from the declaration order, and the constructor below follows this order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)

        parcel.writeString(resource_type)
        parcel.writeInt(resource_id)
        parcel.writeString(order_type)
        parcel.writeString(status)
        parcel.writeString(created_at)

        parcel.writeDouble(price)
        parcel.writeDouble(vat)
        parcel.writeDouble(vatAmount)
        parcel.writeDouble(totalPrice)
        parcel.writeInt(building_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        resource_type = parcel.readString()
        resource_id = parcel.readInt()
        order_type = parcel.readString()
        status = parcel.readString()
        created_at = parcel.readString()

        price = parcel.readDouble()
        vat = parcel.readDouble()
        vatAmount = parcel.readDouble()
        totalPrice = parcel.readDouble()
        building_id = parcel.readInt()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<OrderableType> {
        override fun createFromParcel(parcel: Parcel): OrderableType {
            return OrderableType(parcel)
        }

        override fun newArray(i: Int): Array<OrderableType?> {
            return arrayOfNulls(i)
        }
    }
}
