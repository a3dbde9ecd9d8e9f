/*
 * Holds one canteen dish with its allergen labels, filled by Gson from the JSON keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must agree on one field
 * order: id, name, position, then the allergen list. The list is written as a count followed by
 * each label through FoodAllergenLabel's own parcel code.
 */
package no.renrotor.data.remote.model.response.canteen

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.data.remote.model.response.FoodAllergenLabel

data class Dish(
    var id: Int? = null,
    var name: String? = null,
    var position: Int? = null,
    @SerializedName("food_allergen_labels")
    var foodAllergenLabels: List<FoodAllergenLabel>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dish> = object : Parcelable.Creator<Dish> {
            // Reads in exactly the order writeToParcel wrote, because a mismatch shifts every
            // later read. Each `let` consumes the flag first and reads a value only if the flag is
            // nonzero. For example, flag 1 then 7 gives id 7, while flag 0 gives null and reads
            // nothing more.
            override fun createFromParcel(source: Parcel): Dish = Dish(
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else ArrayList<FoodAllergenLabel>().apply { repeat(source.readInt()) { add(FoodAllergenLabel.CREATOR.createFromParcel(source)) } } }
            )

            override fun newArray(size: Int): Array<Dish?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        val foodAllergenLabels = foodAllergenLabels
        if (foodAllergenLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the labels so that createFromParcel can repeat exactly that
            // many label reads; an empty list writes 1, then 0, and reads back as an empty list.
            parcel.writeInt(foodAllergenLabels.size)
            foodAllergenLabels.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
