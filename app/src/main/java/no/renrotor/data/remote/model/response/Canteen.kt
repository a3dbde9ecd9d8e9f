/*
 * Models a canteen parsed from JSON and passed between Android components as a Parcel. The private
 * Parcel constructor and writeToParcel must handle the same six fields in the same order. Images
 * and sensors travel as typed lists through Image.CREATOR and CanteenSensor.CREATOR. The logo
 * comes from the first image, and the people counter is shown only when there are sensors.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.libs.utils.CollectionUtils

/**
 * This class represents single Canteen
 */
class Canteen() : Parcelable {

    @JvmField
    var id = 0
    @JvmField
    var name: String? = null
    var images: List<Image>? = null

    // sensors for people counter
    var sensors: List<CanteenSensor>? = null
    var description: String? = null

    @SerializedName("order_type")
    var orderType: String? = null

    /**
     * Returns null when CollectionUtils reports images as empty, and otherwise returns the first
     * image's url.
     */
    val canteenLogo: String? get() = if (CollectionUtils.isEmptyList(images)) null else images!![0].url

    fun shouldShowPeopleCounter(): Boolean = !CollectionUtils.isEmptyList(sensors)

    private constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        images = parcel.createTypedArrayList(Image.CREATOR)
        sensors = parcel.createTypedArrayList(CanteenSensor.CREATOR)
        description = parcel.readString()
        orderType = parcel.readString()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeTypedList(images)
        dest.writeTypedList(sensors)
        dest.writeString(description)
        dest.writeString(orderType)
    }

    companion object CREATOR : Parcelable.Creator<Canteen> {
        override fun createFromParcel(parcel: Parcel): Canteen {
            return Canteen(parcel)
        }

        override fun newArray(size: Int): Array<Canteen?> {
            return arrayOfNulls(size)
        }
    }
}
