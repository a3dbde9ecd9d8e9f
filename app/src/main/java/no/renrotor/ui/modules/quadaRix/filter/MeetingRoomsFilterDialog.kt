/*
 * Lets the user pick a date, a start and end time and a number of attendees to filter meeting
 * rooms, then hands them to FilterOptionsSelectedListener.onApplyRoomFiltersClick. Values travel
 * through the arguments Bundle into fields in onCreate, and onCreateDialog shows them on the
 * inflated layout. The child date, time and capacity pickers write back into the same fields and
 * text views. timeRange holds the chosen duration in hours, so that moving the start time moves
 * the end time with it, and reset swaps every value for the next full hour, one hour long, for two
 * people.
 */
package no.renrotor.ui.modules.quadaRix.filter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date
import no.renrotor.R
import no.renrotor.databinding.DialogMapRoomFiltersBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.setIconColor
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTintForButtons
import org.joda.time.DateTime

/**
 * Serves as its own date and time callback, so the child pickers it opens report back into
 * onDateSet and onTimeSet.
 */
class MeetingRoomsFilterDialog : DialogFragment, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{

    /**
     * Read from the arguments on each access rather than cached; requireArguments throws if no
     * arguments were set.
     */
    val primaryColor: Int
        get() = requireArguments().getInt("primaryColor")
    /**
     * Set in onCreateDialog; the picker callbacks and reset write to it, so they can only run once
     * the dialog view exists.
     */
    lateinit var viewBinding: DialogMapRoomFiltersBinding
    /**
     * Only the listener constructor sets this, so it stays null when the no-argument constructor
     * is used.
     */
    private var passedListener: FilterOptionsSelectedListener? = null

    /**
     * The passed listener or, for a dialog recreated after a rotation, the screen that shows it.
     */
    val listener: FilterOptionsSelectedListener
        get() = passedListener ?: requireActivity() as FilterOptionsSelectedListener

    /**
     * Epoch milliseconds, 0 until onCreate reads the arguments; start and end are shown as HH:mm
     * only, so their day part is never displayed.
     */
    var date: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var capacity = 0

    /**
     * Duration in hours as a fraction, e.g. 1.5 for 90 minutes; onTimeSet uses it to place the end
     * time after a new start time.
     */
    var timeRange = 0.0

    companion object {
        /**
         * Appended to the time picker's fragment tag ("TimePickerDialog1" or "TimePickerDialog2");
         * onTimeSet tells the two apart by checking whether the tag contains "1".
         */
        private const val TIME_PICKER_START_CODE = 1
        private const val TIME_PICKER_END_CODE = 2
    }

    /**
     * Fixed when the dialog object is built; selectTime compares it with date to decide whether
     * past hours are blocked.
     */
    val now: Calendar
    /**
     * Scratch calendar in the DateTimeUtils time zone; selectTime overwrites its time on every
     * call.
     */
    private val nowTime : Calendar

    init {
        now = Calendar.getInstance()
        // apply runs only inside the if branch, adding one hour to now for the Europe/Oslo zone
        // id; for any other zone now is left as it is.
        if (now.timeZone.id == "Europe/Oslo") 1
            .apply { now.add(Calendar.HOUR_OF_DAY, this) }
        nowTime = Calendar.getInstance()
        nowTime.timeZone = DateTimeUtils.getTimeZone()
    }

    /**
     * The fragment manager recreates the dialog (after a rotation) with this one, and then hands
     * back the arguments.
     */
    constructor() : super()

    /**
     * Dialog values, their duration and the colour go into the arguments Bundle; the values are
     * read back in onCreate. The listener is kept only as a field.
     */
    constructor(currentDate:Long = 0, currentStartTime:Long = 0, currentEndTime:Long = 0, capacity:Int = 2, primaryColor:Int, listener: FilterOptionsSelectedListener) : super() {
        val args = Bundle()
        args.putLong("currentDate", currentDate)
        args.putLong("currentStartTime", currentStartTime)
        args.putLong("currentEndTime", currentEndTime)
        args.putInt("capacity", capacity)
        args.putInt("primaryColor", primaryColor)
        arguments = args

        this.passedListener = listener

        // The duration follows the passed times, or one hour when they give no positive range
        // (getDiffForTimeRange compares clock times only, so 23:00 to 00:00 next day gives -23).
        timeRange = DateTimeUtils.getDiffForTimeRange(Date(currentStartTime), Date(currentEndTime))
            .takeIf { currentEndTime > currentStartTime && it > 0 } ?: 1.0
        args.putDouble("timeRange", timeRange)
    }

    /**
     * With no arguments the fields keep their defaults, so capacity stays 0 and all times stay 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the style is in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeTransparent)
        val args = arguments
        if (args != null) {
            date = args.getLong("currentDate")
            startTime = args.getLong("currentStartTime")
            endTime = args.getLong("currentEndTime")
            capacity = args.getInt("capacity")
            timeRange = args.getDouble("timeRange")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here because the AlertDialog built below hosts its root view.
        viewBinding = DialogMapRoomFiltersBinding.inflate(LayoutInflater.from(context))

        setViewPrimaryColors()

        val builder = AlertDialog.Builder(requireActivity())
        isCancelable = true

        // Sends whatever the pickers last wrote into the fields, then closes this dialog.
        viewBinding.btnApplyFilters.setOnClickListener {
            listener.onApplyRoomFiltersClick(date, startTime, endTime,capacity)
            dismiss()
        }

        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }

        viewBinding.filtersDateLayout.setOnClickListener {
            showDatePickerDialog()
        }

        viewBinding.filtersStartTimeLayout.setOnClickListener {
            selectTime(TIME_PICKER_START_CODE)
        }

        viewBinding.filtersEndTimeLayout.setOnClickListener {
            selectTime(TIME_PICKER_END_CODE)
        }

        viewBinding.filtersCapacityLayout.setOnClickListener {
            showCapacityDialog()
        }

        viewBinding.tvResetFilters.setOnClickListener {
            setInitialValues()
        }

        // Shows the values restored in onCreate; later picker callbacks update these same views.
        viewBinding.tvCardDate.text = DateTimeUtils.formatDateToString(Date(date), "dd.MM.yyyy")
        viewBinding.tvCardStartTime.text = DateTimeUtils.formatDateToString(Date(startTime), "HH:mm")
        viewBinding.tvCardEndTime.text = DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")
        viewBinding.tvCardCapacity.text = capacity.toString()

        builder.setView(viewBinding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog_bg)
        return dialog
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Starts from the current moment and replaces only the calendar day; startTime and endTime
        // are not touched, so they keep their own day.
        val newDate = Calendar.getInstance()
        newDate[Calendar.YEAR] = year
        newDate[Calendar.MONTH] = monthOfYear
        newDate[Calendar.DAY_OF_MONTH] = dayOfMonth
        date = newDate.time.time

        viewBinding.tvCardDate.text = DateTimeUtils.formatDateToString(Date(date), "dd.MM.yyyy")
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Today's date with the picked hour and minute, so the new start or end always falls on
        // the current day rather than on date.
        val newTime = Calendar.getInstance()
        newTime.timeZone = DateTimeUtils.getTimeZone()
        newTime[Calendar.HOUR_OF_DAY] = hourOfDay
        newTime[Calendar.MINUTE] = minute
        newTime[Calendar.SECOND] = 0

        // Start picker: sets the start, then moves the end so the duration is kept where today
        // still has room.
        if (view?.tag?.contains("1") == true) {
            startTime = newTime.time.time

            // End of today, used to measure how many hours remain after the new start.
            val lastTimeOfDay = Calendar.getInstance()
            lastTimeOfDay[Calendar.HOUR_OF_DAY] = 23
            lastTimeOfDay[Calendar.MINUTE] = 59
            lastTimeOfDay[Calendar.SECOND] = 59
            val diff = DateTimeUtils.getDiffForTimeRange(Date(startTime), lastTimeOfDay.time)
            if (diff < timeRange) // the range no longer fits into this day -> end at 23:30
            {
                // E.g. timeRange 2.0 and start 22:30: about 1.5 hours remain, so the end becomes
                // 23:30 and timeRange shrinks to 1.0.
                newTime[Calendar.HOUR_OF_DAY] = 23
                newTime[Calendar.MINUTE] = 30
                newTime[Calendar.SECOND] = 0

                endTime = newTime.time.time
                // At a start of 23:30 the end equals the start, so the guard keeps the old
                // timeRange.
                if (endTime > startTime) timeRange = DateTimeUtils.getDiffForTimeRange(Date(startTime), newTime.time)
            } else {
                // E.g. start 10:00 with timeRange 1.5 gives an end of 11:30.
                endTime = newTime.time.time + (timeRange * 3600 * 1000).toLong()
            }

            viewBinding.tvCardStartTime.text = DateTimeUtils.formatDateToString(Date(startTime), "HH:mm")
            viewBinding.tvCardEndTime.text = DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")
        } else {
            if (newTime.time.time < startTime) { // if end date - time is before the start date - show error
                // endTime and timeRange keep their old values when this error is shown.
                AlertUtils.showConfirmDialog(
                    requireActivity(),
                    null,
                    getString(R.string.txt_filters_validation_time_error),
                    buttonTextColor = primaryColor
                )
            } else {
                endTime = newTime.time.time

                // An end equal to the start keeps the old timeRange, so a later start change still
                // uses it.
                if (endTime > startTime) timeRange = DateTimeUtils.getDiffForTimeRange(Date(startTime), newTime.time)

                viewBinding.tvCardEndTime.text = DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")
            }
        }
    }

    private fun showDatePickerDialog() {
        val datePickerDialog: DatePickerDialog

        // The picker opens on the stored date; selectable days run from today up to one year
        // ahead.
        val cal = Calendar.getInstance()
        cal.time = Date(date)

        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.YEAR, 1)

        datePickerDialog = DatePickerDialog.newInstance(
            this@MeetingRoomsFilterDialog,
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )

        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.maxDate = maxCal
        datePickerDialog.setOkText(R.string.ok)
        datePickerDialog.setAccentColor(primaryColor)
        datePickerDialog.setOkColor(primaryColor)
        datePickerDialog.setCancelColor(primaryColor)
        // Shown as a child fragment; the chosen day comes back through onDateSet.
        datePickerDialog.show(childFragmentManager, "Datepickerdialog")
    }

    private fun selectTime(requestCode:Int) {
        // Opens the picker on the hour of the current start or end with minutes and seconds
        // cleared, e.g. 10:30 shows as 10:00.
        if(requestCode == TIME_PICKER_START_CODE)
            nowTime.time = Date(startTime)
        else
            nowTime.time = Date(endTime)
        nowTime.set(Calendar.MINUTE, 0)
        nowTime.set(Calendar.SECOND, 0)
        val timePickerDialog = TimePickerDialog.newInstance(
            this@MeetingRoomsFilterDialog, nowTime.get(Calendar.HOUR_OF_DAY),
            nowTime.get(Calendar.MINUTE), nowTime.get(Calendar.SECOND), true
        )

        // if the date is today, block past hours in time picker
        if(DateTime(date).toLocalDate() == DateTime(now.time.time).toLocalDate()) {
            // The earliest allowed time is one hour before the hour of now, at :30 when past half
            // past and at :00 otherwise; e.g. now 14:40 gives 13:30 and 14:10 gives 13:00.
            if (now[Calendar.MINUTE] > 30) {
                timePickerDialog.setMinTime(
                    Timepoint(
                        now[Calendar.HOUR_OF_DAY] - 1,
                        30,
                        now[Calendar.SECOND]
                    )
                )
            } else {
                timePickerDialog.setMinTime(
                    Timepoint(
                        now[Calendar.HOUR_OF_DAY] - 1,
                        0,
                        now[Calendar.SECOND]
                    )
                )
            }
        }

        timePickerDialog.setOkText(R.string.ok)
        // Only the time points returned by DateTimeUtils.generateTimepoints(30) can be picked.
        timePickerDialog.setSelectableTimes(DateTimeUtils.generateTimepoints(30))
        timePickerDialog.setAccentColor(primaryColor)
        timePickerDialog.setOkColor(primaryColor)
        timePickerDialog.setCancelColor(primaryColor)
        // The request code ends the tag that onTimeSet checks to tell start from end.
        timePickerDialog.show(childFragmentManager, "TimePickerDialog$requestCode")
    }

    private fun showCapacityDialog() {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity(), R.style.DialogTheme)

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_dialog_attendees, null)
        dialogBuilder.setView(dialogView)

        val alertDialogCapacity = dialogBuilder.create()

        // Range 1 to 100; a capacity of 0 or less, as with no arguments, opens the wheel at 1.
        val npAttendees = dialogView.findViewById<NumberPicker>(R.id.npAttendees)!!
        npAttendees.minValue = 1
        npAttendees.maxValue = 100
        npAttendees.wrapSelectorWheel = true
        npAttendees.value = if (capacity > 0) capacity else npAttendees.minValue

        val tvOk = dialogView.findViewById<TextView>(R.id.tvOk)!!
        tvOk.setBackgroundColor(primaryColor)
        // Only OK stores the number; closing the dialog any other way leaves capacity unchanged.
        tvOk.setOnClickListener {
            capacity = npAttendees.value
            viewBinding.tvCardCapacity.text = capacity.toString()

            alertDialogCapacity.dismiss()
        }

        alertDialogCapacity.show()
        // The layout is set after show so the shown window wraps its content.
        alertDialogCapacity.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
    /**
     * E.g. at 14:20 the date becomes today, start 15:00, end 16:00, timeRange 1.0 and capacity 2,
     * and every card text is refreshed.
     */
    private fun setInitialValues() {
        val calendar = Calendar.getInstance(DateTimeUtils.getTimeZone())
        val currentTime = calendar.time
        date = currentTime.time

        //set the start time
        val currentDate = calendar
        // currentDate is the same calendar object, already holding currentTime, so both names
        // refer to one instance.
        currentDate.time = currentTime
        //round to next full hour;
        currentDate.add(Calendar.HOUR, 1)
        currentDate[Calendar.MINUTE] = 0
        currentDate[Calendar.SECOND] = 0
        startTime = currentDate.time.time

        //set the end time to next hour frame
        currentDate.add(Calendar.HOUR, 1)
        currentDate[Calendar.MINUTE] = 0
        currentDate[Calendar.SECOND] = 0
        endTime = currentDate.time.time
        timeRange = 1.0

        capacity = 2

        viewBinding.tvCardDate.text = DateTimeUtils.formatDateToString(Date(date), "dd.MM.yyyy")
        viewBinding.tvCardStartTime.text = DateTimeUtils.formatDateToString(Date(startTime), "HH:mm")
        viewBinding.tvCardEndTime.text = DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")
        viewBinding.tvCardCapacity.text = capacity.toString()
    }

   /**
    * Tints the calendar icon, the apply button and the reset text with the colour from the
    * arguments; called before the dialog is shown.
    */
   private fun setViewPrimaryColors(){
       setPrimaryColorTintForIcons(primaryColor, viewBinding.ivCalendar)
       setPrimaryTintForButtons(primaryColor, viewBinding.btnApplyFilters)

       viewBinding.tvResetFilters.setTextColor(primaryColor)
       viewBinding.tvResetFilters.setIconColor(primaryColor)
   }

}
