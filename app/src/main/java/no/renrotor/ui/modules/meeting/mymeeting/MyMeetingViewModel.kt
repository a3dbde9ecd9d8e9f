/*
 * Paged list view model for the user's meeting room bookings. callApi requests pages of 10
 * "meeting_room_book" entries with status COMPLETED or BOOKED, ordered by booked_for, and passes
 * the total, a first-page flag and the rows back to the base class. It also holds the hasButton
 * flag from the fragment arguments and forwards row clicks to a listener the fragment registers.
 */
package no.renrotor.ui.modules.meeting.mymeeting

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.base.interfaces.OnItemClickListener

class MyMeetingViewModel @Inject constructor(val meetingRestService: MeetingRestService, userManager: UserManager) : BaseListDataViewModel<PaymentHistory, MyMeetingAdapter>(userManager) {

    /**
     * Copied into isButtonVisible in initAdapter, so it must be set before the adapter is
     * initialised to take effect.
     */
    private var hasButton: Boolean = false
    private var onItemClickListener: OnItemClickListener<PaymentHistory>? = null


    override fun initAdapter(adapter: MyMeetingAdapter) {
        super.initAdapter(adapter)
        isButtonVisible.value = hasButton
    }

    override fun callApi(page: Int, onCallApiDone: BaseListDataViewModel.OnCallApiDone<PaymentHistory>) {
        val orderByColumn = "booked_for"
        // page == 1 tells the base class that this response is the first page.
        execute(true, meetingRestService.getMyMeetingRooms(page, 10, "meeting_room_book", listOf("COMPLETED", "BOOKED"), true, orderByColumn),
                { response ->
                    onCallApiDone.onDone(response.total, page == 1, response.data)
                })
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // The flag is read only when arguments exist and a user session has started; otherwise it
        // stays false.
        if (bundle != null && userManager.isUserSessionStarted) {
            hasButton = bundle.getBoolean("yes_no_extra", false)
        }
    }

    override fun onItemClick(view: View, paymentHistory: PaymentHistory) {
        // If no listener has been registered yet, the click is ignored.
        onItemClickListener?.onItemClick(view, paymentHistory)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<PaymentHistory>) {
        this.onItemClickListener = onItemClickListener
    }
}
