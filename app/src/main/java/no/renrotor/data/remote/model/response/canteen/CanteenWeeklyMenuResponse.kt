/*
 * Gson model of one week's menus: a week number plus one nullable DailyMenu per weekday, each read
 * from a JSON key that is the capitalised English day name.
 */
package no.renrotor.data.remote.model.response.canteen

import com.google.gson.annotations.SerializedName

/**
 * A weekday with no JSON key stays null.
 */
data class CanteenWeeklyMenuResponse(
    var week: Int? = null,
    @SerializedName("Monday")
    var monday: DailyMenu? = null,
    @SerializedName("Tuesday")
    var tuesday: DailyMenu? = null,
    @SerializedName("Wednesday")
    var wednesday: DailyMenu? = null,
    @SerializedName("Thursday")
    var thursday: DailyMenu? = null,
    @SerializedName("Friday")
    var friday: DailyMenu? = null,
    @SerializedName("Saturday")
    var saturday: DailyMenu? = null,
    @SerializedName("Sunday")
    var sunday: DailyMenu? = null
)
