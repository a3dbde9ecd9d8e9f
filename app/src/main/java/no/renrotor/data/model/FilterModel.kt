/*
 * Represents one selectable filter option with an id, a display value, an optional indicator and
 * an optional key, and passes it through a Parcel. filterValue builds the shown label, adding the
 * indicator in parentheses when one is present. The three constructors set different optional
 * fields, while the Parcel form writes and reads all five fields in one fixed order.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class FilterModel : Parcelable {
    @JvmField
    var id = 0
    var isSelected = false
    var value: String = ""
    var indicator: String? = null
    val filterValue: String
        get() = if (TextUtils.isEmpty(indicator)) {
            value
        } else "$value ($indicator)"

    constructor(id: Int, isSelected: Boolean, value: String) {
        this.id = id
        this.isSelected = isSelected
        this.value = value
    }

    constructor(id: Int, isSelected: Boolean, value: String, indicator: String?) {
        this.id = id
        this.isSelected = isSelected
        this.value = value
        this.indicator = indicator
    }

    @JvmField
    var key: String? = null

    /**
     * The leading Boolean keeps this signature distinct from the indicator constructor, which
     * otherwise takes the same (Int, Boolean, String, String?) types.
     */
    constructor(isSelected: Boolean, id: Int, value: String, key: String?) {
        this.id = id
        this.isSelected = isSelected
        this.value = value
        this.key = key
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, including indicator and key
     * even when they are null.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        isSelected = `in`.readByte().toInt() != 0
        value = `in`.readString().toString()
        indicator = `in`.readString()
        key = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
        dest.writeString(value)
        dest.writeString(indicator)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(`in`: Parcel): FilterModel {
            return FilterModel(`in`)
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
