/*
 * ViewModel for amending an existing meeting-room booking. On first UI creation it fills its
 * LiveData from the booking in the bundle, then loads room categories and matching rooms. Checking
 * availability moves the button to CONFIRM and reprices the booking; repricing may load or hide
 * invoice references. updateBooking sends the edited values and publishes the returned booking for
 * navigation. The request-building methods read the date, time and capacity LiveData through the
 * convert helpers, so those values must be set before any request is made.
 */
package no.renrotor.ui.modules.meeting.amend

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import no.renrotor.App
import no.renrotor.R
import no.renrotor.data.realm.models.RoomCategory
import no.renrotor.data.remote.model.request.AmendBookingRequest
import no.renrotor.data.remote.model.request.BookingDetailsRequest
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.InvoiceReferenceResponse
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.data.remote.model.response.PaymentHistoryInvoiceReference
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class AmendBookingViewModel @Inject constructor(val categoryRestService: CategoryRestService,
                                                val meetingRestService: MeetingRestService,
                                                val paymentRestService: PaymentRestService,
                                                userManager: UserManager)
    : BaseViewModel(userManager){
    /**
     * Failed availability, price and update calls all set DISABLED; a successful availability
     * check sets CONFIRM.
     */
    enum class ButtonState {
        DISABLED, CHECK, CONFIRM
    }

    /**
     * These fields are typed as read-only LiveData but hold MutableLiveData; the setters below
     * cast back to write. If a field is reassigned to a different LiveData type, its setter throws
     * ClassCastException.
     */
    var capacityLiveData: LiveData<Int> = MutableLiveData<Int>()
    var dateLiveData: LiveData<Long> = MutableLiveData<Long>()
    var startTimeLiveData: LiveData<Long> = MutableLiveData<Long>()
    var endTimeLiveData: LiveData<Long> = MutableLiveData<Long>()
    var priceLiveData: LiveData<Double> = MutableLiveData<Double>()
    var categoryLiveData: LiveData<RoomCategory> = MutableLiveData<RoomCategory>()
    var roomLiveData: LiveData<MeetingRoom> = MutableLiveData<MeetingRoom>()
    var isRefreshRoomListLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()
    var shouldUpdateCancellationPolicyLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()
    var shouldNavigateToBookingDetailsLiveData: LiveData<PaymentHistory> = MutableLiveData<PaymentHistory>()
    var buttonStateLiveData: LiveData<ButtonState> = MutableLiveData<ButtonState>()

    /**
     * fetchCategories fills this list, with a synthetic "All" entry at index 0.
     */
    var categoryList: MutableList<RoomCategory> = ArrayList()
    var roomList: MutableList<MeetingRoom> = ArrayList()
    var referencesList:MutableList<InvoiceReference> = ArrayList()
    /**
     * getReferencesList sets both flags to true once references arrive; updatePrice sets
     * visibility to false when the new price is zero.
     */
    var referencesReceived = MutableLiveData<Boolean>()
    var referencesListVisibility = MutableLiveData<Boolean>()

    /**
     * Set in onFirsTimeUiCreate and read for its id by fetchRooms, checkAvailability and
     * updateBooking, so it must be initialised before any of those run.
     */
    lateinit var paymentHistory: PaymentHistory
    lateinit var cancellationDeadline: Date
    var paymentReferencesList: List<PaymentHistoryInvoiceReference>? = null
    /**
     * Filled only by setFormattedTimeThreshold and setFormattedChargePercent; reading either
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var currentRoomTimeThreshold: String
    lateinit var currentRoomChargePercent: String
    /**
     * Sent unchanged as the references part of the amend request.
     */
    var invoiceReferenceRequestList: List<InvoiceReferenceRequest>? = null

   /**
    * The date, times and capacity are set before fetchRooms runs, because fetchRooms formats them
    * into its query.
    */
   override fun onFirsTimeUiCreate(bundle: Bundle?) {
        if (bundle != null) {
            // If the bundle has no parcelable under this key, an empty PaymentHistory is used.
            paymentHistory = bundle.getParcelable<PaymentHistory>("extra_payment_history") ?: PaymentHistory()
            paymentHistory.payment?.let{
                paymentReferencesList = it.references
            }
            // Invoice references are loaded only for a booking with a non-zero total.
            if(paymentHistory.grandTotal != 0.0){
                getReferencesList(userManager.office?.id.toString(), paymentHistory.id, true)
            }
            // The deadline is stored as epoch milliseconds; if the key is missing, getLong returns
            // 0.
            cancellationDeadline = Date(bundle.getLong("extra_cancellation_deadline"))
            setDate(DateTimeUtils.parseWithPattern(paymentHistory.bookedFor, "yyyy-MM-dd"))
            setSelectedCapacity(paymentHistory.attendeesCount)
            // Only the first booked slot is used, and only its time of day is parsed.
            setStartTime(DateTimeUtils.parseWithPattern(paymentHistory.bookedSlots?.get(0)?.startTime,
                    "HH:mm:ss"))
            setEndTime(DateTimeUtils.parseWithPattern(paymentHistory.bookedSlots?.get(0)?.endTime,
                    "HH:mm:ss"))
            setPrice(paymentHistory.grandTotal)
            setButtonState(ButtonState.DISABLED)

        }
        fetchCategories()
        // An empty category id is passed, and the refresh flag is not raised on this first load.
        fetchRooms("", false)
    }

    /**
     * Replaces roomList with the response. When isRefreshing is true, the refresh flag is raised
     * only after the list is replaced, so observers read the new rooms. A missing capacity is sent
     * as 0.
     */
    fun fetchRooms(categoryId: String, isRefreshing: Boolean) {
        execute(true, meetingRestService
                .getMeetingRooms(convertDateToString("yyyy-MM-dd"), convertStartTimeToString("HH:mm"),
                        convertEndTimeToString("HH:mm"), capacityLiveData.value ?: 0, categoryId, 1,
                        paymentHistory.id, userManager.user?.id?.toInt()?: 0, 0), { roomsResponse ->
                    roomList.clear()
                    roomList.addAll(roomsResponse.data)

                    if(isRefreshing){
                        setIsRefreshingRoomList(true)
                    }
                })
    }

    /**
     * Requests the first page of 20 meeting-room categories and rebuilds categoryList from the
     * response's fourth component.
     */
    private fun fetchCategories(){
        execute(true, categoryRestService.getCategories(CATEGORY_TYPE_MEETING_ROOMS, 1, 20, "1"), {
            categoryResponse ->
            val categories = categoryResponse.component4()
            categoryList.clear()
            // Id 0 stands for the "All" choice ahead of the server categories.
            categoryList.add(0, RoomCategory(0, App.getAppContext().resources.getString(R.string.txt_all)))
            categories.forEach{
                category ->
                categoryList.add(RoomCategory(category.id, category.name))
            }
        })
    }

    /**
     * Uses room id 0 when no room is selected. On success the button becomes CONFIRM and the price
     * is recalculated; on error the button goes back to DISABLED.
     */
    fun checkAvailability(){
        execute(true, meetingRestService.checkRoomAvailability(roomLiveData.value?.id?: 0,
                convertDateToString("yyyy-MM-dd"), convertStartTimeToString("HH:mm"),
                convertEndTimeToString("HH:mm"), capacityLiveData.value?: 0, paymentHistory.id), {
            checkAvailabilityResponse -> setButtonState(ButtonState.CONFIRM)
            updatePrice()
        }, {
            error -> setButtonState(ButtonState.DISABLED)
        })
    }
    fun updatePrice() {

        // Example: 09:30 to 11:15 gives (11-9)*60 + (15-30) = 105 minutes.
        val duration = getDiffForTimeRangeInMinutes(Date(startTimeLiveData.value ?: 0), Date(endTimeLiveData.value ?: 0))
        execute(true, meetingRestService
                .getMeetingRoomPriceByLength(roomLiveData.value?.id?: 0, duration), {
            // The price is compared before setPrice overwrites it. Going from a free booking to a
            // paid one loads the references, and a zero new price hides them.
            priceResponse -> if(priceLiveData.value == 0.0 && priceResponse.totalPrice > 0.0){
                getReferencesList(userManager.office?.id.toString(), paymentHistory.id, true)
            }else if(priceResponse.totalPrice == 0.0){
                referencesListVisibility.value = false
            }
            setPrice(priceResponse.totalPrice)
        }, {
            error ->
            setButtonState(ButtonState.DISABLED)
        })
    }

    /**
     * The slot times are sent with seconds (HH:mm:ss), while the availability and room queries use
     * HH:mm.
     */
    fun updateBooking(){
       val request = AmendBookingRequest(
               roomLiveData.value?.id,
               invoiceReferenceRequestList,
               BookingDetailsRequest(convertDateToString("yyyy-MM-dd"), capacityLiveData.value?: 0, listOf(Hour(convertStartTimeToString("HH:mm:ss"),
               convertEndTimeToString("HH:mm:ss")))))

        execute(true, meetingRestService.updateBooking(paymentHistory.id, request), {
            // The lambda's paymentHistory is the server's updated booking and shadows the field;
            // the field itself is not changed.
            paymentHistory -> setShouldNavigateToBookingDetails(paymentHistory)
        }, {
            setButtonState(ButtonState.DISABLED)
        })


    }

    fun getReferencesList(officeId: String, orderId: Int, isFromAmend: Boolean) {
        // isFromAmend chooses the endpoint keyed by both office and order; otherwise only the
        // office id is used.
        val request: Single<InvoiceReferenceResponse> = if(isFromAmend){
            paymentRestService.getReferenceSettingsForAmend(officeId, orderId)
        }else{
            paymentRestService.getReferenceSettings(officeId)
        }
        execute(true, request, { references ->

            // Without configured references a single default reference is used
            referencesList = if (references.data.isNullOrEmpty()) {
                mutableListOf(InvoiceReference(1))
            } else {
                references.data as MutableList<InvoiceReference>
            }
            // Received is set before visibility, so observers of both see the new referencesList.
            referencesReceived.value = true
            referencesListVisibility.value = true

        })

    }

    fun setDate(date: Long){
        (dateLiveData as MutableLiveData).value = date
    }
    fun setSelectedCapacity(capacity: Int){
        (capacityLiveData as MutableLiveData).value = capacity
    }
    fun setStartTime(startTime: Long){
        (startTimeLiveData as MutableLiveData).value = startTime
    }
    fun setEndTime(endTime: Long){
        (endTimeLiveData as MutableLiveData).value = endTime
    }
    fun setPrice(price: Double){
        (priceLiveData as MutableLiveData).value = price
    }
    fun setSelectedCategory(roomCategory: RoomCategory){
        (categoryLiveData as MutableLiveData).value = roomCategory
    }
    fun setSelectedRoom(meetingRoom: MeetingRoom){
        (roomLiveData as MutableLiveData).value = meetingRoom
    }
    fun setIsRefreshingRoomList(isRefreshing: Boolean){
        (isRefreshRoomListLiveData as MutableLiveData).value = isRefreshing
    }
    fun setShouldUpdateCancellationPolicy(shouldUpdateCancellationPolicy: Boolean){
        (shouldUpdateCancellationPolicyLiveData as MutableLiveData).value = shouldUpdateCancellationPolicy
    }

    fun setButtonState(buttonState: ButtonState){
        (buttonStateLiveData as MutableLiveData).value = buttonState
    }
    fun setShouldNavigateToBookingDetails(shouldNavigateToBookingDetails: PaymentHistory){
        (shouldNavigateToBookingDetailsLiveData as MutableLiveData).value = shouldNavigateToBookingDetails
    }
    /**
     * The three convert helpers format the stored millis without a timezone. A missing value
     * formats as Date(0).
     */
    fun convertDateToString(pattern: String): String{
        return DateTimeUtils.formatDateToStringWithoutTimezone(Date(dateLiveData.value?: 0), pattern)
    }

    fun convertStartTimeToString(pattern: String): String{
        return DateTimeUtils.formatDateToStringWithoutTimezone(Date(startTimeLiveData.value?: 0), pattern)
    }

    fun convertEndTimeToString(pattern: String): String{
        return DateTimeUtils.formatDateToStringWithoutTimezone(Date(endTimeLiveData.value?: 0), pattern)
    }

    /**
     * Appends a percent sign to the value formatted by CurrencyUtils.
     */
    fun setFormattedChargePercent(chargePercentage: Double) {
        currentRoomChargePercent = CurrencyUtils.getVatFromDouble(chargePercentage) + "%"
    }

    fun setFormattedTimeThreshold(timeThreshold: Int) {
        currentRoomTimeThreshold = DateTimeUtils.minutesToHour(timeThreshold)
    }

    /**
     * Combines the localized price with the "includes VAT" text, styled in white.
     */
    fun getTotalPriceWithLocalizedUnit(context: Context, price: Double): CharSequence = StringUtils
            .formatStringWithCustomStyle(
                    CurrencyUtils.getLocalizedPriceWithUnit(context, price, false), context
                    .getString(R.string.txt_includes_vat),
                    Color.WHITE, true)

    /**
     * Compares only hour and minute in the default Calendar timezone, ignoring the date. An end
     * earlier than the start gives a negative result: 23:00 to 01:00 gives (1-23)*60 + 0 = -1320.
     */
    fun getDiffForTimeRangeInMinutes(startTime: Date, endTime: Date): Int {
        var calendar = Calendar.getInstance()
        calendar.time = startTime

        val startTimeHour = calendar.get(Calendar.HOUR_OF_DAY)
        val startTimeMinute = calendar.get(Calendar.MINUTE)

        calendar.time = endTime

        val endTimeHour = calendar.get(Calendar.HOUR_OF_DAY)
        val endTimeMinute = calendar.get(Calendar.MINUTE)

        val difference = ((endTimeHour - startTimeHour) * 60) + (endTimeMinute - startTimeMinute)
        return difference
    }

    companion object {
        /**
         * Category type sent by fetchCategories.
         */
        protected const val CATEGORY_TYPE_MEETING_ROOMS = "meeting_rooms"
    }
}
