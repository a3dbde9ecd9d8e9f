/*
 * An invoice reference id and value, both nullable, that can be written to and rebuilt from a
 * Parcel.
 */
package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

data class InvoiceReferenceRequest(var id:Int?=null,var value:String?=null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * For example, id 7 with value "A" is written as 1, 7, "A", and a null id is written as 0
     * followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a presence flag precedes the id
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceReferenceRequest> {
        override fun createFromParcel(parcel: Parcel): InvoiceReferenceRequest {
            // Reads the flag first, and only a non-zero flag consumes a second int. This mirrors
            // writeToParcel so the value string is read from the right slot.
            return InvoiceReferenceRequest(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InvoiceReferenceRequest?> {
            return arrayOfNulls(size)
        }
    }


}
