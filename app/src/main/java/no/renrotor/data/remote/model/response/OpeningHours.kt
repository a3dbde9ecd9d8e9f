/*
 * Holds a list of OpeningHour entries from the opening_hours key, finds the entry for a given day,
 * sorts the list, and parcels it. The lookup scans from the end, so when several entries match the
 * same day, the last one in the list wins. Call sortOpeningHours first so that the entry with the
 * latest year ends up last.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

class OpeningHours() : Parcelable {
    @SerializedName("opening_hours")
    private var openingHours: List<OpeningHour?>? = null

    fun getOpeningHourForSelectedDay(calendar: Calendar): OpeningHour? {
        if (openingHours == null) {
            return null
        }
        // The iterator starts past the last element and walks backwards. If the entries at index 0
        // and 2 both match, the one at index 2 is returned.
        val listIterator = openingHours!!.listIterator(openingHours!!.size)
        while (listIterator.hasPrevious()) {
            val openingHour = listIterator.previous()
            if (openingHour != null && openingHour.isSameDay(calendar)) {
                return openingHour
            }
        }
        return null
    }

    fun sortOpeningHours() {
        // Entries without a year on both sides are ordered by month, otherwise by year
        Collections.sort<OpeningHour?>(openingHours) { openingHour, openingHour2 ->
            if (openingHour!!.year == null) {

                if (openingHour2!!.year == null) {
                    return@sort compareInteger(openingHour.month, openingHour2.month)
                }
             }
            // Reached when either entry has a year. compareInteger puts a null year first, so an
            // entry without a year sorts before one with a year.
            return@sort compareInteger(openingHour.year, openingHour2!!.year)
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeList(openingHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : this() {
        openingHours = ArrayList()
        // readList adds to an existing list, so a fresh mutable ArrayList has to be created before
        // it is called.
        parcel.readList(openingHours as ArrayList<OpeningHour?>, OpeningHour::class.java.classLoader)
    }

    companion object {
        private const val LOG_TAG = "OPENING_TIME_VALIDATION"

        const val TYPE_DELIVER = "deliver_hour"
        const val TYPE_OPENING = "opening_hour"

        /**
         * Orders nulls first: two nulls give 0, null against a value gives -1, and a value against
         * null gives 1.
         */
        private fun compareInteger(num1: Int?, num2: Int?): Int {
            return if (num1 != null && num2 != null) num1.compareTo(num2) else if (num1 == null && num2 == null) 0 else if (num1 == null) -1 else 1
        }

        const val RESOURCE_KITCHENS = "kitchens"
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = object : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(parcel: Parcel): OpeningHours {
                return OpeningHours(parcel)
            }

            override fun newArray(i: Int): Array<OpeningHours?> {
                return arrayOfNulls(i)
            }
        }
    }
}
