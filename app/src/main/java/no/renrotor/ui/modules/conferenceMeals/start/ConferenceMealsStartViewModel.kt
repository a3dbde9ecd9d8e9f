/*
 * Holds the state of a start screen for ordering meals for a meeting: delivery date, time,
 * capacity, location, delivery type, and a ConferenceMealsOrder that is handed to the menu screen.
 * onFirsTimeUiCreate fills this state from a Bundle, which can carry a kitchen, meeting checkout
 * data, a parent order, an amend flag and a payment history order. It may also fetch the kitchen
 * by id, and then it resolves the building time zone. The fetch methods read kitchen.id, so the
 * lateinit kitchen must be set first. Fetched opening hours are stored on the order;
 * updateOpeningHourForSelectedDay then publishes OPEN or CLOSED through orderState, and
 * validateOrderForNormalExpressOrInvalid refines it to NORMAL, EXPRESS or INVALID.
 */
package no.renrotor.ui.modules.conferenceMeals.start

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.response.Configuration
import no.renrotor.data.remote.model.response.DeliveryType
import no.renrotor.data.remote.model.response.Kitchen
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.OpeningHour
import no.renrotor.data.remote.model.response.OpeningHours
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.model.response.PaymentHistoryOrder
import no.renrotor.data.remote.model.response.zipResponseModels.OpeningHoursAndConfigurationsZip
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartActivity.OrderState
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConferenceMealsStartViewModel @Inject constructor(
    val hamburgerRestService: HamburgerRestService,
    userManager: UserManager
) : BaseViewModel(userManager) {

    /**
     * Stays null until setUpBuildingTimeZone runs at the end of onFirsTimeUiCreate; after that it
     * holds either the stored zone or the device default.
     */
    private var buildingTimeZone: TimeZone? = null

    lateinit var kitchen: Kitchen
    var isAmendConfMeals = false
    var isFromConferenceMeals = false
    var parentOrder: Int? = null
    var meetingCheckoutData: MeetingCheckoutData? = null
    var paymentHistoryOrder: PaymentHistoryOrder? = null
    var openingHourForSelectedDay: OpeningHour? = null
    var afterBeforeBookingTime: String? = null
    var deliveryLocationRequired = false
    /**
     * These are exposed with the read-only LiveData type, and the setters at the bottom of the
     * class cast them back to MutableLiveData to write them.
     */
    var orderState: LiveData<OrderState> = MutableLiveData()
    var deliveryTimeLiveData: LiveData<Calendar> = MutableLiveData()
    var deliveryDate: LiveData<Calendar> = MutableLiveData()
    var capacityLiveData: LiveData<Int> = MutableLiveData()
    var deliveryTypeFetched = MutableLiveData<Boolean>()
    var deliveryTypeSelected = MutableLiveData<Boolean>()
    var deliveryLocation = MutableLiveData<String>()
    var deliveryComment = MutableLiveData<String>()
    var delivery = MutableLiveData<String?>()
    var kitchenReceived = MutableLiveData<Boolean>()
    var conferenceMealsOrder: ConferenceMealsOrder? = ConferenceMealsOrder()
    var deliveryTypeList: MutableList<DeliveryType> = ArrayList()
    /**
     * This list is filled only from a payment history order's menu items, and it is passed to the
     * menu screen only when isAmendConfMeals is true.
     */
    var menuItemsList: MutableList<Menu>? = ArrayList()

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey("kitchen")) {
                // A missing parcelable falls back to an empty Kitchen, so kitchen is initialised
                // whenever the key is present.
                kitchen = bundle.getParcelable("kitchen")
                        ?: Kitchen()
                kitchenReceived.postValue(true)
            }
            if (bundle.containsKey("meeting_checkout_data")) {
                meetingCheckoutData =
                    bundle.getParcelable("meeting_checkout_data")
                // The meeting's start date, parsed as yyyy-MM-dd, becomes the delivery date. Next,
                // only the first time slot's start, parsed as HH:mm, becomes the delivery time.
                var startDate = DateTimeUtils.getCalendarFromDate(
                    meetingCheckoutData?.startDate,
                    "yyyy-MM-dd"
                )

                setDeliveryDate(startDate)
                startDate = DateTimeUtils.getCalendarFromTime(
                    meetingCheckoutData?.timeSlots?.get(0)?.startTimeWithoutSeconds,
                    "HH:mm"
                )
                // These setters use setValue, which LiveData allows only on the main thread, so
                // this method must run there.
                setDeliveryTime(startDate)
                meetingCheckoutData?.let {
                    setSelectedCapacity(it.attendees)
                }
                // The meeting room name becomes the delivery location, or an empty string when it
                // is absent.
                deliveryLocation.value = meetingCheckoutData?.meetingRoomName ?: ""
            }
            if (bundle.containsKey("parent_order_id")) {
                parentOrder = bundle.getInt(
                    "parent_order_id"
                )
                conferenceMealsOrder?.parentOrderId = parentOrder
            }
            if (bundle.containsKey("is_from_meeting_room_booking")) {
                isFromConferenceMeals =
                    bundle.getBoolean("is_from_meeting_room_booking")
            }
            if (bundle.containsKey("is_amend_conf_meals")) {
                isAmendConfMeals =
                    bundle.getBoolean("is_amend_conf_meals")
                conferenceMealsOrder?.isAmendOrder = isAmendConfMeals
            }
            if (bundle.containsKey("payment_history_order")) {
                paymentHistoryOrder =
                    bundle.getParcelable("payment_history_order")

                // set order id from payment history to edit conference meal order
                conferenceMealsOrder?.orderId = paymentHistoryOrder?.id
                paymentHistoryOrder?.deliveryOption?.let {
                    setSelectedCapacity(it.attendees)
                }
                // A delivery option with a positive total price requires a delivery location; a
                // total price of 0 does not.
                paymentHistoryOrder?.deliveryOption?.detail!!.let { detail ->
                    deliveryLocationRequired = detail.totalPrice > 0
                    // The delivery type is rebuilt from the historic order's detail, with vat
                    // converted to Double, so the amended order starts with the same delivery
                    // type.
                    val deliveryType = DeliveryType(
                        detail.id, detail.title, detail.price, detail.vat.toDouble(),
                        detail.totalPrice, detail.vatAmount
                    )
                    val conDelDetail = conferenceMealsOrder?.conferenceMealsDeliveryDetail
                    conDelDetail?.deliveryType = deliveryType
                    conDelDetail?.comments = paymentHistoryOrder?.deliveryOption?.comments

                    // delivery is set immediately, while deliveryTypeSelected is posted and
                    // reaches observers on a later main-thread pass.
                    delivery.value = deliveryType.title
                    deliveryTypeSelected.postValue(true)
                    var date = DateTimeUtils.getCalendarFromDate(
                        paymentHistoryOrder?.deliveryOption?.deliveryDate,
                        "yyyy-MM-dd"
                    )

                    setDeliveryDate(date)
                    date = DateTimeUtils.getCalendarFromTime(
                        paymentHistoryOrder?.deliveryOption?.deliveryTime,
                        "HH:mm"
                    )
                    setDeliveryTime(date)

                    paymentHistoryOrder?.deliveryOption?.entrants?.let { entrant ->
                        setDeliveryComment(entrant)
                    }

                    // Only items flagged isMenuItem become Menu(itemId, quantity) entries; any
                    // other item is skipped.
                    paymentHistoryOrder?.items?.let { itemList ->
                        itemList.forEach { paymentHistoryOrderItem ->
                            if (paymentHistoryOrderItem.isMenuItem) {
                                menuItemsList?.add(
                                    Menu(
                                        paymentHistoryOrderItem.itemId,
                                        paymentHistoryOrderItem.quantity
                                    )
                                )
                            }
                        }
                    }
                }
            }
            if (bundle.containsKey("kitchen_id")) {
                // The kitchen arrives asynchronously here, so observers should wait for
                // kitchenReceived before calling methods that read kitchen.
                fetchKitchen(bundle.getInt("kitchen_id"))
            }
        }
        // This runs even without a bundle, because every building-zone calendar depends on it.
        setUpBuildingTimeZone()
    }

    fun fetchDeliveryTypes() {
        execute(
            true,
            hamburgerRestService.getDeliveryTypes(
                "kitchens", kitchen.id
            ), { pageable ->
                deliveryTypeList.clear()
                deliveryTypeList.addAll(pageable.data)
                deliveryTypeFetched.value = true
            }
        )
    }

    fun fetchKitchenOpeningHoursAndConfigurations() {
        // Both requests subscribe on the io scheduler and run concurrently. Under RxJava's zip, a
        // result is emitted only when both succeed, and it fails if either one fails.
        var observable = Single.zip(
            hamburgerRestService.getOpeningHours(
                "kitchens", kitchen.id,
                "deliver_hour"
            )
                .subscribeOn(Schedulers.io()),
            hamburgerRestService.getConfigurations("kitchens", kitchen.id, 0)
                .subscribeOn(
                    Schedulers.io()
                ), BiFunction { openingHours: OpeningHours, config: Pageable<Configuration> ->
                OpeningHoursAndConfigurationsZip(openingHours, config)
            }
        )

        // The pair is destructured from OpeningHoursAndConfigurationsZip. Configurations are
        // stored before setUpOpeningHourAndConfigurations runs, because that method reads them.
        execute(true, observable, { (openingHours, configurations) ->
            conferenceMealsOrder?.openingHours = openingHours
            conferenceMealsOrder?.configurations = configurations.data
            setUpOpeningHourAndConfigurations()
        })
    }

    private fun fetchKitchen(kitchenId: Int) {
        execute(true, hamburgerRestService.getKitchen(kitchenId), { kitchen ->
            this.kitchen = kitchen
            kitchenReceived.postValue(true)
        })
    }

    /**
     * True only for an express registration whose expressId is still unset.
     */
    fun shouldFetchOrderableType(): Boolean =
        conferenceMealsOrder?.conferenceMealsRegister?.isExpressOrder == true
        && conferenceMealsOrder?.expressId == null

    fun fetchOrderableTypes() {
        execute(true, hamburgerRestService.getOrderableTypes(
            1, 1,
            "kitchens", kitchen.id), { result ->
            val (_, _, _, orderableTypes) = result
            if (orderableTypes.isNotEmpty()) {
                // Only the first orderable type is taken; an empty list leaves the order untouched
                // and does not navigate.
                orderableTypes[0].run {
                    conferenceMealsOrder?.expressId = id
                    conferenceMealsOrder?.orderableType = this
                    // start next screen and pass right parameters for express order
                    startConferenceMealsMenuActivity()
                    // Navigation has already received the order with expressId set. Clearing it
                    // afterwards makes shouldFetchOrderableType return true again for a later
                    // express attempt.
                    conferenceMealsOrder?.expressId = null
                }
            }
        })

    }

    private fun setUpBuildingTimeZone() {
        val timeZoneId = Hawk.get<String>("building_timezone")
        // A null or empty stored id skips the lookup. Java's TimeZone.getTimeZone returns GMT for
        // an id it does not recognise, so such an id is not replaced by the device default.
        if (!timeZoneId.isNullOrEmpty()) {
            try {
                buildingTimeZone = TimeZone.getTimeZone(timeZoneId)
            } catch (ex: Exception) {
                Log.e("INVALID_TIME_ZONE", ex.localizedMessage)
            }
        }
        if (buildingTimeZone == null) {
            buildingTimeZone = TimeZone.getDefault()
        }
    }

    /**
     * Returns midnight of the selected instant's day as seen in the building time zone.
     */
    private fun getSelectedOpeningDate(): Calendar {
        val selectedCalendar = getSelectedDateTime(true)
        selectedCalendar[Calendar.HOUR_OF_DAY] = 0
        selectedCalendar[Calendar.MINUTE] = 0
        selectedCalendar[Calendar.SECOND] = 0
        selectedCalendar[Calendar.MILLISECOND] = 0
        return selectedCalendar
    }

    /**
     * The selected date and time are set as fields in the device's default zone, and any missing
     * value falls back to 0. For example, with the device at UTC+1, the building at UTC, and 10:00
     * selected, the building-zone calendar for the same instant reads 09:00.
     */
    private fun getSelectedDateTime(isOpeningDateRequired: Boolean): Calendar {
        val selectedCalendar = getCurrentDateTime(false)
        selectedCalendar.set(
            deliveryDate.value?.get(Calendar.YEAR) ?: 0,
            deliveryDate.value?.get(Calendar.MONTH) ?: 0,
            deliveryDate.value?.get(Calendar.DAY_OF_MONTH) ?: 0,
            deliveryTimeLiveData.value?.get(Calendar.HOUR_OF_DAY) ?: 0,
            deliveryTimeLiveData.value?.get(Calendar.MINUTE) ?: 0,
            deliveryTimeLiveData.value?.get(Calendar.SECOND) ?: 0
        )
        if (isOpeningDateRequired) {
            val timeZoneCalendar = getCurrentDateTime(true)
            // Copying the time keeps the same instant but reinterprets the fields in the building
            // zone.
            timeZoneCalendar.time = selectedCalendar.time
            return timeZoneCalendar
        }
        return selectedCalendar
    }

    /**
     * OPEN requires an opening hour for the selected day that is open at the selected instant. No
     * opening hour means CLOSED.
     */
    private fun validateKitchenOpeningStatus() {
        val isKitchenOpen =
            openingHourForSelectedDay != null && openingHourForSelectedDay!!.isOpenAt(
                getSelectedDateTime(true)
            )
        setOrderState(
            if (isKitchenOpen)
                OrderState.OPEN else OrderState.CLOSED
        )
    }

    /**
     * Checks run in order: no deadline gives INVALID, before the normal deadline gives NORMAL,
     * then an allowed express order with enough lead time gives EXPRESS, and anything else gives
     * INVALID. This assumes openingHourForSelectedDay has already been set by
     * updateOpeningHourForSelectedDay.
     */
    fun validateOrderForNormalExpressOrInvalid() {
        if (noDeliveryDeadlineAvailable())
            setOrderState(OrderState.INVALID)
        else if (currentDateTimeIsBeforeNormalDeadline())
            setOrderState(OrderState.NORMAL)
        else if (hasExpressOrder() && hasMoreThanMinimumIntervalForExpressOrder())
            setOrderState(OrderState.EXPRESS)
        else
            setOrderState(OrderState.INVALID)
    }

    private fun hasMoreThanMinimumIntervalForExpressOrder(): Boolean {
        val selectedDeliveryDateTime = getSelectedDateTime(false)

        val currentDateTime = getCurrentDateTime(false)
        selectedDeliveryDateTime.timeZone = DateTimeUtils.getTimeZone()
        currentDateTime.timeZone = DateTimeUtils.getTimeZone()

        val diffInMilli: Long =
            selectedDeliveryDateTime.timeInMillis - currentDateTime.timeInMillis
        // Whole minutes are truncated, so 119,999 ms counts as 1 minute.
        val diffInMin = TimeUnit.MILLISECONDS.toMinutes(diffInMilli)

        val expressOrderInterval =
            openingHourForSelectedDay!!.deliveryDeadline.expressOrderInterval
        // For example, with an express interval of 60, a delivery 90 minutes ahead qualifies and
        // one 45 minutes ahead does not.
        return diffInMin >= expressOrderInterval!!
    }

    private fun noDeliveryDeadlineAvailable(): Boolean {
        return !openingHourForSelectedDay!!.hasDeliveryDeadline()
    }

    private fun currentDateTimeIsBeforeNormalDeadline(): Boolean {
        // The normal deadline is computed from the selected day's building-zone midnight and
        // compared against the current instant.
        val normalDeliveryDeadline =
            openingHourForSelectedDay!!.getNormalDeliveryDeadline(getSelectedOpeningDate())
        return getCurrentDateTime(true).before(normalDeliveryDeadline)
    }

    private fun hasExpressOrder(): Boolean {
        return openingHourForSelectedDay!!.deliveryDeadline.hasExpressOrder()
    }

    fun setUpOpeningHourAndConfigurations() {
        // Opening hours are sorted before the later per-day lookups in
        // updateOpeningHourForSelectedDay.
        conferenceMealsOrder?.openingHours?.sortOpeningHours()
        // Only these four configuration keys are used, and other keys are ignored. The thank-you
        // message is persisted through userManager rather than kept on the order.
        conferenceMealsOrder?.configurations!!.forEach { config ->
            when (config.key) {
                "msg_selected_time_is_after_the_booking_deadline" -> {
                    conferenceMealsOrder?.promptExpressOrder = config.value
                }
                "msg_can_not_deliver_at_this_time" -> {
                    afterBeforeBookingTime = config.value
                }
                "msg_thank_you_for_order" -> {
                    userManager.saveInvoiceThankYouMessage(config.value)
                }
                "msg_cancellation_policy" -> {
                    conferenceMealsOrder?.cancellationPolicyMessage = config.value
                }
            }
        }
    }

    fun startConferenceMealsMenuActivity() {
        // if is amend order then we need to send menu list to next screen
        if (isAmendConfMeals)
            navigatorHelper.navigateToConferenceMealsMenuActivity(
                kitchen,
                conferenceMealsOrder,
                menuItemsList as ArrayList<Menu>?
            )
        else
            navigatorHelper.navigateToConferenceMealsMenuActivity(
                kitchen,
                conferenceMealsOrder
            )
    }

    fun updateOpeningHourForSelectedDay() {
        // Before opening hours have been fetched this does nothing, so orderState keeps its
        // previous value.
        conferenceMealsOrder?.openingHours?.let {
            openingHourForSelectedDay =
                it.getOpeningHourForSelectedDay(getSelectedDateTime(true))
            validateKitchenOpeningStatus()
        }
    }

    private fun getCurrentDateTime(isOpeningDateRequired: Boolean): Calendar {
        // True gives the current time in the building zone; false gives it in the device's default
        // zone.
        return if (isOpeningDateRequired) Calendar.getInstance(buildingTimeZone) else Calendar.getInstance()
    }

    fun setDeliveryDate(timestamp: Calendar) {
        (deliveryDate as MutableLiveData).value = timestamp
    }

    fun setDeliveryTime(timeStamp: Calendar) {
        (deliveryTimeLiveData as MutableLiveData).value = timeStamp
    }

    fun setSelectedCapacity(capacity: Int) {
        (capacityLiveData as MutableLiveData).value = capacity
    }

    private fun setOrderState(orderState: OrderState) {
        (this.orderState as MutableLiveData).value = orderState
    }

    /**
     * The delivery option's entrants text is shown as the delivery comment.
     */
    private fun setDeliveryComment(deliveryComment: String) {
        this.deliveryComment.value = deliveryComment
    }
}
