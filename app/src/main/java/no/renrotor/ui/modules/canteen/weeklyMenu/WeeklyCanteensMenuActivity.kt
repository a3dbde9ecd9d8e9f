/*
 * Shows the week's canteen menus as a ViewPager2 with a linked strip of day tabs. onCreate
 * observes the view model. A null or empty day list shows the empty text. Otherwise initAdapter
 * builds the pager, opens it on today's page and links the tabs through TabLayoutMediator. Tabs
 * for days whose notInThePast is not true are disabled and greyed out. Tab listeners underline the
 * selected day's label, and every label text comes from getDayOfWeekName.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.canteen.DailyMenu
import no.renrotor.databinding.ActivityWeeklyMenuCanteensLayoutBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.underLine

@AndroidEntryPoint
class WeeklyCanteensMenuActivity :
    Hilt_WeeklyCanteensMenuActivity() {

    private lateinit var dailyMenuPagerAdapter: DailyMenuPagerAdapter
    /**
     * Index of the last day whose notInThePast is false, or -1 when there is none. The tab at this
     * index redirects the selection to the following tab.
     */
    private var latestPastPosition = 0

    /**
     * Set inside the mediator callback, so today's label is underlined only on the first configure
     * pass that reaches it.
     */
    var isTabSelected: Boolean = false

    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityWeeklyMenuCanteensLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarIcon(R.drawable.ic_arrow_left_white_bold)
        setToolbarTitle("")
        // Runs on every posted list, and each non-empty list rebuilds the adapter, the mediator
        // and the tab listener.
        viewModel.menuList.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyText.visibility = View.GONE
                initAdapter(it)
            }
        }

        viewModel.weekNumberValue.observe(this) {
            setToolbarTitle(getString(R.string.txt_menu_week, it))
        }
    }

    private fun initAdapter(menuList: List<DailyMenu>) {
        dailyMenuPagerAdapter = DailyMenuPagerAdapter(this, menuList)
        // Example: Monday to Wednesday are past and Thursday and Friday are not. lastOrNull finds
        // Wednesday, and lastIndexOf returns 2. With no past day, lastOrNull is null and the
        // result is -1.
        latestPastPosition = menuList.lastIndexOf(menuList.lastOrNull { it.notInThePast == false })
        val viewPager = binding.viewPager
        viewPager.adapter = dailyMenuPagerAdapter
        // Is -1 when today is not in the list, for example on a Sunday that has no Sunday entry.
        val correctPagePosition = menuList.indexOfFirst {
            it.dayOfWeek?.getIndex() == DateTimeUtils.getCurrentDayOfWeek()
        }
        // Waits for the pager's first pre-draw so the jump happens after layout. Passing false
        // skips the scroll animation.
        binding.viewPager.doOnPreDraw {
            binding.viewPager.setCurrentItem(correctPagePosition, false)
        }
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab, position ->
            tab.setCustomView(R.layout.tab_item)

            tab.customView?.findViewById<TextView>(R.id.text)?.let { textView ->
                val correctDayOfWeekIndex = menuList.indexOfFirst {
                    it.dayOfWeek?.getIndex() == DateTimeUtils.getCurrentDayOfWeek()
                }
                // Only today's tab is underlined, and only while isTabSelected is still false.
                // Later passes draw it plain.
                textView.text = if (position == correctDayOfWeekIndex && !isTabSelected) {
                    isTabSelected = true
                    (
                        getDayOfWeekName(
                            menuList[position].date,
                            menuList.size,
                            menuList[position].dayOfWeek?.getIndex()
                        )
                    ).underLine()
                } else {
                    getDayOfWeekName(
                        menuList[position].date,
                        menuList.size,
                        menuList[position].dayOfWeek?.getIndex()
                    )
                }
                // Every label first gets the selected color. Past days are recolored below.
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.menu_item_color_selected
                    )
                )
            }
            // A null notInThePast counts as past, so that tab is disabled too.
            if (menuList[position].notInThePast == true) {
                tab.view.isEnabled = true
                tab.view.isClickable = true
            } else {
                tab.view.isEnabled = false
                tab.view.isClickable = false
                tab.customView?.findViewById<TextView>(R.id.text)?.let { textView ->
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context, R.color.menu_item_color_unselected
                        )
                    )
                }
            }
        }
        tabLayoutMediator.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Disabled tabs cannot be tapped, but the pager can still bring the last past day
                // into selection. That selection is bounced to the next tab, and posting it lets
                // the current selection dispatch finish first.
                if (tab?.position == latestPastPosition) {
                    binding.tabLayout.post {
                        binding.tabLayout.getTabAt(latestPastPosition + 1)?.select()
                    }
                } else {
                    // Reads from the view model's current list. An empty date makes
                    // getDayOfWeekName fall back to the day index.
                    tab?.customView?.findViewById<TextView>(R.id.text)
                        ?.let { editText ->
                            editText.text = (
                                getDayOfWeekName(
                                    viewModel.menuList.value?.get(tab.position)?.date ?: "",
                                    menuList.size,
                                    (viewModel.menuList.value?.get(tab.position))?.dayOfWeek?.getIndex()
                                )
                            ).underLine()
                        }
                }
            }

            // Restores the plain label so that only the selected tab stays underlined.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.text)
                    ?.let { editText ->
                        editText.text =
                            getDayOfWeekName(
                                viewModel.menuList.value?.get(tab.position)?.date,
                                menuList.size,
                                viewModel.menuList.value?.get(tab.position)?.dayOfWeek?.getIndex()
                            )
                    }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Child 0 of the ViewPager2 is its inner scrolling view. Single-finger events go to the
        // activity's onTouchEvent, and its result decides whether they are consumed. Multi-finger
        // events return true, so the pager never handles them.
        binding.viewPager.getChildAt(0).setOnTouchListener { _, event ->
            if (event?.pointerCount == 1)
                super@WeeklyCanteensMenuActivity.onTouchEvent(event)
            else
                true
        }
    }

    /**
     * Uses the yyyy-MM-dd date when one is present. Otherwise it names the day by index, using 0
     * when the index is also missing. daysCount is the list size (5 to 7) and is passed straight
     * through to DateTimeUtils.
     */
    private fun getDayOfWeekName(
        dateString: String?,
        daysCount: Int,
        dayOfWeekIndex: Int?
    ): String {
        return if (!dateString.isNullOrEmpty()) {
            DateTimeUtils.getDayOfWeekNameFromDateString(
                this,
                dateString,
                "yyyy-MM-dd",
                daysCount
            )
        } else DateTimeUtils.getDayOfWeekNameFromIndex(this, dayOfWeekIndex ?: 0, daysCount)
    }

    override fun canBack(): Boolean = true
}
