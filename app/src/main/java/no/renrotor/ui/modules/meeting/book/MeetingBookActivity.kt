/*
 * Collects the inputs for a meeting room booking (date, duration as half-hour time slots and
 * attendee count), shows the price, and hands the finished booking to checkout. Picking a date
 * fetches the booked slots for that day, and the availability observer then accepts or rejects the
 * date. The duration is chosen in DurationSelectActivity and comes back through the result
 * launcher, which asks for a new price; the price observer then writes totals into
 * viewModel.meetingBook. viewModel.meetingBook, startDate and the cached infoTotal/infoVatTotal
 * are shared by all handlers, and updateTotal copies the cached figures back into the booking. A
 * date must be set before the duration can be opened, and any new date clears the slots and the
 * price.
 */
package no.renrotor.ui.modules.meeting.book

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.models.User
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.data.source.State
import no.renrotor.data.source.Status
import no.renrotor.databinding.ActivityMeetingBookBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.ColorUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.libs.utils.show
import no.renrotor.navigation.Navigator
import no.renrotor.ui.modules.meeting.book.duration.DurationSelectActivity

@AndroidEntryPoint
class MeetingBookActivity: Hilt_MeetingBookActivity(), DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var navigator: Navigator
    /**
     * Null until a date is picked or restored from chosenDate; a non-null value makes back press
     * ask for confirmation, and the availability observer force-unwraps it, so it must be set
     * before the slot fetch starts.
     */
    private var startDate: Date? = null
    /**
     * Format used both for meetingBook.startDate and for the booked-slot request.
     */
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Cached total and VAT from the last price update; updateTotal writes them back into
     * meetingBook, and a new date resets both to zero.
     */
    private var infoTotal = 0.0
    private var infoVatTotal = 0.0

    /**
     * Handles the duration screen's result; a cancelled result leaves slots and price as they
     * were.
     */
    private val selectDurationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Reset first, so a result without the extra leaves an empty list, which keeps
                // Next disabled through checkButtonState.
                viewModel.meetingBook.timeSlots = ArrayList<Hour>()

                if (result.data?.hasExtra(KEY_DURATION_HOURS) == true) {
                    val hours = result.data?.getParcelableArrayListExtra<Hour>(KEY_DURATION_HOURS)
                    viewModel.meetingBook.timeSlots = hours!!
                }

                // Zeroes the shown price before the new request returns so a stale total is not
                // displayed; e.g. four returned slots then request the price for 120 minutes.
                clearPrice()

                // Price is requested per booked length in minutes (each slot is half an hour)
                viewModel.getPriceByBookingLength(viewModel.meetingBook.timeSlots.size*30)
            }
        })

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMeetingBookBinding {
        return ActivityMeetingBookBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle("")
        setToolbarIconColor(ColorUtils.getThemePrimaryColor(this))

        // Fills the room title and a cancellation message built from the charge percent and the
        // time threshold converted by minutesToHour.
        viewModel.meetingRoomReceived.observe(this, Observer {
            binding.tvMeetingRoomTitle.setText(it.title)
            binding.tvCancellationPolicyMessageInvoice.setText(
                String.format(
                    getString(R.string.txt_cancellation_message_book), it.formattedChargePercent, DateTimeUtils.minutesToHour(it.timeThreshold)
                )
            )
        })

        // Only shows the food and drinks section; a false value leaves these views as they already
        // are.
        viewModel.conferenceMealMessageVisibility.observe(this) {
            if (it){
                binding.dividerFoodDrinks.show()
                binding.groupFoodDrinks.show()
                binding.layoutFoodDrinksExpandable.show()
            }
        }
        viewModel.conferenceMealsMessage.observe(this) {
            binding.tvInfoConferenceMeals.setText(it)
        }

        // An empty message leaves the card/Vipps cancellation views untouched.
        viewModel.stripeVippsCancellationMessage.observe(this) {
            if (it.isNotEmpty()) {
                binding.tvCancellationPolicyMessageCardVipps.text = it
                binding.tvCancellationPolicyMessageCardVipps.show()
                binding.tvStripeVippsCancellationTitle.show()
            }
        }

        // Falls back to room id 0 when no meeting room is held by the view model.
        viewModel?.meetingBook?.meetingRoomId = if (viewModel?.meetingRoom != null) viewModel?.meetingRoom!!.id else 0
        // Each price response stores total and VAT into the booking and cache, refreshes the
        // duration label from the current slots, and re-checks the Next button.
        viewModel?.meetingRoomPrice?.observe(this) { price ->
            setPrice(price.totalPrice, price.price)
            setVatForRoomOnly(price.vat, price.vatAmount)
            binding.viewBookingDuration.setValue(StringUtils.getFormattedTimeSlot(viewModel.meetingBook.timeSlots))

            updateTotal()
            setButtonState()
        }

        // Reacts only to SUCCESS, after onDateSet has requested the booked slots for startDate.
        viewModel.availableSlotsLoadingState.observe(this) {
            if (it.status == Status.SUCCESS) {
                val isDateAvailable = viewModel.isMeetingRoomAvailableForDate(startDate!!)
                if (!isDateAvailable) {
                    AlertUtils.showConfirmDialog(
                        this,
                        message = String.format(
                            getString(R.string.prompt_date_not_available),
                            Utils.getFormattedDate("yyyy-MM-dd", "dd.MM.yyyy", viewModel.meetingBook.startDate)
                        ),
                        buttonTextColor = buildingStylesManager.colorPrimary
                    )
                    // Clearing both the label and meetingBook.startDate makes checkButtonState
                    // return false and blocks the duration picker.
                    binding.viewBookingCalendar.setValue("")
                    viewModel.meetingBook.startDate = ""
                } else {
                    binding.viewBookingCalendar.setValue(Utils.getCustomDateString(startDate))
                    viewModel.meetingBook.startDate = simpleDateFormat.format(startDate)
                }

                // The duration label is emptied on either outcome, matching the slot list that
                // onDateSet already cleared.
                binding.viewBookingDuration.setValue("")
                setButtonState()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Shows the room image, with the placeholder drawable displayed while it loads.
        Glide.with(this)
            .load(viewModel.meetingRoom?.imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_image_placeholder_without_radius)
            )
            .into(binding.ivRoom)

        binding.viewBookingCalendar.setOnClickListener { showDatePickerDialog() }
        binding.viewBookingDuration.setOnClickListener {
            // The guard reads the displayed calendar text, so a date rejected by the availability
            // check also blocks this screen.
            if (binding.viewBookingCalendar.getValue().length == 0) {
                showToast(getString(R.string.txt_select_start_date))
                return@setOnClickListener
            }
            val intent = Intent(this, DurationSelectActivity::class.java)
            // The whole booking is passed to the duration screen; its answer arrives in
            // selectDurationLauncher.
            intent.putExtra("extra", viewModel.meetingBook as Parcelable)
            selectDurationLauncher.launch(intent)
        }
        binding.viewBookingAttendees.setOnClickListener { setAndShowAttendeesDialog() }

        // Restores capacity and date that the view model already holds, and sets startDate so back
        // press asks for confirmation.
        viewModel.chosenCapacity?.let {
            binding.viewBookingAttendees.setValue(it)
        }
        viewModel.chosenDate?.let {
            binding.viewBookingCalendar.setValue(
                DateTimeUtils.formatStringDateTime(
                    it,
                    "yyyy-MM-dd",
                    "dd.MM.yyyy"
                )
            )
            // Parses chosenDate again rather than the formatted label, since the label uses
            // dd.MM.yyyy.
            startDate = DateTimeUtils.getDateFromString(viewModel.chosenDate, "yyyy-MM-dd")
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.viewBookingCalendar.setPrimaryColorForIconTints(buildingPrimaryColor)
        binding.viewBookingAttendees.setPrimaryColorForIconTints(buildingPrimaryColor)
        binding.viewBookingDuration.setPrimaryColorForIconTints(buildingPrimaryColor)

        setPrimaryColorTintForIcons(buildingPrimaryColor,
            binding.ivFoodDrinks,
            binding.ivInfo, binding.ivInfoCancellationPolicy)

        // Maps only the enabled state to the building colour.
        binding.btnNext.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(buildingPrimaryColor))

        setPrimaryTextColor(buildingPrimaryColor,
            binding.tvClose, binding.tvCloseCancellationPolicy, binding.tvPriceValue)
    }

    private fun showDatePickerDialog() {
        // The picker opens on startDate when set, otherwise on today.
        val cldrOfMinDate = Calendar.getInstance()
        if (startDate != null) cldrOfMinDate.time = startDate

        val cldrOfMaxDate = Calendar.getInstance()
        cldrOfMaxDate.add(Calendar.YEAR, 1)

        val dpd = DatePickerDialog.newInstance(
            this,
            cldrOfMinDate[Calendar.YEAR],
            cldrOfMinDate[Calendar.MONTH],
            cldrOfMinDate[Calendar.DAY_OF_MONTH]
        )
        dpd.version = DatePickerDialog.Version.VERSION_2
        // Selectable range runs from today to one year ahead.
        dpd.minDate = Calendar.getInstance()
        dpd.maxDate = cldrOfMaxDate
        dpd.setOkText(R.string.ok)
        dpd.accentColor = buildingStylesManager.colorPrimary
        dpd.setOkColor(buildingStylesManager.colorPrimary)
        dpd.setCancelColor(buildingStylesManager.colorPrimary)
        dpd.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Builds the date from the picked day while keeping the current time of day, then starts the
     * booked-slot fetch whose result is handled by the availableSlotsLoadingState observer.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val cldr = Calendar.getInstance()
        cldr[Calendar.YEAR] = year
        cldr[Calendar.MONTH] = monthOfYear
        cldr[Calendar.DAY_OF_MONTH] = dayOfMonth

        val chosenDate = simpleDateFormat.format(cldr.time)
        startDate = cldr.time
        viewModel.meetingBook.startDate = chosenDate

        viewModel.getBookedSlotsForDate(chosenDate, viewModel.meetingBook.meetingRoom.id)

        // Price, cache and total are all zeroed, so the screen shows no price until a new duration
        // is chosen.
        clearPrice()
        infoTotal = 0.0
        infoVatTotal = 0.0

        updateTotal()

        // An empty slot list keeps Next disabled until the duration is picked again for the new
        // date.
        viewModel.meetingBook.timeSlots = java.util.ArrayList()
    }

    /**
     * The attendee picker ranges from 1 to the smaller of room capacity and ATTENDEES_MAX_COUNT;
     * e.g. capacity 250 gives 1 to 100, capacity 8 gives 1 to 8.
     */
    private fun setAndShowAttendeesDialog() {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_dialog_attendees, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        val npAttendees = dialogView.findViewById<NumberPicker>(R.id.npAttendees)!!
        npAttendees.minValue = 1

        if (viewModel.meetingBook.meetingRoom.capacity > ATTENDEES_MAX_COUNT) {
            npAttendees.maxValue = ATTENDEES_MAX_COUNT
        } else {
            npAttendees.maxValue = viewModel.meetingBook.meetingRoom.capacity
        }
        npAttendees.wrapSelectorWheel = true

        // Starts at the attendee count already in the booking, otherwise at 1.
        if (viewModel.meetingBook.attendees > 0) {
            npAttendees.value = viewModel.meetingBook.attendees
        } else {
            npAttendees.value = npAttendees.minValue
        }

        val tvOk = dialogView.findViewById<TextView>(R.id.tvOk)!!
        tvOk.setBackgroundColor(buildingStylesManager.colorPrimary)
        // Only OK stores the value; closing the dialog any other way leaves the booking unchanged.
        tvOk.setOnClickListener {
            binding.viewBookingAttendees.setValue(npAttendees.value.toString())
            viewModel.meetingBook.attendees = npAttendees.value
            setButtonState()
            dialog.dismiss()
        }
        dialog.show()
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Writes the total and per-hour price into the booking and the cache; the label text is read
     * back from the view model.
     */
    fun setPrice(totalPrice: Double, pricePerHour: Double) {
        viewModel.meetingBook.total = totalPrice
        viewModel.meetingBook.meetingRoomPrice = pricePerHour

        infoTotal = totalPrice

            binding.tvPriceValue.text = viewModel.getTotalPriceWithLocalizedUnit(this)
    }

    /**
     * Stores VAT percent and amount in the booking and caches the amount for updateTotal.
     */
    private fun setVatForRoomOnly(vatPercentage: Double, vatAmount: Double) {
        viewModel.meetingBook.vatPercentage = vatPercentage
        viewModel.meetingBook.totalVat = vatAmount

        infoVatTotal = vatAmount
    }

    /**
     * Copies the cached figures into the booking and refreshes the price label; after clearPrice
     * both are zero.
     */
    private fun updateTotal(){
        viewModel.meetingBook.totalVat = infoVatTotal
        viewModel.meetingBook.total = infoTotal
        binding.tvPriceValue.text = viewModel.getTotalPriceWithLocalizedUnit(this)
    }

    private fun clearPrice(){
        setPrice(0.0, 0.0)
        setVatForRoomOnly(0.0, 0.0)
    }

    /**
     * On a successful meeting detail fetch with a prefilled date, VAT is recomputed as slot count
     * times per-half-hour VAT, e.g. 3 slots at 12.5 give 37.5; infoTotal is left as last cached.
     */
    override fun handleState(state: State?) {
        super.handleState(state)
        if (state?.message != null && state.message == "meeting_detail_fetch_success" && viewModel.chosenDate != null) {
            manageCancelledVisibility()

            setVatForRoomOnly(viewModel.meetingBook.meetingRoom.perHourVatPercentage,
                viewModel.meetingBook.timeSlots.size*viewModel.meetingBook.meetingRoom.perHalfHourVat)
            binding.viewBookingDuration.setValue(StringUtils.getFormattedTimeSlot(viewModel.meetingBook.timeSlots))

            updateTotal()
            setButtonState()
        }
    }

    private fun setButtonState() {
        binding.btnNext.isEnabled = checkButtonState()
    }

    /**
     * Next is enabled only when the booking has a non-empty start date, at least one slot, a
     * received price and a non-zero attendee count.
     */
    private fun checkButtonState(): Boolean {
        val book = viewModel.meetingBook
        if (book.startDate == null || book.startDate!!.isEmpty()) return false
        if (CollectionUtils.isEmptyList(book.timeSlots)) return false
        // clearPrice does not reset meetingRoomPrice, so after a date change this check stays true
        // and the empty slot list is what disables the button.
        if (viewModel.meetingRoomPrice.value == null || book.attendees == 0) return false

        return true
    }

    /**
     * Passes the booking and its current total to the checkout screen.
     */
    fun checkoutClicked(view: View) {
        viewModel?.sendAnalyticsEvent("rent_spaces_confirm_opened")
        navigatorHelper.navigateCheckoutActivity(viewModel.meetingBook.total, viewModel.meetingBook)
    }

    /**
     * Once a date is set, leaving needs a Yes in the confirm dialog; No just closes the dialog.
     */
    override fun onBackPressed() {
        if (startDate != null) {
            AlertUtils.showAlertDialog(
                this,
                getString(R.string.txt_confirm),
                getString(R.string.confirm_meeting_book_cancel),
                getString(R.string.txt_yes),
                getString(R.string.txt_no),
                buildingStylesManager.colorPrimary,
                { _: DialogInterface?, _: Int -> super.onBackPressed() },
                { _: DialogInterface?, _: Int -> })
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Swaps the visibility of the close label and the info icon, then expands or collapses the
     * food and drinks message.
     */
    fun toggleExpandable(view: View) {
        binding.tvClose.visibility = if (binding.tvClose.visibility == View.GONE) View.VISIBLE else View.GONE
        binding.ivInfo.visibility = if (binding.ivInfo.visibility == View.GONE) View.VISIBLE else View.GONE
        toggleMessage()
    }

    private fun toggleMessage() {
        binding.layoutFoodDrinksExpandable.toggle()
    }

    /**
     * Same swap as toggleExpandable, applied to the cancellation policy section.
     */
    fun toggleExpandableCancelPolicy(view: View) {
        binding.tvCloseCancellationPolicy.visibility = if (binding.tvCloseCancellationPolicy.visibility == View.GONE) View.VISIBLE else View.GONE
        binding.ivInfoCancellationPolicy.visibility = if (binding.ivInfoCancellationPolicy.visibility == View.GONE) View.VISIBLE else View.GONE
        toggleMessageCancelPolicy()
    }

    private fun toggleMessageCancelPolicy() {
        binding.layoutCancellationPolicyExpandable.toggle()
    }

    /**
     * All three cancellation policy views follow shouldShowCancelMessage together.
     */
    private fun manageCancelledVisibility(){
        binding.layoutCancellationPolicyExpandable.visibility = if (viewModel.shouldShowCancelMessage()) View.VISIBLE else View.GONE
        binding.groupCancellationPolicy.visibility = if (viewModel.shouldShowCancelMessage()) View.VISIBLE else View.GONE
        binding.dividerCancellationPolicy.visibility = if (!viewModel.shouldShowCancelMessage()) View.GONE else View.VISIBLE
    }

    override fun canBack(): Boolean { return true }

    /**
     * Returns a new empty User when no stored user exists.
     */
    fun getStoredUser(): User { return userManager?.user ?: User() }

    companion object {
        /**
         * Extra key under which the duration screen returns the chosen Hour list.
         */
        const val KEY_DURATION_HOURS = "duration_hours"
        /**
         * Upper bound for the attendee picker, even when room capacity is larger.
         */
        const val ATTENDEES_MAX_COUNT = 100
    }
}
