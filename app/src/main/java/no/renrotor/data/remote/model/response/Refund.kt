/*
 * Holds one refund record from a remote response. Gson fills it by the snake_case keys named in
 * SerializedName, and Parcelable lets it pass between Android components. Because a Parcel carries
 * no field names, writeToParcel and createFromParcel must handle the six fields in the same order
 * and with the same types.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Refund(
    var id: Int = 0,

    @SerializedName("order_id")
    var orderId: Int = 0,

    @SerializedName("order_number")
    var orderNumber: String? = null,

    @SerializedName("refund_date")
    var refundDate: String? = null,

    @SerializedName("refunded_count")
    var refundedCount: Int = 0,

    var reason: String? = null) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel (out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(orderId)
        out.writeString(orderNumber)
        out.writeString(refundDate)
        out.writeInt(refundedCount)
        out.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<Refund> {

        /**
         * Reads by position into the primary constructor, so the argument order must mirror
         * writeToParcel: two ints, two strings, an int, then a string.
         */
        override fun createFromParcel(parcel: Parcel): Refund =
            Refund(parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString())

        override fun newArray(size: Int): Array<Refund?> = arrayOfNulls(size)
    }
}
