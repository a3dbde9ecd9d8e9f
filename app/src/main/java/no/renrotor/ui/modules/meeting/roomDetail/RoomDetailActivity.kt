/*
 * Shows one meeting room's details, namely banner images, title, capacity, description, booking
 * length limits and opening hours, above a bottom bar with the price and a book button. Every
 * emission of the view model's meetingRoom LiveData rebinds all these views and rebuilds the
 * opening hours adapter. A second observer rebuilds the list again when the detail fetch reports
 * success, because that fetch writes opening hours into the room already held without emitting a
 * new value. The book button passes the room and the chosen capacity, date and times on to the
 * booking screen.
 */
package no.renrotor.ui.modules.meeting.roomDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.databinding.ActivityRoomDetailBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show
import no.renrotor.libs.utils.setPrimaryColorTintForIcons

@AndroidEntryPoint
class RoomDetailActivity : Hilt_RoomDetailActivity() {
    override fun setupViewBinding(inflater: LayoutInflater): ActivityRoomDetailBinding {
        return ActivityRoomDetailBinding.inflate(inflater)
    }

    override fun canBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        setToolbarTitle(getString(R.string.empty_string))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.white))

        binding.bottomBar.setLabel(getString(R.string.txt_price))

        viewModel.meetingRoom.observe(this, Observer<MeetingRoom> { room ->
            if (room.isNotAvailableForBooking || !room.isCanBeBookedInApp) {
                binding.bottomBar.hide()
            } else {
                binding.bottomBar.show()
            }
            binding.bottomBar.setValue(
                viewModel.getRoomTotalPrice(this, LocaleManager.getLanguage(this)).toString())
            setupOpeningHoursList()
            binding.tvRoomTypeName.text = room.title
            binding.tvRoomCapacity.text = room.capacity.toString()
            binding.meetingDescription.text = room.description
            binding.tvMinBookLength.text = String.format(
                getString(R.string.txt_minimum_booking_length),
                DateTimeUtils.getTimeInHourMinute(this, room.minBookingLength)
            )
            // When maxBookingLength is 0 the text is left unset and the view keeps the visibility
            // the layout gives it, since this branch only ever shows it.
            if (room.maxBookingLength != 0) {
                binding.tvMaxBookingLength.text = String.format(
                    getString(R.string.txt_maximum_booking_length),
                    DateTimeUtils.getTimeInHourMinute(this, room.maxBookingLength)
                )
                binding.tvMaxBookingLength.show()
            }

            // A null openingHours list falls into the else branch, so the title is shown while the
            // list stays empty; only a non-null empty list hides it.
            if (room.openingHours?.isEmpty() == true) {
                binding.tvOpeningHoursTitle.hide()
            } else {
                binding.tvOpeningHoursTitle.show()
            }

            // Rooms with a positive hourly price get the btn_book label, and rooms priced at 0 get
            // btn_book_meeting.
            if (room.pricePerHour > 0.0) binding.bottomBar.setButtonText(getString(R.string.btn_book)) else binding.bottomBar.setButtonText(
                getString(R.string.btn_book_meeting)
            )
        })

        binding.bottomBar.setButtonClickListener { view: View? ->
            viewModel.sendAnalyticsEvent("rent_spaces_about_book_opened")
            navigatorHelper.navigateMeetingBookActivity(
                viewModel.meetingRoom.value,
                viewModel.chosenCapacity.value,
                viewModel.chosenDate.value,
                viewModel.chosenStartTime.value,
                viewModel.chosenEndTime.value,
                false
            )
        }

        binding.recyclerOpeningHours.isNestedScrollingEnabled = false
        binding.recyclerOpeningHours.layoutManager = LinearLayoutManager(this)
        viewModel.fetchMeetingDetailSuccess.observe(this,
            Observer<Boolean> { success: Boolean? -> setupOpeningHoursList() })
    }

    private fun setupOpeningHoursList() {
        // Banner images are reloaded on every call, including the second call after the detail
        // fetch. A room without images loads an empty list.
        binding.ivBanner.loadImages(viewModel.meetingRoom.value?.images?.map { it.url } ?: emptyList())

        // No adapter is set while the room or its opening hours are null, so any earlier adapter
        // stays in place.
        if (viewModel.meetingRoom.value != null && viewModel.meetingRoom.value!!.openingHours != null) {
            val openingHoursAdapter = OpeningHoursAdapter(
                viewModel.meetingRoom.value?.openingHours ?: emptyList(),
                LocaleManager.getLanguage(this)
                    .equals(Language.NORWEGIAN.value, ignoreCase = true)
            )
            binding.recyclerOpeningHours.adapter = openingHoursAdapter
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.bottomBar.setViewColors(-1, -1, true, R.color.material_grey_400)
        binding.bottomBar.setButtonTextColor(buildingPrimaryColor)
        binding.bottomBar.setBackgroundColor(buildingPrimaryColor)
        setPrimaryColorTintForIcons(buildingPrimaryColor, binding.ivAttendees)
        binding.ivBanner.setViewPrimaryColors(buildingPrimaryColor)
    }
}
