/*
 * Supplies its FragmentContainerActivity base with a toolbar container binding, a
 * MyMeetingFragment built with false, and a toolbar title from a string resource.
 */
package no.renrotor.ui.modules.meeting

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.databinding.ContainerWithToolbarBinding
import no.renrotor.navigation.Navigator
import no.renrotor.ui.modules.meeting.mymeeting.MyMeetingFragment

/**
 * The user's booked meeting rooms on a screen of their own, outside the meetings tabs.
 */
@AndroidEntryPoint
class BookedMeetingRoomActivity : Hilt_BookedMeetingRoomActivity() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Each call creates a new fragment instance rather than reusing one.
     */
    override fun getFragment(): Fragment = MyMeetingFragment.newInstance(false)

    override fun setupViewBinding(inflater: LayoutInflater): ContainerWithToolbarBinding =
        ContainerWithToolbarBinding.inflate(inflater)

    /**
     * The title comes from resources, so it follows the app's current locale.
     */
    override fun getToolbarTitle(): String = getString(R.string.txt_rent_space_tab_second)
}
