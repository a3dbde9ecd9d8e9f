/*
 * Models a payment method from JSON that can also be sent through a Parcel. Equality and hashing
 * look only at name, so entries that differ only in id, default flag or translations count as the
 * same method. Nullable fields are parcelled with a leading 0/1 presence flag. createFromParcel
 * reads the fields back in the same order writeToParcel writes them.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Objects

data class PaymentMethod(
    var id: Int = 0,
    var name: String? = null,
    @SerializedName(value = "is_default")
    var isDefault: Boolean? = false,
    var translation: List<Translation>? = null,
) : Parcelable {

    /**
     * Builds a method from a name alone. Here isDefault is null, not false as in the primary
     * constructor.
     */
    constructor(name: String) : this(id = 0, name = name, isDefault = null, translation = null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentMethod

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {

            // Kotlin evaluates arguments in source order, so the reads follow the write order: id,
            // name, isDefault, translation.
            override fun createFromParcel(parcel: Parcel) = PaymentMethod(
                id = parcel.readInt(),
                name = parcel.readString(),
                isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                translation = if (parcel.readInt() == 0) null
                else mutableListOf<Translation>().apply {
                    repeat(parcel.readInt()) { add(Translation.CREATOR.createFromParcel(parcel)) }
                }
            )

            override fun newArray(i: Int) = arrayOfNulls<PaymentMethod>(i)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        isDefault.also {
            // A present flag takes two ints and an absent one takes one. True is written as 1, 1,
            // false as 1, 0, and null as a single 0.
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        translation.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The size goes before the entries so the reader's repeat knows how many
                // Translation objects to build.
                dest.writeInt(it.size)
                it.forEach { t -> t.writeToParcel(dest, flags) }
            }
        }
    }
}
