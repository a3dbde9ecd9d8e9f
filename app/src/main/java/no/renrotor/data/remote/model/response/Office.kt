/*
 * Office record that Gson builds from JSON, Realm stores by its id primary key, and Android passes
 * between components as a Parcelable. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: id, name, the flag byte, then the nested role. The role is kept only
 * in memory and in parcels, so an Office loaded from Realm has a null role.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Realm needs a no-argument constructor and an open class so it can create and subclass its
 * objects.
 */
open class Office() : RealmObject(), Parcelable {
    @PrimaryKey
    var id: Int = 0
    var name: String? = null
    @SerializedName(value = "isset_visma_customer")
    var isSetVismaCustomer: Boolean = false
    @SerializedName(value ="maps_indoor_role")
    @Ignore
    var quadaRixRoleId: QuadaRixRole? = null

    constructor(id: Int) : this() {
        this.id = id
    }

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isSetVismaCustomer = parcel.readByte() != 0.toByte()
        quadaRixRoleId = parcel.readParcelable(QuadaRixRole::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeByte(if (isSetVismaCustomer) 1 else 0)
        parcel.writeParcelable(quadaRixRoleId, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Office> = object : Parcelable.Creator<Office> {
            override fun createFromParcel(parcel: Parcel): Office {
                return Office(parcel)
            }

            override fun newArray(size: Int): Array<Office?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The role parcels only its id string, and CREATOR reads that string back into a new instance.
     */
    data class QuadaRixRole( var id: String? = null): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuadaRixRole> {
            override fun createFromParcel(parcel: Parcel): QuadaRixRole {
                return QuadaRixRole(parcel.readString())
            }

            override fun newArray(size: Int): Array<QuadaRixRole?> {
                return arrayOfNulls(size)
            }
        }
    }
}
