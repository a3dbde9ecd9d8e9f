/*
 * Shows the home screen: a two-column grid of up to six menu tiles and a door-keys button. Each
 * tile click is routed by a numeric code to an event bus post, a navigator call or a category grid
 * screen. The door-keys button is shown when a key is valid right now. Those keys are requested in
 * onResume, and only for users with a started, non-guest session. The meeting room tile asks the
 * view model for the user's rooms, and the observer set up in onActivityCreated opens the meetings
 * screen when rooms arrive.
 */
package no.renrotor.ui.modules.dashboard

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.constants.CategoryType
import no.renrotor.data.model.CategoryBundle
import no.renrotor.databinding.FragmentDashboardBinding
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.libs.rx.functions.PlainAction
import no.renrotor.libs.utils.CircleMenuUtil
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.ui.widgets.circleMenu.dashboard.DashboardCircleMenuAdapter

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    override fun getViewModelClass(): Class<DashboardViewModel> = DashboardViewModel::class.java


    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(inflater, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The emitted value is not used. Any emission sends the analytics event and opens the
        // meetings activity.
        viewModel.myMeetingRooms.observe(viewLifecycleOwner) {
            viewModel.sendAnalyticsEvent("rent_spaces_tab_opened")
            navigatorHelper.navigateMeetingsActivity()
        }
    }

    /**
     * Both location permissions go to the permission check for tile code 10 before the QuadaRix
     * screen can open.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityContext: Context? = activity

        // take(6) keeps at most the first six tiles. A shorter list shows all of its tiles.
        val list = CircleMenuUtil.getDashboardCircleMenu(activityContext, viewModel.userManager).take(6)

        val rv = view.findViewById<RecyclerView>(R.id.recyclerView)

        // Use view.post to ensure the view has been laid out
        rv?.post {
            rv.layoutManager = GridLayoutManager(context, 2)
            // rv.height is read here, after layout, and passed to the adapter. The lambda receives
            // a tile code; codes 1 to 7 and 10 are handled, and any other code does nothing.
            rv.adapter = DashboardCircleMenuAdapter(list, { position ->
                when (position) {
                    1 -> EventBus.post(AppEvent.CanteenClick)
                    2 -> EventBus.post(AppEvent.KioskClick)
                    3 -> EventBus.post(AppEvent.ConferenceMealClick)
                    4 -> navigatorHelper.navigateToTicketListActivity()
                    5 -> onMeetingRoomClick()
                    // The navigation is wrapped in a PlainAction and passed with both permissions,
                    // which are spread from the array by *.
                    10 -> runWithPermissionCheck(
                        PlainAction {
                            navigatorHelper.navigateToQuadaRixActivity()
                        }, *permissions
                    )
                    // News and local services open the same category grid screen, each with its
                    // own title, type, cover and empty-list message. Only news sends an analytics
                    // event, and it does so after navigating.
                    6 -> {
                        val categoryItem = CategoryBundle(
                            getString(R.string.title_news),
                            CategoryType.NEWS.type,
                            CategoryType.NEWS.cover,
                            getString(R.string.txt_no_news_message)
                        )
                        navigatorHelper.navigateToCategoryGridActivity(categoryItem)
                        viewModel.sendAnalyticsEvent("news_tab_opened")
                    }
                    7 -> {
                        val categoryItem = CategoryBundle(
                            getString(R.string.title_local_services),
                            CategoryType.LOCAL_SERVICES.type,
                            CategoryType.LOCAL_SERVICES.cover,
                            getString(R.string.txt_no_local_services_message)
                        )
                        navigatorHelper.navigateToCategoryGridActivity(categoryItem)
                    }
                }
            }, rv.height, buildingStylesManager.getColorPrimary())
        }

        binding.activeDoorKeysBtn.setOnClickListener {
            // The current value is passed as it stands, so it is null if no keys have loaded yet.
            navigatorHelper.navigateToDoorKeysActivity(viewModel.activeDoorKeysInfo.value)
        }

        // The tint uses the building's accent color, read once when the view is created.
        binding.activeDoorKeysBtn.backgroundTintList =
            ColorStateList.valueOf(buildingStylesManager.getColorAccent())

        viewModel.activeDoorKeysInfo.observe(viewLifecycleOwner) { info ->
            info?.doorKeys?.let { keys ->
                val selectedKey = keys.firstOrNull {
                    DateTimeUtils.isCurrentTimeInRange(
                        "yyyy-MM-dd HH:mm:ss",
                        it.validFrom,
                        it.validTo
                    )
                }
                // The button shows if at least one key is valid now, and is removed from layout
                // otherwise.
                if (selectedKey != null) {
                    binding.activeDoorKeysBtn.visibility = View.VISIBLE
                } else {
                    binding.activeDoorKeysBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Keys are refreshed on every resume, but only for a started session that is not a
        // registered guest. Otherwise no request is made and the button keeps its current
        // visibility.
        if (viewModel.userManager.isUserSessionStarted && !viewModel.userManager.isRegisteredGuestSession) {
            viewModel.getActiveRoomKeys()
        }
    }

    private fun onMeetingRoomClick() {
        // With a session, the rooms are loaded, and the observer in onActivityCreated handles the
        // result.
        if (viewModel.userManager.isUserSessionStarted)
            viewModel.getMyMeetingRooms()
        else {
            // no user session: show the meeting room category instead
            val meetingRoomItem = CategoryBundle(
                getString(R.string.txt_make_booking),
                CategoryType.MEETING_ROOM.type,
                CategoryType.MEETING_ROOM.cover,
                getString(R.string.txt_no_meeting_room_available)
            )
            navigatorHelper.navigateToCategoryGridActivity(meetingRoomItem)
        }

    }
}
