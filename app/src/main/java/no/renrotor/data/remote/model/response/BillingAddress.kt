package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Billing address information.
 *
 * @property company company name.
 * @property city city name.
 * @property state state name, "n/a" by default.
 * @property zip zip code.
 * @property countryCode country code.
 * @property paymentId payment method id.
 */
class BillingAddress() : Parcelable {
    var company: String? = null
    var city: String? = null
    /**
     * Gson uses the no-arg constructor, so a response without this key keeps "n/a".
     */
    var state = "n/a"
    @SerializedName("zip_code") var zip: String? = null
    @SerializedName("country_code") var countryCode: String? = null
    @SerializedName("payment_method_id") var paymentId: Int = 0

    protected constructor(parcel: Parcel) : this() {
        state = "n/a"
        company = parcel.readString()
        city = parcel.readString()
        // Keeps state non-null: a null read back becomes "n/a".
        state = parcel.readString() ?: "n/a"
        zip = parcel.readString()
        countryCode = parcel.readString()
        paymentId = parcel.readInt()
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; changing one side alone
     * scrambles the restored fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(countryCode)
        dest.writeInt(paymentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field this named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

}
