/*
 * Realm-stored user record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. Writing to a parcel and reading back go through writeToParcel and the Parcel
 * constructor, which must handle the same fields in the same order; firstTime is not among them.
 * Equality and hashing use the capitalized full name, phone, employee number and image, and the
 * name getters build display strings from the name fields.
 */
package no.renrotor.data.realm.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import no.renrotor.data.remote.model.response.Phone
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.capitalizeWords

open class User() : RealmObject(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one must be
     * mirrored in the other, or every later field gets the wrong value.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        firstName = parcel.readString()
        lastName = parcel.readString()
        middleName = parcel.readString()
        email = parcel.readString()
        primaryPhone = parcel.readParcelable(Phone::class.java.classLoader)
        image = parcel.readString()
        role = parcel.readString()
        employeeNumber = parcel.readString()
    }

    @PrimaryKey
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("middle_name")
    var middleName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_time")
    var firstTime: Boolean = false

    @SerializedName("primary_phone")
    var primaryPhone: Phone? = null

    @SerializedName("image_url")
    var image: String? = null

    var role: String? = null

    @SerializedName("employee_number")
    var employeeNumber: String? = null

    constructor(firstName: String?,
                lastName: String?) : this() {
        this.firstName = firstName
        this.lastName = lastName
    }

    /**
     * Ignores id, email, role, middle name and firstTime, and compares the capitalizeWords form of
     * the full name, so users differing only in those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val user = other as? User
        return Utils.equals(user?.capitalizedFullName, capitalizedFullName) &&
                user?.primaryPhone == primaryPhone &&
                Utils.equals(user?.employeeNumber, employeeNumber) &&
                Utils.equals(user?.image, image)
    }

    /**
     * Hashes the same four values that equals compares, so equal users get equal hashes.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(capitalizedFullName, primaryPhone, employeeNumber, image)
    }

    /**
     * Empty unless both first and last name are non-null; for example firstName "Ola" with
     * lastName null gives "".
     */
    val fullName: String
        get() {
            return if (firstName != null && lastName != null) return "$firstName $lastName".trim { it <= ' ' } else ""
        }

    /**
     * Tolerates null parts: first null, middle empty and last "Nordmann" gives " Nordmann", which
     * the trim reduces to "Nordmann".
     */
    val fullNameWithMiddleName: String
        get() {
            var fullName = "${firstName ?: ""} "
            if (!TextUtils.isEmpty(middleName)) fullName += "$middleName "
            return "$fullName${lastName ?: ""}".trim { it <= ' ' }
        }

    val capitalizedFullName: String
        get() = fullName.capitalizeWords()

    val isNameEmpty: Boolean
        get() = TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)
    val isAnyNameEmpty: Boolean
        get() = TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(middleName)
        dest.writeString(email)
        dest.writeParcelable(primaryPhone, flags)
        dest.writeString(image)
        dest.writeString(role)
        dest.writeString(employeeNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Round-trips orig through a fresh Parcel into the Parcel constructor, which it finds by
     * reflection. It returns null when orig's class lacks that constructor or the result is not a
     * User. orig must not be null.
     */
    fun <T : Parcelable?> copy(orig: T): User? {
        val p = Parcel.obtain()
        orig!!.writeToParcel(p, 0)
        p.setDataPosition(0)
        return try {
            val clazz = orig.javaClass
            val ctor = clazz.getDeclaredConstructor(Parcel::class.java)
            ctor.newInstance(p) as User
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            p.recycle()
        }
    }
}
