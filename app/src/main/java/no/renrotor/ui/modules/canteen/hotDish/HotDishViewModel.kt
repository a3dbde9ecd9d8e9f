/*
 * Builds the list of daily hot-dish menus for the selected canteen's week. On first UI creation it
 * starts one weekly-menu request and logs an analytics event; the request's callback filters the
 * seven days of the response into menuList and publishes the week number in weekNumberValue. Both
 * values are set with postValue, so observers receive them on the main thread whatever thread the
 * callback runs on.
 */
package no.renrotor.ui.modules.canteen.hotDish

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import no.renrotor.data.remote.model.response.canteen.CanteenWeeklyMenuResponse
import no.renrotor.data.remote.model.response.canteen.DailyMenu
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.DayOfWeek
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class HotDishViewModel @Inject constructor(
    val canteenRestService: CanteenRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {
    /**
     * Holds the kept days in Monday-to-Sunday order; it is empty when the response is null or no
     * day qualifies.
     */
    val menuList: MutableLiveData<List<DailyMenu>> =
        MutableLiveData<List<DailyMenu>>()
    val weekNumberValue: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * The request is started before the analytics event is sent, and each reads the selected
     * canteen id from Utils on its own.
     */
    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        fetchWeeklyMenu()
        AppAnalytics.sendCanteenViewEvent(firebaseAnalytics,
            "canteen_menu_opened",
            Utils.getSelectedCanteenId()
        )
    }

    /**
     * Loads the weekly menu for Utils.getSelectedCanteenId().
     */
    private fun fetchWeeklyMenu() {
        execute(
            true,
            canteenRestService.getWeeklyMenuListForCanteen(Utils.getSelectedCanteenId()),
            { response: CanteenWeeklyMenuResponse? ->
                val weekMenuList: MutableList<DailyMenu> = ArrayList()
                // One Calendar snapshot is taken so every day is checked against the same current
                // moment.
                val currentDateCal = Calendar.getInstance()
                // A null response skips all day checks, yet the empty list is still posted below,
                // so observers always get a value.
                if (response != null) {
                    // Only posted when the response carries a week; weekNumberValue keeps it
                    // for later observers.
                    response.week?.let { weekNumberValue.postValue(it) }

                    // Each of the seven blocks keeps a day only if it is present,
                    // isDayOfWeekAfterCurrentDay accepts its yyyy-MM-dd date against the snapshot,
                    // and it has at least one menu. A kept day gets dayOfWeek set on the response
                    // object itself, which WeeklyMenuAdapter falls back on when the date is empty.
                    // Example: Monday with menus, Tuesday null and Wednesday with an empty menus
                    // list give [Monday], provided Monday's date passes.
                    var menu = response.monday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.MONDAY
                        weekMenuList.add(menu)
                    }
                    // The blocks run in weekday order and each appends, so the list order is fixed
                    // by this sequence and not by the dates.
                    menu = response.tuesday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.TUESDAY
                        weekMenuList.add(menu)
                    }
                    menu = response.wednesday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.WEDNESDAY
                        weekMenuList.add(menu)
                    }
                    menu = response.thursday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.THURSDAY
                        weekMenuList.add(menu)
                    }
                    menu = response.friday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.FRIDAY
                        weekMenuList.add(menu)
                    }
                    menu = response.saturday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.SATURDAY
                        weekMenuList.add(menu)
                    }
                    menu = response.sunday
                    if (menu != null && DateTimeUtils.isDayOfWeekAfterCurrentDay(
                            menu.date,
                            "yyyy-MM-dd",
                            currentDateCal
                        ) && !menu.menus.isNullOrEmpty()
                    ) {
                        menu.dayOfWeek = DayOfWeek.SUNDAY
                        weekMenuList.add(menu)
                    }
                }
                // Posted even when empty, replacing any earlier list held by menuList.
                menuList.postValue(weekMenuList)
            }
        )
    }
}
