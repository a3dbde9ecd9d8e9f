/*
 * Shows a filter form for finding available meeting rooms (date, start and end time, capacity and
 * category) and switches between that form and a results list. Each picked value goes into a
 * LiveData in the view model, and observers set here copy it into the form's text views.
 * applyFilters copies those values into the view model's plain search fields, checks that the
 * chosen start has not already passed, and then posts RefreshList, which shows the list and
 * refreshes it. The timeRange field is shared between the two time pickers, so moving the start
 * time also moves the end time.
 */
package no.renrotor.ui.modules.meeting.available

import android.annotation.SuppressLint
import android.graphics.Color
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.realm.models.RoomCategory
import no.renrotor.databinding.FragmentMeetingsListBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.ui.base.activity.BaseActivity
import no.renrotor.ui.base.navigator.NavigatorHelper
import no.renrotor.ui.modules.meeting.MeetingsState
import org.joda.time.DateTime

/**
 * The request code is added to the time picker dialog's tag, giving "TimePickerDialog1" or
 * "TimePickerDialog2", and onTimeSet reads the tag to tell which picker answered.
 */
private const val TIME_PICKER_START_CODE = 1
private const val TIME_PICKER_END_CODE = 2

@AndroidEntryPoint
class MeetingFragment :
    Hilt_MeetingFragment(),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @Inject
    lateinit var navigator: NavigatorHelper

    /**
     * The length in hours between start and end, since onTimeSet turns it into milliseconds with *
     * 3600 * 1000. It starts at 1.0, is reset by setInitialValues, and is recomputed whenever an
     * end time is stored. Example: start 10:00 and end 11:30 give 1.5, so a new start of 13:00
     * puts the end at 14:30.
     */
    var timeRange: Double = 1.0
    /**
     * Captured once when the fragment is created and never updated afterwards. One hour is added
     * only when the device time zone id is "Europe/Oslo". applyFilters and selectTime both derive
     * their earliest allowed time from this value.
     */
    val now = Calendar.getInstance().apply {
        if (this.timeZone.id == "Europe/Oslo") {
            this.add(Calendar.HOUR_OF_DAY, +1)
        }
    }
    /**
     * A single calendar in the DateTimeUtils time zone that selectTime overwrites on every call to
     * get the hour the picker opens on.
     */
    val nowTime = Calendar.getInstance()
        .apply { timeZone = DateTimeUtils.getTimeZone() }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeetingsListBinding = FragmentMeetingsListBinding.inflate(
        inflater,
        container,
        false
    )

    override fun getViewModelClass(): Class<MeetingViewModel> = MeetingViewModel::class.java

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout?.setBackgroundColor(Color.WHITE)

        // Runs before the observers are attached, so each observer gets the default values as soon
        // as it starts observing. This lets the non-null assertions below hold on first display.
        setInitialValues()

        // Filters and List only toggle which container is visible. RefreshList goes through
        // setListState, which also scrolls to the top and reloads the results.
        viewModel.isListState.observe(viewLifecycleOwner) {
            when (it) {
                MeetingsState.Filters -> {
                    binding.apply {
                        listContainer.visibility = View.GONE
                        filtersRoot.visibility = View.VISIBLE
                    }
                }

                MeetingsState.List -> {
                    binding.apply {
                        listContainer.visibility = View.VISIBLE
                        filtersRoot.visibility = View.GONE
                    }
                }

                MeetingsState.RefreshList -> {
                    setListState()
                }
            }
        }
        viewModel.selectedDate.observe(viewLifecycleOwner) {
            binding.filtersLayout.tvCardDate.text =
                DateTimeUtils.formatDateToString(Date(it!!), "dd.MM.yyyy")
        }
        viewModel.startTimeLiveData.observe(viewLifecycleOwner) {
            binding.filtersLayout.tvCardStartTime.text =
                DateTimeUtils.formatDateToString(Date(it!!), "HH:mm")
        }
        viewModel.endTimeLiveData.observe(viewLifecycleOwner) {
            binding.filtersLayout.tvCardEndTime.text =
                DateTimeUtils.formatDateToString(Date(it!!), "HH:mm")
        }
        // The capacity is shown as a minimum, so 2 becomes "2+".
        viewModel.capacityLiveData.observe(viewLifecycleOwner) {
            binding.filtersLayout.tvCardCapacity.text = String.format(
                Locale.getDefault(),
                "%d+",
                it
            )
        }
        viewModel.categoryLiveData.observe(viewLifecycleOwner) {
            binding.filtersLayout.tvCardCategory.text = it!!.name
        }

        // Only a true value changes the empty-state text; false leaves whatever text is already
        // there.
        viewModel.shouldSetNoDataText.observe(viewLifecycleOwner) {
            if (it) {
                setNoDataText(
                    getString(R.string.txt_no_meeting_room_available),
                    Color.BLACK,
                    1.0f
                )
            }
        }

        // Fires after a fetchCategories call started by the category row, so the dialog opens once
        // the list has arrived.
        viewModel.categoriesFetched.observe(viewLifecycleOwner, Observer {
            showCategoryDialog()
        })

        viewModel.shouldShowLoader.observe(viewLifecycleOwner) {
            if (it) (activity as BaseActivity).setLoading(true)
            else (activity as BaseActivity).setLoading(false)
        }

        binding.filtersLayout.apply {
            filtersCapacityLayout.setOnClickListener { showCapacityDialog() }
            filtersCategoryLayout.setOnClickListener {
                // A list of one or zero entries triggers a fetch, and the categoriesFetched
                // observer then opens the dialog. Two or more entries open the dialog straight
                // away.
                if (viewModel.categoryList.size > 1) {
                    showCategoryDialog()
                } else {
                    viewModel.fetchCategories()
                }
            }
            btnApplyFilters.setOnClickListener { applyFilters() }

            // Time picker request codes: 1 = start time, 2 = end time
            filtersDateLayout.setOnClickListener { showDatePickerDialog() }
            filtersStartTimeLayout.setOnClickListener { selectTime(TIME_PICKER_START_CODE) }
            filtersEndTimeLayout.setOnClickListener { selectTime(TIME_PICKER_END_CODE) }

            tvResetFilters.setOnClickListener {
                // Restores the defaults and also puts the screen back into the Filters state.
                setInitialValues()
            }

            tvBackToResults.setOnClickListener { viewModel.setIsListState(MeetingsState.List) }
        }

        // Tapping the filter summary above the results reopens the form without clearing the
        // current values.
        binding.filterValues.valuesRoot.setOnClickListener {
            viewModel.sendAnalyticsEvent("rent_spaces_change_filters_clicked")
            viewModel.setIsListState(MeetingsState.Filters)

        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.filterValues.txtChangeFilters.background.setTint(buildingPrimaryColor)
        binding.filterValues.txtChangeFilters.setTextColor(buildingPrimaryColor)

        binding.filtersLayout.apply {

            val views = arrayOf(
                ivCalendar,
                ivArrowDownCapacity,
                ivArrowsCategory,
                ivArrowUpCapacity,
                ivArrowDownStartTime,
                ivArrowUpStartTime,
                ivArrowDownEndTime,
                ivArrowUpEndTime
            )
            // Applies the building's colour to every arrow and calendar icon in the form.
            setPrimaryColorTintForIcons(buildingPrimaryColor, *views)

            tvResetFilters.compoundDrawablesRelative[0]
                .setTint(buildingStylesManager.colorPrimary)
            tvResetFilters.setTextColor(buildingPrimaryColor)

            btnApplyFilters.setBackgroundColor(buildingPrimaryColor)

            tvBackToResults.setTextColor(buildingPrimaryColor)
        }
    }

    private fun setListState() {
        // Making the back-to-results link visible lets the user return to the existing results
        // from the form without searching again.
        binding.filtersLayout.tvBackToResults.visibility = View.VISIBLE
        binding.filtersRoot.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        scrollTop(true)
        refresh()
    }

    private fun showCategoryDialog() {
        val builder = AlertDialog.Builder(
            requireActivity(),
            R.style.DialogTheme
        )
        builder.setTitle(R.string.txt_category)

        // The dialog rows follow the order of categoryList, so the tapped index which maps back to
        // the same entry.
        val items = viewModel.categoryList
            .map { it.name }
            .toTypedArray()
        builder.setItems(items) { _, which ->
            viewModel.setSelectedCategory(viewModel.categoryList[which])
        }

        builder.show()
    }

    private fun showCapacityDialog() {
        val builder = AlertDialog.Builder(
            requireActivity(),
            R.style.DialogTheme
        )
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(
            R.layout.layout_dialog_attendees,
            null
        )
        builder.setView(dialogView)

        val alertDialog = builder.create()

        // The picker covers 1 to 100 and wraps around at both ends.
        val picker = dialogView.findViewById<NumberPicker>(R.id.npAttendees)!!.apply {
            minValue = 1
            maxValue = 100
            wrapSelectorWheel = true
        }

        (viewModel.capacityLiveData.value ?: 0).let {
            if (it > 0) {
                picker.value = it
            } else {
                picker.value = picker.minValue
            }
        }

        dialogView.findViewById<TextView>(R.id.tvOk)!!.apply {
            setBackgroundColor(buildingStylesManager.colorPrimary)
            // Capacity is stored only when OK is tapped. Closing the dialog any other way leaves
            // it unchanged.
            setOnClickListener {
                viewModel.setSelectedCapacity(picker.value)
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
        // The window size is set after show(), once the dialog window exists.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun applyFilters() {
        viewModel.apply {
            // Updates the summary row that is shown above the results.
            setFilterDate(selectedDate.value ?: 0L)
            val startTime = startTimeLiveData.value ?: 0L
            val endTime = endTimeLiveData.value ?: 0L
            setTimeRange(startTime, endTime)

            // The view model's string fields are written here, and getSelectedDateTime parses them
            // further down, so these assignments must come before that call.
            date = (
                DateTimeUtils.formatDateToString(Date(selectedDate.value ?: 0L), "yyyy-MM-dd")
            )
            this.startTime = (
                DateTimeUtils.formatDateToString(Date(startTimeLiveData.value ?: 0L), "HH:mm:ss")
            )
            this.endTime = (
                DateTimeUtils.formatDateToString(Date(endTimeLiveData.value ?: 0L), "HH:mm:ss")
            )
            capacity = capacityLiveData.value ?: 0
            val category = categoryLiveData.value
            // The "All" category created in setInitialValues has id 0, and it is sent as an empty
            // id.
            categoryId = if (category?.id == 0) "" else category?.id.toString()
            // The lower bound is today, in the DateTimeUtils zone, at the hour of now minus one,
            // with minutes set to 30 when now's minute is above 30 and to 0 otherwise. Example:
            // 14:45 gives 13:30 and 14:20 gives 13:00. selectTime uses the same rule for its
            // minimum.
            val filterStartTime = if (now.get(Calendar.MINUTE) > 30) {
                Calendar.getInstance(DateTimeUtils.getTimeZone()).apply {
                    set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) - 1)
                    set(Calendar.MINUTE, 30)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            } else {
                Calendar.getInstance(DateTimeUtils.getTimeZone()).apply {
                    set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) - 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            }

            val selectedDateTime = getSelectedDateTime()
            // A start before the bound only shows an alert and the form stays open. Otherwise the
            // list is refreshed and the search is logged.
            if (selectedDateTime.time < filterStartTime.time.time) {
                AlertUtils.showConfirmDialog(
                    requireContext(),
                    null,
                    message = requireContext().getString(R.string.txt_booking_time_passed),
                    buttonTextColor = buildingStylesManager.colorPrimary
                )
            } else {
                setIsListState(MeetingsState.RefreshList)
                sendAnalyticsEvent("rent_spaces_search_clicked")
            }
        }
    }

    private fun setInitialValues() {
        timeRange = 1.0
        viewModel.apply {
            // Setting the Filters state here is what makes the reset link return to the form.
            setIsListState(MeetingsState.Filters)
            // Example: at 09:40 the date is today, the start is 10:00 and the end is 11:00, which
            // matches timeRange = 1.0.
            var calendar = Calendar.getInstance(DateTimeUtils.getTimeZone())
            val date = calendar.time
            setSelectedDate(date.time)
            calendar.time = date
            // Adding the hour before zeroing the minutes rounds up to the next full hour. At 23:xx
            // this moves the start into the next day while the selected date stays on today.
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            setSelectedStartTime(calendar.time.time)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            setSelectedEndTime(calendar.time.time)
            // The defaults are capacity 2 and the "All" category with id 0.
            setSelectedCapacity(2)
            setSelectedCategory(RoomCategory(0, resources.getString(R.string.txt_all)))
        }
    }

    private fun showDatePickerDialog() {
        // The picker opens on the selected date, and only dates from today up to one year ahead
        // can be chosen.
        val selectedDateCalendar = Calendar.getInstance().apply {
            time = Date(viewModel.selectedDate.value!!)
        }
        val maxDateCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, +1)
        }
        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            selectedDateCalendar.get(Calendar.YEAR),
            selectedDateCalendar.get(Calendar.MONTH),
            selectedDateCalendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            version = DatePickerDialog.Version.VERSION_2
            minDate = Calendar.getInstance()
            maxDate = maxDateCalendar
            setOkText(R.string.ok)
            accentColor = buildingStylesManager.colorPrimary
            setOkColor(buildingStylesManager.colorPrimary)
            setCancelColor(buildingStylesManager.colorPrimary)
        }
        datePickerDialog.show(childFragmentManager, "Datepickerdialog")
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only year, month and day are replaced, so the stored value keeps the current time of
        // day. Only its date part is ever formatted.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        viewModel.setSelectedDate(calendar.time.time)
    }

    private fun selectTime(code: Int) {
        viewModel.apply {
            // The start code opens on the start time, any other on the end time. Minutes and seconds
            // are zeroed, so the picker opens on the full hour.
            if (code == TIME_PICKER_START_CODE)
                // Missing values fall back to epoch time zero.
                nowTime.time = Date(startTimeLiveData.value ?: 0L)
            else
                nowTime.time = Date(endTimeLiveData.value ?: 0L)

            nowTime.apply {
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val timePickerDialog = TimePickerDialog.newInstance(
                this@MeetingFragment,
                nowTime.get(Calendar.HOUR_OF_DAY),
                nowTime.get(Calendar.MINUTE),
                nowTime.get(Calendar.SECOND),
                true
            )
            // The comparison uses Joda local dates, so the time of day does not matter.
            val selectedDay = DateTime(selectedDate.value)
            val nowDate = DateTime(now.time.time)

            // The minimum time applies only when the selected day is today. It
            // uses the same half-hour rounding of now minus one hour as applyFilters.
            if (selectedDay.toLocalDate() == nowDate.toLocalDate()) {
                if (now.get(Calendar.MINUTE) > 30)
                    timePickerDialog.setMinTime(
                        Timepoint(
                            now.get(Calendar.HOUR_OF_DAY) - 1,
                            30,
                            0
                        )
                    )
                else
                    timePickerDialog.setMinTime(
                        Timepoint(
                            now.get(Calendar.HOUR_OF_DAY) - 1,
                            0,
                            0
                        )
                    )
            }
            timePickerDialog.apply {
                setOkText(R.string.ok)
                // Only the time points returned by generateTimepoints(30) can be chosen.
                setSelectableTimes(DateTimeUtils.generateTimepoints(30))
                accentColor = buildingStylesManager.colorPrimary
                setOkColor(buildingStylesManager.colorPrimary)
                setCancelColor(buildingStylesManager.colorPrimary)
            }

            timePickerDialog.show(childFragmentManager, "TimePickerDialog$code")
        }
    }

    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        viewModel.apply {
            // The date part is today. Only the time of day is used later, through "HH:mm"
            // formatting. Milliseconds are cleared.
            val calendar = Calendar.getInstance().apply {
                timeZone = DateTimeUtils.getTimeZone()
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // The dialog tag carries the request code; "1" marks the start time picker
            when {
                // Start branch: the start is stored first, then the hours left until 23:59:59
                // decide the end. If fewer than timeRange remain, the end is clamped to 23:30 and
                // timeRange is recomputed from it. Otherwise the end is the start plus timeRange.
                // Example: with timeRange 2, a start of 22:30 leaves about 1.5 hours, so the end
                // becomes 23:30.
                view.tag?.contains("1") == true -> {
                    val selectedStartTime = calendar.time.time
                    setSelectedStartTime(selectedStartTime)

                    val calendarForTimeRange = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(
                            Calendar.MINUTE,
                            59
                        )
                        set(
                            Calendar.SECOND,
                            59
                        )
                    }

                    // Reads the start back from the LiveData just set, so this check relies on
                    // setSelectedStartTime updating the value straight away.
                    if (DateTimeUtils.getDiffForTimeRange(
                            Date(startTimeLiveData.value ?: 0L),
                            calendarForTimeRange.time
                        ) < timeRange
                    ) {
                        calendar.apply {
                            set(
                                Calendar.HOUR_OF_DAY, 23
                            )
                            set(
                                Calendar.MINUTE,
                                30
                            )
                            set(
                                Calendar.SECOND,
                                0
                            )
                        }
                        setSelectedEndTime(calendar.time.time)
                        timeRange = DateTimeUtils.getDiffForTimeRange(
                            Date(startTimeLiveData.value ?: 0L),
                            Date(calendar.time.time)
                        )
                    } else {
                        val selectedEndTime =
                            calendar.time.time + (timeRange * 3600 * 1000).toLong()
                        setSelectedEndTime(selectedEndTime)
                    }
                }
                else -> {
                    // End branch: an end earlier than the start shows an alert and changes
                    // nothing. An end equal to or after the start is stored and sets a new
                    // timeRange, which later start changes keep.
                    if (calendar.time.time < (startTimeLiveData.value ?: 0L)) {
                        AlertUtils.showConfirmDialog(
                            requireActivity(),
                            null,
                            message = getString(R.string.txt_filters_validation_time_error),
                            buttonTextColor = buildingStylesManager.colorPrimary
                        )
                    } else {
                        setSelectedEndTime(calendar.time.time)
                        timeRange = DateTimeUtils.getDiffForTimeRange(
                            Date(startTimeLiveData.value ?: 0L),
                            Date(calendar.time.time)
                        )
                    }
                }
            }

        }
    }

    /**
     * Combines the view model's date and startTime strings into one moment in the DateTimeUtils
     * time zone. The non-null assertion makes a string that cannot be parsed throw.
     */
    private fun getSelectedDateTime(): Date {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        ).apply {
            timeZone = DateTimeUtils.getTimeZone()
        }
            .parse(
                "${viewModel.date} ${viewModel.startTime}"
            )!!
    }

    @SuppressLint("SetTextI18n")
    private fun setFilterDate(timeMillis: Long) {
        binding.filterValues.textDate.text =
            DateTimeUtils.formatDateToString(Date(timeMillis), "dd.MM.yyyy")
    }

    /**
     * Writes the range to the summary row, for example "10:00 - 11:00".
     */
    private fun setTimeRange(startTime: Long, endTime: Long) {
        val start =
            DateTimeUtils.formatDateToString(Date(startTime), "HH:mm")
        val end =
            DateTimeUtils.formatDateToString(Date(endTime), "HH:mm")

        binding.filterValues.textTimeRange.text = String.format(
            Locale.getDefault(),
            "%s - %s",
            start,
            end
        )
    }

    companion object {
        /**
         * Creates the fragment through FragmentUtils.createFragmentInstance rather than calling
         * the constructor directly.
         */
        fun newInstance(): MeetingFragment {
            return FragmentUtils.createFragmentInstance(MeetingFragment())
        }
    }

}
