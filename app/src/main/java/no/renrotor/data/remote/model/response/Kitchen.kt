/*
 * Holds a kitchen record that Gson fills from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. The images list is written as a presence flag, then a count, then
 * each Image in its own parcel form.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Kitchen(
    var id: Int = 0,
    var status: String? = null,
    @SerializedName("building_id")
    var buildingId: Int = 0,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("time_threshold")
    var timeThreshold: Int = 0,
    @SerializedName("charge_percent")
    var chargePercent: Int = 0,
    var images: List<Image>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(status)
        out.writeInt(buildingId)
        out.writeString(createdAt)
        out.writeInt(timeThreshold)
        out.writeInt(chargePercent)
        // A null list writes only the 0 flag, so it comes back as null. An empty list writes 1 and
        // then size 0, so it comes back as an empty list.
        if (images == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1)
            out.writeInt(images!!.size)
            images!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Kitchen> {
        override fun createFromParcel(parcel: Parcel): Kitchen {

            val id = parcel.readInt()
            val status = parcel.readString()
            val buildingId = parcel.readInt()
            val createdAt = parcel.readString()
            val timeThreshold = parcel.readInt()
            val chargePercent = parcel.readInt()

            // This mirrors the writer: for example, flag 1 and size 2 lead to two Image reads,
            // each of which must consume exactly what Image wrote.
            val images: ArrayList<Image>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayImages = ArrayList<Image>(size)
                repeat(size) {
                    arrayImages.add(Image.CREATOR.createFromParcel(parcel))
                }
                arrayImages
            }

            return Kitchen(id, status, buildingId, createdAt, timeThreshold, chargePercent, images)
        }

        override fun newArray(size: Int): Array<Kitchen?> {
            return arrayOfNulls(size)
        }
    }
}
