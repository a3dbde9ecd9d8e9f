/*
 * Hosts a two-tab pager of meeting-room lists: the first tab holds a MeetingFragment, the second a
 * MyMeetingFragment created with false. onCreate inflates the binding, links the tabs to the
 * pager, and only then adds the pages and sets the adapter. TabLayout fills its tabs from the
 * adapter once it is set. A listener in each direction keeps swipes and tab taps in step. Back
 * from the second page returns to the first, while back from the first logs a cancellation event
 * and closes the screen.
 */
package no.renrotor.ui.modules.meeting

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.databinding.ActivityMeetingsBinding
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.ui.modules.meeting.available.MeetingFragment
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment

@AndroidEntryPoint
class MeetingsActivity : Hilt_MeetingsActivity() {

   lateinit var binding: ActivityMeetingsBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Built at construction against the activity's fragment manager. Pages are added only in
     * setupViewPager, so tab order follows the order of the addFragment calls.
     */
    val adapter: MeetingPagerAdapter = MeetingPagerAdapter(supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters here: setupTabLayout links the tabs to a pager that has no adapter yet,
        // and setupViewPager then adds the pages and assigns the adapter.
        initViews()
        setupTabLayout()
        setupViewPager()
    }

    private fun setupViewPager() {
        setToolbarTitle(resources.getString(R.string.title_meeting_rooms))
        adapter.addFragment(MeetingFragment.newInstance(), resources.getString(R.string.txt_rent_space_tab_first))
        adapter.addFragment(MyMeetingFragment.newInstance(false),resources.getString(R.string.txt_rent_space_tab_second))
        binding.tabLayoutMeetings.setBackgroundColor(buildingStylesManager.getColorPrimary())
        binding.viewPagerMeetings.adapter = adapter

        // Moves the tab indicator as the user swipes. The tab-selected listener below does the
        // reverse and sets the page when a tab is tapped.
        binding.viewPagerMeetings.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutMeetings))
        binding.tabLayoutMeetings.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPagerMeetings.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupTabLayout() {
        binding.tabLayoutMeetings.setupWithViewPager(binding.viewPagerMeetings)
    }

    override fun canBack(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // Index 1 is the second tab added. Backing out of it returns to the first tab with
        // animation instead of leaving the screen.
        if (binding.viewPagerMeetings.currentItem == 1) {
            binding.viewPagerMeetings.setCurrentItem(0, true)
        } else {
            // Leaving from the first tab counts as abandoning the flow, so the event is sent with
            // the default parameters before the activity finishes.
            val analyticsParameters = AppAnalytics.getDefaultEventParameters(userManager, localeManager)
            AppAnalytics.sendAnalyticsEvent(
                firebaseAnalytics,
                "rent_spaces_cancelled",
                analyticsParameters
            )
            super.onBackPressed()
        }
    }
}
