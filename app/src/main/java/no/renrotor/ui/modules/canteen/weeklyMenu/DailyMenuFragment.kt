/*
 * Shows one pager page: the canteen menus of the day at the index given in its arguments, taken
 * from the activity-scoped WeeklyCanteensMenuViewModel. It observes the whole menu list and either
 * fills DailyMenuAdapter or shows the empty text. A row click becomes navigation to the matching
 * canteen.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.databinding.FragmentDailyMenuBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

@AndroidEntryPoint
class DailyMenuFragment : Hilt_DailyMenuFragment() {

    /**
     * Activity scope lets every page share one ViewModel and one menu list.
     */
    private val weeklyViewModel: WeeklyCanteensMenuViewModel by activityViewModels()
    private val dailyMenuPosition: Int by lazy {
        // Falls back to the first day when no argument was set.
        arguments?.getInt("daily_menu") ?: 0
    }

    lateinit var adapter: DailyMenuAdapter

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDailyMenuBinding {
        return FragmentDailyMenuBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the clicked id up in canteenList; when no canteen matches, or the list is null,
        // the click does nothing.
        adapter = DailyMenuAdapter() { id ->
            weeklyViewModel.canteenList?.firstOrNull { it.id == id }?.let { canteen ->
                weeklyViewModel.navigatorHelper.navigateToCanteenOptionsActivity(
                    canteen,
                    -1
                )
            }
        }
        binding.dailyMenuList.adapter = adapter
        weeklyViewModel.menuList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && !it[dailyMenuPosition].menus.isNullOrEmpty()) {
                // The day's date string is read with the pattern yyyy-MM-dd; this is set before
                // submitList so that newly bound rows see it.
                adapter.isCurrentDay = DateTimeUtils.isToday(it[dailyMenuPosition].date, "yyyy-MM-dd")
                adapter.submitList(it[dailyMenuPosition].menus)
                binding.emptyText.hide()
                binding.dailyMenuList.show()
                binding.warningMessage.show()
            } else {
                // The warning message is not hidden here, so it keeps whatever state an earlier
                // update left.
                binding.emptyText.show()
                binding.dailyMenuList.hide()
            }
        }
    }
}
