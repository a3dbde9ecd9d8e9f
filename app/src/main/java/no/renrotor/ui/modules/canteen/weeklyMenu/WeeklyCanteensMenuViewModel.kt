/*
 * Loads the weekly menu for all canteens and turns it into an ordered list of DailyMenu entries
 * for the activity. onFirsTimeUiCreate reads the canteen list from the bundle, starts the fetch
 * and logs an analytics event. The response callback posts the week number and then the day list
 * through LiveData. The activity observes these to set its title and build its pager. Monday to
 * Friday are always present, with placeholders for missing days, while weekend days appear only
 * when they have menus.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.response.Canteen
import no.renrotor.data.remote.model.response.canteen.DailyMenu
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.DayOfWeek
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class WeeklyCanteensMenuViewModel @Inject constructor(
    private val mService: CanteenRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    /**
     * Empty when the response is null; otherwise 5, 6 or 7 entries, starting with Monday.
     */
    val menuList: MutableLiveData<List<DailyMenu>> = MutableLiveData()

    var canteenList: List<Canteen>? = null

    val weekNumberValue: MutableLiveData<Int> = MutableLiveData()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // Stays null when the bundle or the key is absent.
        canteenList = bundle?.getParcelableArrayList("weekly_menu_canteen_list")
        fetchWeeklyMenu()
        AppAnalytics.sendCanteenViewEvent(firebaseAnalytics, "canteen_menu_for_all_opened", -1)
    }


    private fun fetchWeeklyMenu() {
        // The lambda receives the parsed response, which may be null. A null response leaves the
        // list empty.
        execute(true, mService.getAllCanteensWeeklyMenuList(), {
            val weeklyDailyMenuList = mutableListOf<DailyMenu>()
            it?.apply {
                // postValue lets the callback publish from any thread. The week is converted to
                // Int for the title string.
                week?.let { weekNumber -> weekNumberValue.postValue(weekNumber.toInt()) }
                // Each weekday uses the server entry tagged via addFlags. If that entry is
                // missing, a placeholder is added that holds only the day and a notInThePast value
                // from isDayOfWeekAfterCurrentDay. This keeps Monday to Friday at indices 0 to 4.
                weeklyDailyMenuList.add(
                    monday?.apply {
                        addFlags(DayOfWeek.MONDAY)
                    } ?: DailyMenu(
                        dayOfWeek = DayOfWeek.MONDAY,
                        notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.MONDAY.getIndex())
                    )
                )

                weeklyDailyMenuList.add(
                    tuesday?.apply {
                        addFlags(DayOfWeek.TUESDAY)
                    } ?: DailyMenu(
                        dayOfWeek = DayOfWeek.TUESDAY,
                        notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.TUESDAY.getIndex())
                    )
                )

                weeklyDailyMenuList.add(
                    wednesday?.apply {
                        addFlags(DayOfWeek.WEDNESDAY)
                    } ?: DailyMenu(
                        dayOfWeek = DayOfWeek.WEDNESDAY,
                        notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.WEDNESDAY.getIndex())
                    )
                )

                weeklyDailyMenuList.add(
                    thursday?.apply {
                        addFlags(DayOfWeek.THURSDAY)
                    } ?: DailyMenu(
                        dayOfWeek = DayOfWeek.THURSDAY,
                        notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.THURSDAY.getIndex())
                    )
                )

                weeklyDailyMenuList.add(
                    friday?.apply {
                        addFlags(DayOfWeek.FRIDAY)
                    } ?: DailyMenu(
                        dayOfWeek = DayOfWeek.FRIDAY,
                        notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.FRIDAY.getIndex())
                    )
                )

                // Saturday is added when it has menus. If it has none but Sunday does, an empty
                // Saturday is inserted so Sunday keeps index 6. When neither has menus, nothing is
                // added here.
                when {
                    !saturday?.menus.isNullOrEmpty() -> {
                        // add saturday menu
                        saturday?.apply { addFlags(DayOfWeek.SATURDAY) }
                            ?.let { saturdayMenu -> weeklyDailyMenuList.add(saturdayMenu) }
                    }
                    !sunday?.menus.isNullOrEmpty() -> {
                        // add an empty saturday entry when only sunday has a menu
                        weeklyDailyMenuList.add(
                            DailyMenu(
                                dayOfWeek = DayOfWeek.SATURDAY,
                                notInThePast = DateTimeUtils.isDayOfWeekAfterCurrentDay(DayOfWeek.SATURDAY.getIndex())
                            )
                        )
                    }
                }
                // Example: menus only on Sunday give Monday to Friday, a placeholder Saturday and
                // Sunday, which is 7 entries. Menus only on Saturday give 6 entries.
                if (!sunday?.menus.isNullOrEmpty()) {
                    // add sunday menu
                    sunday?.apply {
                        addFlags(DayOfWeek.SUNDAY)
                    }?.let { sundayMenu -> weeklyDailyMenuList.add(sundayMenu) }
                }
            }

            // Posted even when empty, which makes the activity show its empty text.
            menuList.postValue(weeklyDailyMenuList)
        })
    }


}
