/*
 * Gson model of one day's dated menus; callers fill the dayOfWeek and notInThePast flags
 * afterwards through either addFlags overload.
 */
package no.renrotor.data.remote.model.response.canteen

import com.google.gson.annotations.SerializedName
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.DayOfWeek
import java.util.Calendar

data class DailyMenu(
    @SerializedName("date")
    var date: String? = null,
    var menus: List<CanteenMenuItem>? = null,
    var dayOfWeek: DayOfWeek? = DayOfWeek.UNKNOWN,
    var notInThePast: Boolean? = true
) {

    /**
     * Computes notInThePast by parsing date as yyyy-MM-dd against the current calendar, so the
     * result depends on when this runs.
     */
    fun addFlags(dayOfWeek: DayOfWeek) {
        this.notInThePast =
            DateTimeUtils.isDayOfWeekAfterCurrentDay(
                date,
                "yyyy-MM-dd",
                Calendar.getInstance()
            )
        this.dayOfWeek = dayOfWeek
    }

    /**
     * Sets both flags from the caller without reading date.
     */
    fun addFlags(dayOfWeek: DayOfWeek, isDayNotInThePast: Boolean) {
        this.notInThePast = isDayNotInThePast
        this.dayOfWeek = dayOfWeek
    }
}
