/*
 * Models a service offer that Gson fills from JSON and that moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel read and write the same fields in one fixed
 * order, so a field added to one must be added to the other at the same position. The price
 * helpers format totalPrice for display through the localization utilities. imageUrl takes the
 * first entry of images, and vatPercentage takes the first entry of vat.
 */
package no.renrotor.data.remote.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.data.realm.models.Media
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.PriceUtils
import no.renrotor.libs.utils.convertToLocalizedPrice
import no.renrotor.ui.modules.services.ServiceType

class Service(): Parcelable {
    @JvmField
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image_url")
    var localServiceImageUrl: String? = null

    @SerializedName("logo_url")
    var logoUrl: String? = null

    var images: List<Media> = ArrayList()

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("service_category_id")
    var serviceCategoryId: Int = 0

    @SerializedName("service_type_id")
    var serviceTypeId: Int = 0

    var unit: String? = null

    var count: Int = 0

    @JvmField
    var vat: List<Vat>? = null

    @SerializedName("type")
    var type: ServiceType? = null

    @JvmField
    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    @JvmField
    @SerializedName("vat_amount")
    var vatAmount: Double = 0.0

    @JvmField
    @SerializedName("is_favourite")
    var isFavourite: Boolean = false

    @JvmField
    @SerializedName("kiosk_id")
    var kioskId: Int = 0

    @SerializedName("website")
    var website: String? = null

    var phone: String? = null

    var status: Int? = null

    private val currency: String = "kr"

    fun getPriceWithTax(context: Context): String? =
        context.convertToLocalizedPrice(totalPrice, false, true)


    /**
     * Joins the localized totalPrice with the per-unit text for unit, both formatted for the given
     * locale.
     */
    fun getPriceWithTaxAndUnit(locale: String?): String? =
        CurrencyUtils.getLocalizedPriceWithUnit(locale, totalPrice, false) + PriceUtils.getLocalizedPerUnit(locale, unit)


    /**
     * Uses only the first media entry. An empty list gives null, and so does a null first element
     * or a null image on it.
     */
    val imageUrl: String?
        get() = if (images.isEmpty()) null else images[0]?.image

    /**
     * Takes the rate of the first Vat entry and ignores the others, so a vat list whose single
     * entry has value 25.0 gives 25.0. When CollectionUtils reports the list empty, the result is
     * 0.0.
     */
    val vatPercentage: Double
        get() = if (CollectionUtils.isEmptyList(vat)) 0.0 else vat!![0].value



    /**
     * Rebuilds a Service from a Parcel written by writeToParcel, and fields not read here keep
     * their declared defaults. A type string that matches no ServiceType constant makes valueOf
     * throw.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        description = parcel.readString()
        localServiceImageUrl = parcel.readString()
        logoUrl = parcel.readString()
        // Because images is non-null, a null typed list read from the parcel becomes an empty
        // list.
        images = parcel.createTypedArrayList(Media.CREATOR) ?: emptyList()
        price = parcel.readDouble()
        serviceCategoryId = parcel.readInt()
        serviceTypeId = parcel.readInt()
        unit = parcel.readString()
        count = parcel.readInt()
        vat = parcel.createTypedArrayList(Vat.CREATOR)
        // This reads the enum name written by writeToParcel. A null string leaves type null.
        type = parcel.readString()?.let { ServiceType.valueOf(it) }
        totalPrice = parcel.readDouble()
        vatAmount = parcel.readDouble()
        // The Boolean travels as one byte: 1 for true and 0 for false.
        isFavourite = parcel.readByte() != 0.toByte()
        kioskId = parcel.readInt()
    }


    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(localServiceImageUrl)
        dest.writeString(logoUrl)
        dest.writeTypedList(images)
        dest.writeDouble(price)
        dest.writeInt(serviceCategoryId)
        dest.writeInt(serviceTypeId)
        dest.writeString(unit)
        dest.writeInt(count)
        dest.writeTypedList(vat)
        // A null type is written as a null string.
        dest.writeString(type?.name)
        dest.writeDouble(totalPrice)
        dest.writeDouble(vatAmount)
        dest.writeByte((if (isFavourite) 1 else 0).toByte())
        dest.writeInt(kioskId)
    }

}
