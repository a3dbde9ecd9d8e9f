/*
 * Lets the user change an existing meeting-room booking: the date, start and end time, attendee
 * count, category and room, plus invoice references when the booking costs money. Each picker
 * writes its choice into the view model and sets the bottom button back to CHECK. Observers on the
 * view model's live data then redraw the cards, the price and the cancellation policy text. The
 * button works in two steps: in CHECK it validates the time range and asks for an availability
 * check, and in CONFIRM it enforces the cancellation deadline and the required references before
 * calling updateBooking. Tapping a reference opens an option dialog, and its choice comes back
 * through onOptionSelected, which uses the stored optionPosition to know which reference to fill.
 */
package no.renrotor.ui.modules.meeting.amend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.models.RoomCategory
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.databinding.ActivityAmendBookingBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.getButtonTextColorStateList
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setVisible
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceChooseDialog
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceListClickListener
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceOptionSelectedListener
import org.joda.time.DateTime

/**
 * Time picker codes are appended to the dialog tag in selectTime, and onTimeSet tells start from
 * end by checking whether that tag contains "1".
 */
private const val TIME_PICKER_START_CODE = 1
private const val TIME_PICKER_END_CODE = 2

/**
 * Implements the date, time, reference-click and option-selected callbacks itself, so every picker
 * and dialog reports straight back to this activity.
 */
@AndroidEntryPoint
class AmendBookingActivity : Hilt_AmendBookingActivity(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ReferenceListClickListener, ReferenceOptionSelectedListener {

    /**
     * Rebuilt each time referencesReceived fires, and it must exist before the confirm step or
     * onOptionSelected runs, because both call notifyItemChanged on it.
     */
    lateinit var invoiceReferenceAdapter: InvoiceReferenceAdapter

    @Inject
    lateinit var navigator : NavigatorHelper

    override fun setupViewBinding(inflater: LayoutInflater): ActivityAmendBookingBinding {
        return ActivityAmendBookingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_edit_booking_title))

        // The initial setSelectedCategory and setSelectedRoom calls at the end of onCreate run
        // after these observers are registered, so the seeded values reach the cards through the
        // same observers.
        viewModel.capacityLiveData.observe(this, Observer {
            binding.tvCardCapacity.text = it.toString()
        })

        // Ignores the emitted value and asks the view model to format its current date, so the
        // text always reflects the view model's state rather than the observed argument.
        viewModel.dateLiveData.observe(this, {
            binding.tvCardDate.text =
                viewModel.convertDateToString("dd.MM.yyyy")
        })

        viewModel.startTimeLiveData.observe(this, {
            binding.tvCardStartTime.text =
                viewModel.convertStartTimeToString("HH:mm")
        })

        viewModel.endTimeLiveData.observe(this, {
            binding.tvCardEndTime.text =
                viewModel.convertEndTimeToString("HH:mm")
        })

        // The cancellation policy label and message appear only for a non-zero price, so a free
        // booking (0.0) hides both.
        viewModel.priceLiveData.observe(this, { price ->
            with(binding) {
                tvPriceValue.text = viewModel.getTotalPriceWithLocalizedUnit(this@AmendBookingActivity,price)
                tvCancellationPolicyLabel.visibility = if(price!=0.0) View.VISIBLE else View.GONE
                tvCancellationPolicyMessage.visibility = if(price ==0.0) View.GONE else View.VISIBLE
            }
        })

        viewModel.categoryLiveData.observe(this, {
            binding.tvCardCategory.text = it.name
        })

        // A new room also refreshes the cancellation-policy numbers, and
        // setShouldUpdateCancellationPolicy(true) triggers the observer below that formats them
        // into the message.
        viewModel.roomLiveData.observe(this, {
            binding.tvAmendRoom.text = it.title
            viewModel.setFormattedChargePercent(it.chargePercent)
            viewModel.setFormattedTimeThreshold(it.timeThreshold)
            viewModel.setShouldUpdateCancellationPolicy(true)
        })

        // The room list opens only when the flag is true, and showRoomDialog sets it back to
        // false, so the observer does not reopen the list when the value is delivered again.
        viewModel.isRefreshRoomListLiveData.observe(this, { isRefreshing ->
            if (isRefreshing) {
                if (viewModel.roomList.isNotEmpty()) {
                    showRoomDialog()
                } else {
                    AlertUtils.showConfirmDialog(
                        this@AmendBookingActivity,
                        null,
                        getString(R.string.txt_no_meeting_room_available),
                        buttonTextColor = buildingStylesManager.colorPrimary
                    )
                }
            }
        })

        // After a successful update, the emitted value is handed to the booking details screen and
        // this activity closes.
        viewModel.shouldNavigateToBookingDetailsLiveData.observe(this, {
            navigatorHelper.navigateBookedRoomDetailActivity(it)
            finish()
        })

        // The message template receives the charge percent first and the time threshold second,
        // both set from the room observer.
        viewModel.shouldUpdateCancellationPolicyLiveData.observe(this, {
            binding.tvCancellationPolicyMessage.text =
                String.format(
                    getString(R.string.txt_conference_meals_pay_cancel_policy_message),
                    viewModel.currentRoomChargePercent,
                    viewModel.currentRoomTimeThreshold
                )
        })

        // DISABLED and CHECK both show the check-availability text. CONFIRM changes only the text
        // and leaves isEnabled as it was.
        viewModel.buttonStateLiveData.observe(this, { state ->
            binding.btnCheck.apply {
                when (state) {
                AmendBookingViewModel.ButtonState.DISABLED -> {
                    isEnabled = false
                    text = getString(R.string.txt_edit_booking_check_availability)
                }
                AmendBookingViewModel.ButtonState.CHECK -> {
                    text = getString(R.string.txt_edit_booking_check_availability)
                    isEnabled = true
                }
                AmendBookingViewModel.ButtonState.CONFIRM -> {
                    text = getString(R.string.txt_confirm)
                }
                else -> {}
            }
            }
        })

        // Each row only opens a dialog, and the values change only when that dialog's callback
        // fires.
        binding.amendDateLayout.setOnClickListener { showDatePickerDialog() }
        binding.amendCapacityLayout.setOnClickListener { showCapacityDialog() }
        binding.amendStartTimeLayout.setOnClickListener { selectTime(TIME_PICKER_START_CODE) }
        binding.amendEndTimeLayout.setOnClickListener { selectTime(TIME_PICKER_END_CODE) }
        binding.amendCategoryLayout.setOnClickListener { showCategoryDialog() }
        // Category id 0 is the "all" entry seeded at the end of onCreate and is sent as an empty
        // string. Any other id is sent in its string form.
        binding.amendRoomLayout.setOnClickListener {
            with(viewModel) {
                fetchRooms(
                    if (categoryLiveData.value?.id == 0) "" else categoryLiveData.value?.id.toString(),
                    true
                )
            }
        }

        with(viewModel) {
            referencesReceived.observe(this@AmendBookingActivity, {
               // A new adapter is built from referencesList on each emission and replaces whatever
               // adapter the list held before.
               invoiceReferenceAdapter = InvoiceReferenceAdapter(referencesList, this@AmendBookingActivity, buildingStylesManager)
                invoiceReferenceAdapter.setList(referencesList)
                binding.rvReferencesList.adapter = invoiceReferenceAdapter
            })

            referencesListVisibility.observe(this@AmendBookingActivity, {
                binding.referencesDivider.setVisible(it)
                binding.tvReferenceTitle.setVisible(it)
                binding.rvReferencesList.setVisible(it)
            })

        }

        binding.btnCheck.setOnClickListener {
            // In CHECK, a null start or end time becomes the epoch. A range of zero or negative
            // minutes, such as 10:00 to 10:00, shows an error and disables the button until a
            // picker sets it back to CHECK.
            if (viewModel.buttonStateLiveData.value == AmendBookingViewModel.ButtonState.CHECK) {
                val startTime = viewModel.startTimeLiveData.value
                val endTime = viewModel.endTimeLiveData.value

                if (viewModel.getDiffForTimeRangeInMinutes(
                        Date(startTime ?: 0),
                        Date(endTime ?: 0)
                    ) <= 0
                ) {
                    AlertUtils.showConfirmDialog(
                        this@AmendBookingActivity,
                        null,
                        getString(R.string.txt_filters_validation_time_error),
                        buttonTextColor = buildingStylesManager.colorPrimary
                    )
                    viewModel.setButtonState(AmendBookingViewModel.ButtonState.DISABLED)
                } else {
                    viewModel.checkAvailability()
                }
            } else if (viewModel.buttonStateLiveData.value == AmendBookingViewModel.ButtonState.CONFIRM){
                //Check if it is before the cancellation deadline

                if  (Date(System.currentTimeMillis()).before(viewModel.cancellationDeadline)) {
                    // Paid bookings need their invoice references validated first, while a price
                    // of exactly 0.0 goes straight to updateBooking.
                    if(viewModel.priceLiveData.value != 0.0) {
                        binding.amendRoot.clearFocus()

                        // A reference fails when required equals 1 and its value is null or empty.
                        // It is then marked ERROR, its row is redrawn, and the root scrolls to its
                        // bottom.
                        viewModel.referencesList.forEachIndexed { index, reference ->
                            if (reference.required != null && reference.required ==1 && (reference.value == null || reference.value.isNullOrEmpty())) {
                                binding.amendRoot.scrollTo(0, binding.amendRoot.bottom)
                                reference.state = ReferenceState.ERROR
                                invoiceReferenceAdapter.notifyItemChanged(index)
                            }
                        }
                        // Any reference still in ERROR blocks the update, including one marked on
                        // an earlier press. onOptionSelected is what sets a reference back to
                        // NORMAL.
                        if (viewModel.referencesList.none { it.state == ReferenceState.ERROR }) {
                            for (reference in viewModel.referencesList) {
                                // Only references with a non-empty value are sent, each as its id
                                // and value.
                                viewModel.invoiceReferenceRequestList = (viewModel.referencesList.filter { !it.value.isNullOrEmpty() }.map { InvoiceReferenceRequest(it.id,it.value) }.toMutableList())
                            }

                            viewModel.updateBooking()
                        }
                    } else viewModel.updateBooking()
                } else {
                    AlertUtils.showConfirmDialog(
                        this@AmendBookingActivity,
                        null,
                        getString(R.string.txt_booked_details_edit_not_possible_after_deadline),
                        buttonTextColor = buildingStylesManager.colorPrimary
                    )
                }

            }
        }
        // Seeds the "all" category with id 0, which matches the empty-string filter in the room
        // row's click handler.
        viewModel.setSelectedCategory(
            RoomCategory(
                0, resources.getString(
                    R.string.txt_all
                )
            )
        )
        // The starting room is built from the payment history: orderTypeId as the id, plus the
        // first item's title, charge percent and time threshold, with 0 as the default for missing
        // numbers.
        viewModel.setSelectedRoom(
            MeetingRoom(
                viewModel.paymentHistory.orderTypeId ?: 0,
                viewModel.paymentHistory.items?.get(0)?.title,
                viewModel.paymentHistory.items?.get(0)?.detail?.chargePercent ?: 0.0,
                viewModel.paymentHistory.items?.get(0)?.detail?.timeThreshold ?: 0
            )
        )
    }

    /**
     * The arrow icons and the bottom bar take the building colour, and the button text gets a
     * colour state list built from a grey and that colour.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryColorTintForIcons(
            buildingPrimaryColor,
            binding.ivCalendar,
            binding.ivArrowDownCapacity,
            binding.ivArrowDownEndTime,
            binding.ivArrowDownStartTime,
            binding.ivArrowUpCapacity,
            binding.ivArrowUpEndTime,
            binding.ivArrowUpStartTime,
            binding.ivArrowsAmendRoom,
            binding.ivArrowsCategory
        )
        binding.bottomBarConfirmAmend.setBackgroundColor(buildingPrimaryColor)
        binding.btnCheck.setTextColor(
            getButtonTextColorStateList(
                getColor(R.color.material_grey_500_with_alpha),
                buildingPrimaryColor
            )
        )
    }

    /**
     * The refresh flag is reset before the list is built. Picking a room recalculates the price
     * and returns the button to CHECK, so the new room has to be checked again.
     */
    private fun showRoomDialog(){
        viewModel.setIsRefreshingRoomList(false)
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(R.string.txt_meeting_room_amend_booking)
        builder.setItems(viewModel.roomList.map { it.title }.toTypedArray()) { _, i ->
            viewModel.setSelectedRoom(viewModel.roomList[i])
            viewModel.updatePrice()
            viewModel.setButtonState(AmendBookingViewModel.ButtonState.CHECK)
        }
        builder.show()
    }

    /**
     * Unlike the room and time pickers, a category choice does not call updatePrice. It only
     * returns the button to CHECK.
     */
    private fun showCategoryDialog() {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(R.string.txt_category)
        builder.setItems(viewModel.categoryList.map { it.name }.toTypedArray()) { _, i ->
            viewModel.setSelectedCategory(viewModel.categoryList[i])
            viewModel.setButtonState(AmendBookingViewModel.ButtonState.CHECK)
        }
        builder.show()
    }

    /**
     * Both calendars are reused between date dialogs: now is set to the booked date so the picker
     * opens there, and future to one year from today to cap the range.
     */
    val now = Calendar.getInstance()
    var future = Calendar.getInstance()

    private fun showDatePickerDialog() {

        now.time = Date(viewModel.dateLiveData.value ?: 0)

        future.time = Date(System.currentTimeMillis())

        future.add(Calendar.YEAR, 1)

        val dpd = DatePickerDialog.newInstance(
            this@AmendBookingActivity,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
        dpd.version = DatePickerDialog.Version.VERSION_2

        // The earliest selectable date is today and the latest is the same day one year ahead.
        dpd.minDate = Calendar.getInstance()
        dpd.maxDate = future

        dpd.setOkText(R.string.ok)
        dpd.setAccentColor(buildingStylesManager.colorPrimary)
        dpd.setOkColor(buildingStylesManager.colorPrimary)
        dpd.setCancelColor(buildingStylesManager.colorPrimary)
        dpd.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * The picked day is written into a calendar that still holds the current time of day, so the
     * stored millis carry the current hours and minutes alongside the new date.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        viewModel.setDate(calendar.time.time)
        viewModel.setButtonState(AmendBookingViewModel.ButtonState.CHECK)
    }

    /**
     * Reused by every selectTime call.
     */
    val nowTime = Calendar.getInstance()

    private fun selectTime(code: Int) {
        if (code == TIME_PICKER_START_CODE) {
            nowTime.time = Date(viewModel.startTimeLiveData.value ?: 0)
        } else {
            nowTime.time = Date(viewModel.endTimeLiveData.value ?: 0)
        }
        // The picker opens on the whole hour of the current start or end, so 14:45 opens at 14:00.
        nowTime[Calendar.MINUTE] = 0
        nowTime[Calendar.SECOND] = 0
        val dpd = TimePickerDialog.newInstance(
            this,
            nowTime[Calendar.HOUR_OF_DAY],
            nowTime[Calendar.MINUTE],
            nowTime[Calendar.SECOND],
            true
        )

        val dateTime = DateTime(viewModel.dateLiveData.value)
        val now = Calendar.getInstance()
        val nowDateTime = DateTime(now.time.time)

        // For a booking today, the earliest time is one hour before now, rounded down to the half
        // hour when the minutes are above 30: at 14:40 the minimum is 13:30, while at 14:30 or
        // 14:20 it is 13:00. Other days start at 06:00.
        if(dateTime.toLocalDate() == nowDateTime.toLocalDate()) {
            if(now[Calendar.MINUTE] > 30) dpd.setMinTime(Timepoint(now[Calendar.HOUR_OF_DAY] - 1, 30, 0)) else dpd.setMinTime(Timepoint(now[Calendar.HOUR_OF_DAY] - 1, 0, 0))
        } else  dpd.setMinTime(Timepoint(6, 0, 0))

        // The latest selectable time is 23:30, and choices are narrowed to the points
        // DateTimeUtils.generateTimepoints(30) returns.
        dpd.setMaxTime(Timepoint(23, 30, 0))

        dpd.setOkText(R.string.ok)
        dpd.setSelectableTimes(DateTimeUtils.generateTimepoints(30))
        dpd.setAccentColor(buildingStylesManager.colorPrimary)
        dpd.setOkColor(buildingStylesManager.colorPrimary)
        dpd.setCancelColor(buildingStylesManager.colorPrimary)
        // The tag carries the code, so onTimeSet can tell a start pick from an end pick.
        dpd.show(supportFragmentManager, "TimePickerDialog$code")
    }

    /**
     * The picked time is applied to a fresh calendar for the current date, not to the booking
     * date.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        // A start pick also moves the end: normally one hour later (09:30 gives 10:30), 23:00
        // gives 23:30, and 23:30 leaves the end equal to the start, which the CHECK step then
        // rejects as a zero-minute range.
        if (view.tag?.contains("1") == true) {
            viewModel.setStartTime(calendar.time.time)
            if (hourOfDay != 23) {
                viewModel.setEndTime(calendar.time.time + (1000 * 60 * 60))
            } else if (hourOfDay == 23 && minute != 30) {
                viewModel.setEndTime(calendar.time.time + (1000 * 60 * 30))
            } else {
                viewModel.setEndTime(calendar.time.time)
            }
        } else {
            // An end pick leaves the start unchanged, so an end before the start is caught only
            // when the check button is pressed.
            viewModel.setEndTime(calendar.time.time)
        }
        viewModel.updatePrice()
        viewModel.setButtonState(AmendBookingViewModel.ButtonState.CHECK)
    }

    private fun showCapacityDialog() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_dialog_attendees, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()

        val numPick = dialogView.findViewById<View>(R.id.npAttendees) as NumberPicker
        // The picker allows 1 to 100 and wraps around. A missing or non-positive capacity opens it
        // at 1.
        numPick.minValue = 1
        numPick.maxValue = 100
        numPick.wrapSelectorWheel = true
        if (viewModel.capacityLiveData.value ?: 0 > 0) {
            numPick.value = viewModel.capacityLiveData.value ?: 0
        } else {
            numPick.value = numPick.minValue
        }

        val done = dialogView.findViewById<TextView>(R.id.tvOk)!!
        done.setBackgroundColor(buildingStylesManager.colorPrimary)
        done.setOnClickListener {
            viewModel.setSelectedCapacity(numPick.value)
            alertDialog.dismiss()
            viewModel.setButtonState(AmendBookingViewModel.ButtonState.CHECK)

        }
        alertDialog.show()
        // Sized after show() so the dialog window wraps its content.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canBack(): Boolean {
       return true
    }

    /**
     * Index of the reference whose option dialog is open. It is set in onReferenceListClicked and
     * read with !! in onOptionSelected, so it must be set before an option can be chosen.
     */
    var optionPosition: Int? = null
    override fun onReferenceListClicked(position: Int) {
        // Positions outside referencesList are ignored. A reference with null fieldOptions opens
        // the dialog with an empty list.
        if (position !in viewModel.referencesList.indices) return
        optionPosition = position
        InvoiceReferenceChooseDialog(viewModel.referencesList[position].fieldOptions ?: arrayListOf(), this).show(supportFragmentManager, "referenceOptionsDialog")
    }

    override fun onOptionSelected(position: Int) {
        // Copies the chosen option's value into the reference and clears any ERROR, so that
        // reference passes the required check in the confirm step.
        viewModel.referencesList[optionPosition!!].value = viewModel.referencesList[optionPosition!!].fieldOptions?.get(position)?.value
        //if value was chosen restore normal state
        viewModel.referencesList[optionPosition!!].state = ReferenceState.NORMAL
        invoiceReferenceAdapter.notifyItemChanged(optionPosition!!)
    }

}
