/*
 * Gives the ViewPager2 one DailyMenuFragment per day in menuList, passing only the page index.
 * Each page reads its day from the shared ViewModel, so menuList here only sets the page count.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import no.renrotor.data.remote.model.response.canteen.DailyMenu

class DailyMenuPagerAdapter(
    fragmentActivity: FragmentActivity, val menuList: List<DailyMenu>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = menuList.size

    override fun createFragment(position: Int): Fragment {
        val dailyMenuFragment = DailyMenuFragment()
        val bundle = Bundle()
        // Kept in arguments so that a recreated fragment still knows its day.
        bundle.putInt("daily_menu", position)
        dailyMenuFragment.arguments = bundle
        return dailyMenuFragment
    }
}
