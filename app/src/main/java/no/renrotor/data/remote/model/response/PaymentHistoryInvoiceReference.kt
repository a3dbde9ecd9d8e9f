/*
 * Carries one invoice reference, with a nullable id, code, name and value, between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

data class PaymentHistoryInvoiceReference(
        var id: Int? = null,
        var code: String? = null,
        var name: Name? = null,
        var value: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readParcelable(Name::class.java.classLoader),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(code)
        parcel.writeParcelable(name, flags)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryInvoiceReference> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryInvoiceReference {
            return PaymentHistoryInvoiceReference(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryInvoiceReference?> {
            return arrayOfNulls(size)
        }
    }
}
