/*
 * Loads one booked meeting-room order by id and exposes its state to the screen through LiveData.
 * On first creation the id comes from a deep link or the "id" argument, then fetchBookedRoomDetail
 * stores the order in paymentHistory, which nearly every other member reads. Its success handler
 * chains a cancellation-details fetch and, when the room is not available for booking and the
 * order is not cancelled, a conference-meals message fetch. Cancellation picks an endpoint by
 * payment type, and the order button either opens an existing meals child order or starts a new
 * meals checkout built from this order.
 */
package no.renrotor.ui.modules.meeting.booked

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.request.OrderStatusChangeData
import no.renrotor.data.remote.model.request.PersonalDetails
import no.renrotor.data.remote.model.response.ActiveDoorKey
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.CancellationDetailsResponse
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.service.GlobalSettingsRestService
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class BookedMeetingRoomDetailViewModel
@Inject constructor(
    userManager: UserManager,
    private val meetingRestService: MeetingRestService,
    val hamburgerRestService: HamburgerRestService,
    val paymentRestService: PaymentRestService,
    val globalSettingsRestService: GlobalSettingsRestService
) : BaseViewModel(userManager) {

    // Id of the booked order; it stays 0 until onFirsTimeUiCreate sets it, so
    // fetchBookedRoomDetail must run after that.
    private var paymentHistoryId: Int = 0
    var paymentHistory = MutableLiveData<PaymentHistory>()
    var paymentHistoryConferenceMeals = MutableLiveData<PaymentHistory>()
    var conferenceMealsAvailable = MutableLiveData<Boolean>()
    var conferenceMealsMessage = MutableLiveData<String>()
    // Set only by a successful cancelOrder; a plain field that is not observed.
    var isMeetingCancelledByUser: Boolean = false
    var shouldManageCanceledUiVisibility = MutableLiveData<Boolean>()
    var shouldShowReminderDialog = MutableLiveData<Boolean>()
    var meetingCheckoutData: MeetingCheckoutData = MeetingCheckoutData()
    var cancellationDetails = MutableLiveData<CancellationDetailsResponse>()
    var isConferenceMealsBlockExpandable = MutableLiveData(false)
    var activeDoorKey = MutableLiveData<ActiveDoorKey>()

    override fun onFirsTimeUiCreate(arguments: Bundle?) {
        // Without a deep link the arguments must be non-null and carry an "id" int.
        paymentHistoryId = if (Utils.isDeepLinkRequest(arguments)) {
            Utils.getDeeplinkID(arguments)
        } else {
            arguments!!.getInt("id")
        }
        fetchBookedRoomDetail(false)

        //To show GDPR privacy info activity if required.
        if (shouldShowGdprPolicy(arguments)) {
            navigatorHelper.navigateToGdprPolicyActivity()
        }
        // If no module is named CONFERENCE_MEALS, conferenceMealsAvailable keeps no value; if
        // several are, the last one posted wins.
        userManager.buildingModules?.modules?.forEach {
            if (it.name == BuildingModuleType.CONFERENCE_MEALS) {
                conferenceMealsAvailable.postValue(it.isEnabled)
            }
        }
    }

    fun fetchBookedRoomDetail(isFromAmend: Boolean) {
        execute(true,
                meetingRestService.getBookedRoomDetail(paymentHistoryId),
                {
                    // The door key is read only from the first item; a null key leaves
                    // activeDoorKey unchanged.
                    if (!CollectionUtils.isEmptyList(it.items)) {
                        val doorKey = it.items?.get(0)?.detail?.doorKey
                        doorKey?.let { key ->
                            activeDoorKey.postValue(key)
                        }
                    }
                    // Assigned synchronously with value rather than postValue, because the calls
                    // below read paymentHistory.value and must see this order.
                    paymentHistory.value = it
                    fetchCancellationDetails()
                    if (isNotAvailableForBooking() && !isCancelled) {
                        fetchConferenceMealsMessage()
                    }

                    // The reminder is shown only when refreshing after an amendment and the order
                    // already has a child meals order.
                    if (paymentHistory.value?.childOrderId != null && isFromAmend) {
                        shouldShowReminderDialog.postValue(true)
                    }
                }
        )
    }

    private fun isPaidByInvoice(): Boolean {
        // True only when the payment method equals "invoice" ignoring case, so "INVOICE" also
        // counts.
        if (paymentHistory.value != null && paymentHistory.value?.payment != null && paymentHistory.value?.payment?.paymentMethod != null && paymentHistory.value?.payment?.paymentMethod.equals("invoice", ignoreCase = true)) {
            return true
        }
        return false
    }

    fun isNotAvailableForBooking(): Boolean {
        // A null anywhere along the chain counts as available, returning false.
        return paymentHistory.value?.items?.firstOrNull()?.detail?.notAvailableForBooking == true
    }

    fun cancelOrder() {
        val id = slotID
        // With no booked slot slotID is 0 and nothing is cancelled.
        if (id == 0) return

        // Invoice or free orders are cancelled by slot id through the meeting service; all others
        // change the order status by paymentHistoryId. In both branches the status is changed on
        // the existing object without emitting a new value, so the UI is told through
        // shouldManageCanceledUiVisibility.
        if (isPaidByInvoice() || isFreeMeetingRoom()) {
            execute(true,
                    meetingRestService.cancelBookedRoom(id),
                    {
                        paymentHistory.value?.status = "CANCELLED"
                        isMeetingCancelledByUser = true
                        shouldManageCanceledUiVisibility.postValue(true)
                    }
            )
        } else {
            execute(true,
                    paymentRestService.changeOrderStatus(paymentHistoryId, OrderStatusChangeData("CANCELLED")),
                    {
                        paymentHistory.value?.status = "CANCELLED"
                        isMeetingCancelledByUser = true
                        shouldManageCanceledUiVisibility.postValue(true)
                    },
                    {

                    }
            )
        }
    }

    private val slotID: Int
        get() {
            var id = 0
            // Uses the id of the first booked slot only.
            if (paymentHistory.value != null && !(CollectionUtils.isEmptyList(paymentHistory.value?.bookedSlots))) {
                id = paymentHistory.value?.bookedSlots?.get(0)?.id!!
            }
            return id
        }

    fun onOrderButtonClick() {
        // An existing meals child order is opened instead of starting a new one.
        if (paymentHistory.value?.childOrderId != null) {
            getConferenceMealsOrder()
        } else {
            // Replaces meetingCheckoutData with a fresh snapshot of the order; missing counts and
            // ids default to 0 and missing slots to an empty list.
            meetingCheckoutData = MeetingCheckoutData().apply {
                this.attendees = paymentHistory.value?.attendeesCount ?: 0
                this.startDate = paymentHistory.value?.bookedFor
                this.timeSlots = paymentHistory.value?.bookedSlots?.toMutableList()
                        ?: ArrayList()
                this.personalDetails = PersonalDetails(userManager.user)
                this.meetingRoomId = paymentHistory.value?.orderTypeId ?: 0
                this.meetingRoomName = paymentHistory.value?.items?.firstOrNull()?.title
                this.kitchen = paymentHistory.value?.items?.firstOrNull()?.detail?.kitchen
            }
            navigatorHelper.navigateToConferenceMealsStartActivity(meetingCheckoutData.kitchen, meetingCheckoutData, true, paymentHistory.value?.id ?: 0)
        }
    }

    fun getConferenceMealsOrder() {
        // A missing child order id falls back to 0.
        execute(true,
                hamburgerRestService.getConferenceMealsOrder(paymentHistory.value?.childOrderId
                        ?: 0),
                {
                    paymentHistoryConferenceMeals.postValue(it)
                    navigatorHelper.navigatePaymentDetail(it.payment?.id ?: 0)
                }
        )
    }

    private fun fetchCancellationDetails() {
        // Uses the orderId of the first item, or 0 when there is none; success also makes the UI
        // recompute its cancel state.
        execute(true,
                paymentRestService.getOrderCancellationDetails(paymentHistory.value?.items?.firstOrNull()?.orderId
                        ?: 0),
                {
                    cancellationDetails.postValue(it)
                    shouldManageCanceledUiVisibility.postValue(true)
                }
        )
    }

    private fun fetchConferenceMealsMessage() {
        execute(false,
                globalSettingsRestService.getMeetingRoomConfiguration("msg_rent_space_info", 0, paymentHistory.value?.items?.firstOrNull()?.itemId
                        ?: 0, "meeting_rooms"),
                {
                    // Takes the first entry whose key is "msg_rent_space_info"; a missing or empty
                    // message leaves conferenceMealsMessage unchanged, yet the block still becomes
                    // expandable.
                    val message = it.data.filter {
                        it.key == "msg_rent_space_info"
                    }.firstOrNull()?.value

                    if (message != null && !TextUtils.isEmpty(message)) {
                        conferenceMealsMessage.postValue(message!!)
                    }

                    isConferenceMealsBlockExpandable.postValue(true)
                }
        )
    }

    val isCancelled: Boolean get() = paymentHistory.value?.status.equals("CANCELLED", ignoreCase = true)
    // "COMPLETED" orders count as booked as well.
    private val isBooked: Boolean get() = paymentHistory.value?.status.equals("BOOKED", ignoreCase = true) || paymentHistory.value?.status.equals("COMPLETED", ignoreCase = true)
    // Exact comparison with 0.0; a null total is not free.
    fun isFreeMeetingRoom(): Boolean = paymentHistory.value?.grandTotal == 0.0

    // Invoice orders can be cancelled until the meeting time has passed, other orders only until
    // it starts; an unknown time (null) blocks cancelling.
    fun shouldAllowCancel(): Boolean = if (paymentHistory.value?.payment?.paymentMethod.equals("invoice", true))
        isBooked && (paymentHistory.value?.isMeetingTimePassed() == false)
    else
        isBooked && (paymentHistory.value?.isMeetingTimeStarted() == false)

    // For example a paid, booked, not yet started order with threshold 24 returns true, while a
    // null threshold becomes 0 and returns false.
    fun shouldShowCancelMessage(): Boolean = !isFreeMeetingRoom() && shouldAllowCancel() && (paymentHistory.value?.getTimeThreshold() ?: 0) > 0

}
