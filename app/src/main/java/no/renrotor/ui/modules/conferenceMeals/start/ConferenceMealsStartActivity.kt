/*
 * Collects the delivery details of a conference-meals order (date, time, attendee count, delivery
 * method, place and comment) and checks them against the kitchen's opening hours before opening
 * the menu screen. onCreate wires taps to pickers and dialogs, and observers that copy each
 * view-model LiveData value both onto the screen and into the shared conferenceMealsOrder. Setup
 * begins when kitchenReceived fires; after that, the Check button asks the view model to update
 * opening hours, and the outcome returns through orderState, whose EXPRESS and NORMAL branches
 * write the delivery type and lead to the menu. The isFromConferenceMeals and isAmendConfMeals
 * flags change which fields are editable and which path an express order takes.
 */
package no.renrotor.ui.modules.conferenceMeals.start

import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import no.renrotor.R
import no.renrotor.data.model.ConferenceMealsRegister
import no.renrotor.databinding.ActivityConferenceMealsStartBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hideKeyboardOnDone
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.setVisible

/**
 * The activity is itself the listener for both material pickers, so the results of selectDate and
 * selectTime come back through onDateSet and onTimeSet.
 */
@AndroidEntryPoint
class ConferenceMealsStartActivity : Hilt_ConferenceMealsStartActivity<ActivityConferenceMealsStartBinding, ConferenceMealsStartViewModel>(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityConferenceMealsStartBinding = ActivityConferenceMealsStartBinding.inflate(inflater)

    /**
     * Values delivered through viewModel.orderState: OPEN leads to further validation, CLOSED and
     * INVALID only show an alert, and EXPRESS and NORMAL continue to the menu; a null value falls
     * into the empty else branch.
     */
    enum class OrderState {
        CLOSED, OPEN, INVALID, EXPRESS, NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(if (viewModel.isAmendConfMeals) R.string.txt_amend_order else R.string.txt_conference_meals))
        setUpChooseDeliveryMethod()
        binding.capacityLayout.setOnClickListener {
            showCapacityDialog()
        }
        binding.confMealsDateLayout.setOnClickListener {
            // The date card ignores taps when the order comes from conference meals; in that case
            // setInitialValues also greys the card unless amending.
            if (!viewModel.isFromConferenceMeals) {
                selectDate()
            }
        }
        binding.confMealsDeliveryTimeLayout.setOnClickListener {
            selectTime()
        }
        binding.btnCheck.setOnClickListener {
            // deliveryTypeSelected only becomes true in the delivery-method dialog's click
            // handler, so Check shows an error until a method has been picked.
            if (viewModel.deliveryTypeSelected.value == true) {
                viewModel.updateOpeningHourForSelectedDay()
            } else {
                AlertUtils.showConfirmDialog(this, null, getString(R.string.txt_error_delivery_type_not_selected), buttonTextColor = buildingStylesManager.getColorPrimary())
            }
        }

        binding.etDeliveryLocationComment.hideKeyboardOnDone()

        viewModel.deliveryDate.observe(this) { date ->
            binding.tvCardDate.text = DateTimeUtils.getStringFromCalendar(date, "dd.MM.yyyy")
            // The register keeps the date as the displayed "dd.MM.yyyy" text rather than a
            // Calendar.
            viewModel.conferenceMealsOrder?.conferenceMealsRegister?.date = binding.tvCardDate.text as String
        }

        viewModel.deliveryTimeLiveData.observe(this) { time ->
            binding.tvCardDeliveryTime.text = DateTimeUtils.getStringFromCalendar(time, "HH:mm")
            // Same mirroring for time, formatted "HH:mm", so 9:05 is stored as "09:05".
            viewModel.conferenceMealsOrder?.conferenceMealsRegister?.time = binding.tvCardDeliveryTime.text as String
        }
        viewModel.capacityLiveData.observe(this) { capacity ->
            binding.tvCardCapacity.text = viewModel.capacityLiveData.value.toString()
            // The head count is written to two places, numberOfPeople on the register and
            // attendees on the delivery detail, so the two stay equal.
            viewModel.conferenceMealsOrder?.conferenceMealsRegister?.numberOfPeople = capacity
            viewModel.conferenceMealsOrder?.conferenceMealsDeliveryDetail?.attendees = capacity
        }

        viewModel.deliveryLocation.observe(this) { location ->
            binding.tvDeliveryPlace.text = location
        }

        viewModel.deliveryComment.observe(this) { comment ->
            binding.etDeliveryLocationComment.setText(comment)
            // entrants is also written by setDeliveryType from the edit text, which wins when that
            // text is non-empty.
            viewModel.conferenceMealsOrder?.conferenceMealsDeliveryDetail?.entrants = comment
        }

        viewModel.orderState.observe(this) { orderState ->
            when (orderState) {
                OrderState.OPEN -> {
                    viewModel.validateOrderForNormalExpressOrInvalid()
                }

                OrderState.CLOSED -> {
                    // CLOSED shows the view model's afterBeforeBookingTime text, or an empty
                    // message when that is null.
                    AlertUtils.showConfirmDialog(
                        this, null, viewModel.afterBeforeBookingTime ?: "",
                        buttonTextColor = buildingStylesManager.getColorPrimary()
                    )
                }

                OrderState.EXPRESS -> {
                    // Marks the order express and copies place and comment into it before either
                    // branch below, so both the amend path and the normal path carry them.
                    viewModel.conferenceMealsOrder?.conferenceMealsRegister?.isExpressOrder = true
                    setDeliveryType()
                    if (viewModel.isAmendConfMeals) {
                        // Manage Amend order here
                        manageAmendingExpressOrder()
                    } else {
                        manageOrderableTypeAndNavigateToConferenceMealsMenu()
                    }
                }

                OrderState.INVALID -> {
                    AlertUtils.showConfirmDialog(this, null, getString(R.string.txt_unable_to_deliver_order), buttonTextColor = buildingStylesManager.getColorPrimary())
                }

                OrderState.NORMAL -> {
                    // A normal order skips the orderable-type check that the express branch runs
                    // and opens the menu directly.
                    viewModel.conferenceMealsOrder?.conferenceMealsRegister?.isExpressOrder = false
                    setDeliveryType()
                    viewModel.startConferenceMealsMenuActivity()
                }

                else -> {}
            }
        }

        // Setup entry point: fills defaults, copies the kitchen's time threshold and charge
        // percentage into the order, guarantees a register exists, then either fetches opening
        // hours and configuration or builds them from data already on the order.
        viewModel.kitchenReceived.observe(this) {
            setInitialValues()
            viewModel.conferenceMealsOrder?.let { order ->
                order.timeThreshold = viewModel.kitchen.timeThreshold
                order.chargePercentage = viewModel.kitchen.chargePercent
                if (order.conferenceMealsRegister == null) {
                    order.conferenceMealsRegister = ConferenceMealsRegister()
                }

                if (order.conferenceMealsRegister?.numberOfPeople == 0) {
                    // A zero head count becomes 1, matching the lowest value the attendee picker
                    // allows.
                    order.conferenceMealsRegister?.numberOfPeople = 1
                }
                if (order.shouldFetchKitchenOpeningHoursAndConfiguration()) {
                    viewModel.fetchKitchenOpeningHoursAndConfigurations()
                } else {
                    viewModel.setUpOpeningHourAndConfigurations()
                }
            }
        }

        viewModel.delivery.observe(this) {
            // manageChosenDelivery runs after every delivery text update, so visibility and the
            // place text are recomputed each time.
            binding.tvDelivery.text = it
            manageChosenDelivery()
        }
    }

    /**
     * Tints the calendar and arrow icons and the Check button with the building's primary colour.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.apply {
            val imageViews = arrayOf(ivCalendar, ivArrowUpEndTime, ivArrowDownEndTime, ivArrowsAmendRoom)
            setPrimaryColorTintForIcons(buildingPrimaryColor, *imageViews)

            val buttons = arrayOf(btnCheck)
            setPrimaryTintForButtons(buildingPrimaryColor, *buttons)
        }
    }

    override fun canBack(): Boolean = true

    private fun manageOrderableTypeAndNavigateToConferenceMealsMenu() {
        // When orderable types still have to be fetched, this method only starts the fetch and
        // opens nothing itself; otherwise it writes the delivery type and opens the menu.
        if (viewModel.shouldFetchOrderableType()) {
            viewModel.fetchOrderableTypes()
        } else {
            setDeliveryType()
            viewModel.startConferenceMealsMenuActivity()
        }
    }

    private fun manageAmendingExpressOrder() {
        // Looks for menu_items entries whose detail has an empty orderableTypes list; items with a
        // null detail or null list do not count, and a null items list gives null, treated as
        // false below.
        val isUnOrderableItemsPresent = viewModel.paymentHistoryOrder?.items?.filter {
            it.itemType == "menu_items"
        }?.any { it?.detail?.orderableTypes?.isEmpty() == true }

        if (isUnOrderableItemsPresent == true) {
            // With such items present the user must confirm; Yes continues to the menu, while No
            // has no listener and leaves the user on this screen.
            AlertUtils.showAlertDialog(
                this,
                getString(R.string.txt_express_only_dialog_title),
                getString(R.string.txt_express_only_dialog_message),
                getString(R.string.txt_yes),
                getString(R.string.txt_no),
                buildingStylesManager.getColorPrimary(),
                { _, _ ->
                    manageOrderableTypeAndNavigateToConferenceMealsMenu()
                },
                null
            )
        } else {
            manageOrderableTypeAndNavigateToConferenceMealsMenu()
        }
    }

    private fun setUpChooseDeliveryMethod() {
        // Delivery types are fetched lazily on the first tap; later taps reuse the cached list.
        binding.deliveryLayout.setOnClickListener {
            if (viewModel.deliveryTypeList.isEmpty()) {
                viewModel.fetchDeliveryTypes()
            } else {
                showChooseDeliveryMethodDialog()
            }
        }
        // When the fetch reports success, the dialog opens without a second tap.
        viewModel.deliveryTypeFetched.observe(this) {
            if (it == true) showChooseDeliveryMethodDialog()
        }
    }

    private fun showChooseDeliveryMethodDialog() {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(R.string.txt_choose_delivery_method)

        // Labels are built from deliveryTypeList in order, so the clicked position indexes back
        // into that same list below.
        val items = viewModel.deliveryTypeList.map { it.getTitleWithPrice(this) }.toTypedArray()
        builder.setItems(items) { _, position ->
            val deliveryType = viewModel.deliveryTypeList[position]
            // This flag drives both the field visibility in manageChosenDelivery and whether
            // setDeliveryType writes place and comment.
            viewModel.deliveryLocationRequired = deliveryType.deliveryLocationRequired()
            binding.tvDelivery.text = deliveryType.title
            viewModel.conferenceMealsOrder?.conferenceMealsDeliveryDetail?.deliveryType = deliveryType
            // postValue sets the flag asynchronously on the main thread; it is in place long
            // before the user can tap Check.
            viewModel.deliveryTypeSelected.postValue(true)
            manageChosenDelivery()
        }
        builder.show()
    }

    private fun setInitialValues() {
        // Loads only the first kitchen image as the logo.
        if (viewModel.kitchen.images?.isNotEmpty() == true) {
            Glide
                .with(this).load(viewModel.kitchen.images?.get(0)?.url).into(binding.ivKitchenLogo)
        }

        // A fresh order defaults to the current date and time with one attendee; an amended order
        // keeps its existing values.
        if (!viewModel.isFromConferenceMeals && !viewModel.isAmendConfMeals) {
            val calendar = Calendar.getInstance()
            val date = calendar.time
            viewModel.setDeliveryDate(calendar)
            // Restores the captured instant so setDeliveryTime receives the original moment even
            // if setDeliveryDate changed the shared Calendar.
            calendar.time = date
            viewModel.setDeliveryTime(calendar)
            viewModel.setSelectedCapacity(1)
        } else if (viewModel.isFromConferenceMeals && !viewModel.isAmendConfMeals) {
            binding.confMealsDateLayout.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dusty_gray))
            // The comment field is hidden for conference-meals orders; manageChosenDelivery
            // applies the same rule later.
            binding.deliveryPlaceCommentLayout.visibility = View.GONE
        }
    }

    /**
     * Opens the picker on the current delivery date, which must already hold a value; minDate
     * blocks any day before today.
     */
    fun selectDate() {
        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            viewModel.deliveryDate.value?.get(Calendar.YEAR)!!,
            viewModel.deliveryDate.value?.get(Calendar.MONTH)!!,
            viewModel.deliveryDate.value!!.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.setOkText(R.string.ok)
        datePickerDialog.accentColor = buildingStylesManager.getColorPrimary()
        datePickerDialog.setOkColor(buildingStylesManager.getColorPrimary())
        datePickerDialog.setCancelColor(buildingStylesManager.getColorPrimary())
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only year, month and day are replaced, so the Calendar keeps the current time of day.
        val date = Calendar.getInstance()
        date.set(Calendar.YEAR, year)
        date.set(Calendar.MONTH, monthOfYear)
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        if (DateUtils.isToday(date.timeInMillis)) {
            // Choosing today resets the delivery time to now, so an earlier-chosen time does not
            // stay in the past.
            viewModel.setDeliveryTime(Calendar.getInstance())
        }

        viewModel.setDeliveryDate(date)
        viewModel.conferenceMealsOrder?.conferenceMealsRegister?.date = DateTimeUtils.getCustomDateString(viewModel.deliveryDate.value)
    }

    /**
     * Opens a 24-hour picker at the current delivery time; on today's date the minimum is the
     * current moment.
     */
    fun selectTime() {
        val timePickerDialog = TimePickerDialog.newInstance(
            this,
            viewModel.deliveryTimeLiveData.value?.get(Calendar.HOUR_OF_DAY)!!,
            viewModel.deliveryTimeLiveData.value?.get(Calendar.MINUTE)!!,
            viewModel.deliveryTimeLiveData.value!!.get(Calendar.SECOND),
            true
        )

        val currentTime = Calendar.getInstance()

        if (DateUtils.isToday(viewModel.deliveryDate.value?.timeInMillis!!)) {
            timePickerDialog.setMinTime(
                Timepoint(
                    currentTime.get(Calendar.HOUR_OF_DAY),
                    currentTime.get(Calendar.MINUTE),
                    currentTime.get(Calendar.SECOND)
                )
            )
        }

        // Orders coming from conference meals are bounded by the first time slot of the meeting
        // checkout data. On today's date the later of this start and the current time is kept
        // as the minimum.
        if (viewModel.isFromConferenceMeals) {
            val openingTime =
                DateTimeUtils.getCalendarFromTime(viewModel.meetingCheckoutData?.timeSlots?.get(0)?.startTimeWithoutSeconds, "HH:mm")
            val closingTime =
                DateTimeUtils.getCalendarFromTime(viewModel.meetingCheckoutData?.timeSlots?.get(0)?.endTimeWithoutSeconds, "HH:mm")
            // Times are compared as minutes since midnight: an opening of 09:00 gives 540 and a
            // current 10:15 gives 615, so on today the current-time minimum set above is kept.
            val openingMinutes = openingTime.get(Calendar.HOUR_OF_DAY) * 60 + openingTime.get(Calendar.MINUTE)
            val currentMinutes = currentTime.get(Calendar.HOUR_OF_DAY) * 60 + currentTime.get(Calendar.MINUTE)
            if (!DateUtils.isToday(viewModel.deliveryDate.value?.timeInMillis!!) || openingMinutes > currentMinutes) {
                timePickerDialog.setMinTime(
                    Timepoint(openingTime.get(Calendar.HOUR_OF_DAY), openingTime.get(Calendar.MINUTE), openingTime.get(Calendar.SECOND))
                )
            }
            // A closing time not on the half hour caps the picker one second before it;
            // only a :30 closing is used as-is. For example, 16:00 gives 15:59:59, 16:15
            // gives 16:14:59, and 16:30 gives 16:30:00.
            if (closingTime.get(Calendar.MINUTE) != 30) {
                closingTime.add(Calendar.SECOND, -1)
                timePickerDialog.setMaxTime(Timepoint(closingTime.get(Calendar.HOUR_OF_DAY), closingTime.get(Calendar.MINUTE), closingTime.get(Calendar.SECOND)))
            } else {
                timePickerDialog.setMaxTime(Timepoint(closingTime.get(Calendar.HOUR_OF_DAY), closingTime.get(Calendar.MINUTE), closingTime.get(Calendar.SECOND)))
            }
        }

        timePickerDialog.setOkText(R.string.ok)
        timePickerDialog.accentColor = buildingStylesManager.getColorPrimary()
        timePickerDialog.setOkColor(buildingStylesManager.getColorPrimary())
        timePickerDialog.setCancelColor(buildingStylesManager.getColorPrimary())
        timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
    }

    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        // The time is built on today's date; only hour, minute and second are taken from the
        // picker.
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, hourOfDay)
        time.set(Calendar.MINUTE, minute)
        time.set(Calendar.SECOND, second)
        viewModel.setDeliveryTime(time)
        // The register receives getCustomTimeString's format here, not the "HH:mm" text written by
        // the time observer.
        viewModel.conferenceMealsOrder?.conferenceMealsRegister?.time = DateTimeUtils.getCustomTimeString(viewModel.deliveryTimeLiveData.value)
    }

    /**
     * Shows a 1–100 attendee picker that wraps around and starts at the current capacity, or at 1
     * when capacity is null or zero; only OK stores the choice.
     */
    private fun showCapacityDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.layout_dialog_attendees, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()

        val selectedAmount = viewModel.capacityLiveData.value ?: 0

        val npAttendees = dialogLayout.findViewById<NumberPicker>(R.id.npAttendees)!!
        npAttendees.minValue = 1
        npAttendees.maxValue = 100
        npAttendees.wrapSelectorWheel = true
        npAttendees.value = if (selectedAmount > 0) selectedAmount else npAttendees.minValue

        val tvOk = dialogLayout.findViewById<TextView>(R.id.tvOk)!!
        tvOk.setBackgroundColor(buildingStylesManager.getColorPrimary())
        tvOk.setOnClickListener {
            viewModel.setSelectedCapacity(npAttendees.value)
            dialog.dismiss()
        }

        dialog.show()
        // Sizes the dialog window to its content once it is showing.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setDeliveryType() {
        // Place and comment are written only when the chosen delivery type needs a location; an
        // empty comment field leaves any earlier entrants value untouched.
        if (viewModel.deliveryLocationRequired) {
            viewModel.conferenceMealsOrder?.conferenceMealsDeliveryDetail?.deliveryLocation = binding.tvDeliveryPlace.text.toString()

            if (binding.etDeliveryLocationComment.text.isNotEmpty()) {
                viewModel.conferenceMealsOrder?.conferenceMealsDeliveryDetail?.entrants = binding.etDeliveryLocationComment.text.toString()
            }
        }
    }

    fun manageChosenDelivery() {
        // Capacity and place appear only for delivery types that need a location; the comment
        // field is additionally hidden for conference-meals orders.
        binding.capacityLayout.setVisible(viewModel.deliveryLocationRequired)
        binding.deliveryPlaceLayout.setVisible(viewModel.deliveryLocationRequired)
        binding.deliveryPlaceCommentLayout.setVisible(viewModel.deliveryLocationRequired && !viewModel.isFromConferenceMeals)

        if (!viewModel.isFromConferenceMeals) {
            // For orders not from conference meals, every call resets the place text to the "my
            // office" string, replacing what the deliveryLocation observer showed.
            binding.tvDeliveryPlace.setText(getString(R.string.conf_meal_delivery_step_my_office))
        }
    }
}
