/*
 * Carries name, email, phone and business name as a Gson request body. It can be built empty, from
 * a User, or from a name and office, and it moves between Android components as a Parcelable.
 */
package no.renrotor.data.remote.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.data.realm.models.User

class PersonalDetails : Parcelable {
    @SerializedName("full_name")
    var name: String? = null
    var email: String? = null
    var phone: String? = null

    @SerializedName("business_name")
    var office: String? = null

    constructor()

    constructor(user: User?) {
        // A null user leaves every field null.
        if (user == null) {
            return
        }
        // A blank full name becomes null instead of an empty string. The office is never taken
        // from the user.
        this.name = if (user.fullName.isEmpty()) null else user.fullName
        this.email = user.email
        // A missing or empty primary phone number gives null.
        this.phone = user.primaryPhone?.number.takeIf { !it.isNullOrEmpty() }
    }

    constructor(name: String?, office: String?) {
        this.name = name
        this.office = office
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or the values get
     * mixed up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.email)
        dest.writeString(this.phone)
        dest.writeString(this.office)
    }

    protected constructor(`in`: Parcel) {
        this.name = `in`.readString()
        this.email = `in`.readString()
        this.phone = `in`.readString()
        this.office = `in`.readString()
    }

    companion object CREATOR : Parcelable.Creator<PersonalDetails> {
        override fun createFromParcel(parcel: Parcel): PersonalDetails {
            return PersonalDetails(parcel)
        }

        override fun newArray(size: Int): Array<PersonalDetails?> {
            return arrayOfNulls(size)
        }
    }
}
