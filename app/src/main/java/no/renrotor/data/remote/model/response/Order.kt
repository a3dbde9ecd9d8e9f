/*
 * Holds one order that Gson builds from a response, with four JSON keys mapped through
 * SerializedName and the other fields matched by name, and passes it between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must stay in step: each field is written
 * and read in the same fixed sequence, so a new field has to go at the same position in both.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import no.renrotor.data.remote.model.request.OrderItem

class Order() : Parcelable {
    @SerializedName(value = "order_number")
    var orderNumber: String? = null

    @SerializedName(value = "created_at")
    var date: String? = null

    var items: List<OrderItem>? = null

    /**
     * Stays 0 when the response omits the key, because Gson creates the object through the no-arg
     * constructor and only overwrites fields that are present.
     */
    @SerializedName(value = "order_type_id")
    var orderTypeId: Int = 0

    var status: String? = null

    var id: Int = 0

    @SerializedName(value = "grand_total")
    var grandTotal: Double = 0.0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(orderNumber)
        parcel.writeString(date)
        // writeList stores the element count before the entries, so a null list round-trips as an
        // empty one.
        parcel.writeList(items)
        parcel.writeInt(orderTypeId)
        parcel.writeString(status)
        parcel.writeDouble(grandTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must follow writeToParcel's order (id first, then orderNumber, date, items), not the
     * field declaration order.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        orderNumber = parcel.readString()
        date = parcel.readString()
        // items is always non-null after unparceling.
        items = ArrayList<OrderItem>()
        parcel.readList(items as ArrayList<OrderItem?>, OrderItem::class.java.classLoader)
        orderTypeId = parcel.readInt()
        status = parcel.readString()
        grandTotal = parcel.readDouble()
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(i: Int): Array<Order?> {
            return arrayOfNulls(i)
        }
    }
}
