/*
 * Groups the canteen menus offered for one date with the ids of the preorder already made, as
 * mapped from JSON by Gson; isExpanded is UI state kept out of serialization by Exclude. Its
 * methods ask DateTimeUtils about the date and the canteen deadlines.
 */
package no.renrotor.data.remote.model.response.canteen

import android.text.format.DateUtils

import com.google.gson.annotations.SerializedName

import no.renrotor.data.remote.gson.Exclude
import no.renrotor.libs.utils.DateTimeUtils

data class PreorderCanteensByDate(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("preorder_canteen_id")
    var preorderCanteenId: Int? = null,
    @SerializedName("preorder_id")
    var preorderId: Int? = null,
    @SerializedName("canteens")
    var canteens: List<PreorderCanteenMenuItem>? = null,
    @Exclude var isExpanded: Boolean = false
) {

    /**
     * Computed once on first access, so a later change to date leaves weekNumber unchanged.
     */
    val weekNumber: Int by lazy { DateTimeUtils.getWeekNumberForDate(date) }

    /**
     * True only when a preorder exists, the date is today, and the deadline of the canteen
     * matching preorderCanteenId has passed. This check uses a pattern with seconds, unlike the
     * other deadline checks.
     */
    fun isActivePreorder() = preorderCanteenId != null && isTodayPreorder() &&
            DateTimeUtils.isDeadLinePassed(
                canteens?.firstOrNull { it.canteenId == preorderCanteenId }?.preorderDeadline ?: "",
                "yyyy-MM-dd HH:mm:ss"
            )

    fun isTodayPreorder() = DateUtils.isToday(DateTimeUtils.parseWithPattern(date, "yyyy-MM-dd"))

    fun isPreordered() = preorderCanteenId != null

    /**
     * Applies the same per-canteen tests as isPreorderAvailable; a null canteen list yields false.
     */
    fun canBePreordered() = canteens?.any { canteen ->
        !DateTimeUtils.isDeadLinePassed(
            canteen.preorderDeadline,
            "yyyy-MM-dd HH:mm"
        ) && canteen.isClosed == false && (canteen.dishes?.size ?: 0) > 0
    } ?: false

    /**
     * A null canteen list yields false, but an empty list yields true because all over no elements
     * is true.
     */
    fun noneDishesPublished() = canteens?.all { canteen ->
        canteen.dishes.isNullOrEmpty()
    } ?: false

}
