/*
 * Carries a kiosk record with its status, building id, name and images, parsed by Gson and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in the same order. Each image is nested inline in Image's own parcel format.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Kiosk(
    var id: Int? = null,
    var status: String? = null,
    @SerializedName("building_id")
    var buildingId: Int? = null,
    var name: String? = null,
    var images: List<Image>? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(status)
            buildingId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(name)
            // Images are written as flag 1, then the count, then each image's fields. Two images
            // give 1, 2 and then two image records, while a null list writes only 0.
            images?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { image ->
                    image.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kiosk> {
        override fun createFromParcel(parcel: Parcel): Kiosk {
            return parcel.run {
                // Reads the presence flag first and reads the value only when the flag is nonzero,
                // mirroring writeToParcel.
                val id = let { if(readInt() == 0) { null } else readInt() }
                val status = readString()
                val buildingId = let { if(readInt() == 0) { null } else readInt() }
                val name = readString()
                val images = let { if(readInt() == 0) { null } else {
                    val listCount = readInt()
                    val list = arrayListOf <Image>()

                    // Reads exactly listCount images through Image.CREATOR, taking each nested
                    // image in the order it was written.
                    for(i in 0 until listCount) {
                        list.add(Image.CREATOR.run { createFromParcel(parcel) })
                    }
                    list
                }
                }
                Kiosk(id, status,buildingId , name,images)

            }
        }

        override fun newArray(size: Int): Array<Kiosk?> {
            return arrayOfNulls(size)
        }
    }
}
