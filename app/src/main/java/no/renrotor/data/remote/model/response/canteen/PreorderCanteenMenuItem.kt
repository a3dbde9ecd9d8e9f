/*
 * Describes one canteen's preorder menu for a day: id, name, deadline text, closed state and
 * dishes, mapped from JSON by Gson and passed between Android components as a Parcelable.
 * isPreorderAvailable decides whether ordering is open from the closed state, the deadline checked
 * through DateTimeUtils, and the dish list. The parcel layout is id, name, deadline, closed,
 * dishes. Each Dish is written by its own writeToParcel and read back through Dish.CREATOR, so the
 * dish layout nests inside this one.
 */
package no.renrotor.data.remote.model.response.canteen

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.libs.utils.DateTimeUtils

data class PreorderCanteenMenuItem(
    @SerializedName("id")
    var canteenId: Int? = null,
    @SerializedName("name")
    var canteenName: String? = null,
    @SerializedName("preorder_deadline")
    var preorderDeadline: String? = null,
    @SerializedName("is_closed")
    var isClosed: Boolean? = null,
    @SerializedName("dishes")
    var dishes: List<Dish>? = null,
) : Parcelable {

    /**
     * All three conditions must hold: isClosed must be exactly false, the deadline must not have
     * passed under "yyyy-MM-dd HH:mm", and there must be at least one dish. A null isClosed
     * therefore makes this false even with an open deadline and dishes.
     */
    fun isPreorderAvailable(): Boolean =
        isClosed == false && !DateTimeUtils.isDeadLinePassed(preorderDeadline, "yyyy-MM-dd HH:mm") && dishes.isNullOrEmpty().not()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreorderCanteenMenuItem> = object : Parcelable.Creator<PreorderCanteenMenuItem> {
            // Mirrors the write order field for field. The Boolean is rebuilt from its stored int
            // as value != 0, so 1 reads back true and 0 reads back false.
            override fun createFromParcel(source: Parcel): PreorderCanteenMenuItem = PreorderCanteenMenuItem(
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                source.readInt().let { if (it == 0) null else ArrayList<Dish>().apply { repeat(source.readInt()) { add(Dish.CREATOR.createFromParcel(source)) } } }
            )

            override fun newArray(size: Int): Array<PreorderCanteenMenuItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val canteenId = canteenId
        if (canteenId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(canteenId)
        }
        parcel.writeString(canteenName)
        parcel.writeString(preorderDeadline)
        val isClosed = isClosed
        if (isClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after its presence flag, giving three parcel states:
            // flag 0 for null, or flag 1 followed by 1 or 0.
            parcel.writeInt(if (isClosed) 1 else 0)
        }
        val dishes = dishes
        if (dishes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dishes.size)
            // Each dish writes its own allergen list inline, so the dishes must be read back in
            // order, one at a time, through Dish.CREATOR.
            dishes.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
