/*
 * Holds one allergen label that Gson fills from the JSON fields id, localized_title and
 * translation, and lets Android pass it between components as a Parcel, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FoodAllergenLabel : Parcelable {
    @SerializedName("id")
    var id = 0

    @SerializedName("localized_title")
    var localizedTitle: String? = null

    @SerializedName("translation")
    var translations: List<Translation>? = null

    /**
     * Reads in the same order writeToParcel writes: id, then localizedTitle, then the translation
     * list.
     */
    constructor(source: Parcel) {
        id = source.readInt()
        localizedTitle = source.readString()
        // When a null list was written, createTypedArrayList returns null, so a missing
        // translations list stays null after the round trip.
        translations = source.createTypedArrayList(Translation.CREATOR)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(localizedTitle)
        // Each Translation is written through its own writeToParcel, and Translation.CREATOR reads
        // it back.
        dest.writeTypedList(translations)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodAllergenLabel> = object : Parcelable.Creator<FoodAllergenLabel> {
            override fun createFromParcel(parcel: Parcel): FoodAllergenLabel {
                return FoodAllergenLabel(parcel)
            }

            override fun newArray(size: Int): Array<FoodAllergenLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
