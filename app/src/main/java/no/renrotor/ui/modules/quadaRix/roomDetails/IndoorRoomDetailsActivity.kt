/*
 * Shows one meeting room's details and lets the user book it or send the room back to the caller
 * for directions. onCreate connects the view model's LiveData (room details, floor name, time
 * range, free slots) to the binding, and connects button clicks to booking calls or an activity
 * result. When QuadaRix is initialized, a listener on the shared LiveDataManager fills in
 * temperature, humidity and CO2 readings for the shown room, and onDestroy removes that listener.
 * populateRoomDetails and setRoomStatus turn a loaded room response into the image, texts, status
 * badge and the visible booking controls.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quadarix.livesdk.LiveDataManager
import com.quadarix.livesdk.LiveTopic
import com.quadarix.mapssdk.QuadaRix
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import no.renrotor.R
import no.renrotor.data.remote.model.response.MapsMeetingRoomsListResponse
import no.renrotor.databinding.ActivityRoomDetailsBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show

@AndroidEntryPoint
class IndoorRoomDetailsActivity :
    Hilt_IndoorRoomDetailsActivity() {

    /**
     * Assigned only inside the QuadaRix check in onCreate, so onDestroy must test isInitialized
     * before use; reading it unset would throw.
     */
    private lateinit var liveDataManager: LiveDataManager

    override fun setupViewBinding(inflater: LayoutInflater): ActivityRoomDetailsBinding {
        return ActivityRoomDetailsBinding.inflate(inflater)
    }

    override fun canBack(): Boolean {
        return true
    }

    /**
     * Tints both action buttons and all four general-info icons with the building color;
     * btnBookForLater is not tinted here.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTintForButtons(buildingPrimaryColor, binding.btnBook, binding.btnDirections)
        setPrimaryColorTintForIcons(
            buildingPrimaryColor,
            binding.layoutGeneralInfo.floorIcon,
            binding.layoutGeneralInfo.temperatureIcon,
            binding.layoutGeneralInfo.humidityIcon,
            binding.layoutGeneralInfo.co2LevelIcon
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null emissions are ignored, so the screen keeps the details it last showed instead of
        // clearing them.
        viewModel.roomDetails.observe(this) { roomDetails ->
            if (roomDetails != null) {
                setToolbarTitle(roomDetails.title)
                populateRoomDetails(roomDetails)
            }
        }
        // The floor name and the localized floor title are the two format arguments of the floor
        // text.
        viewModel.floorName.observe(this) { floorName ->
            binding.layoutGeneralInfo.floorValue.text =
                resources.getString(
                    R.string.location_details_floor,
                    floorName,
                    resources.getString(R.string.maps_floor_title)
                )
        }
        binding.btnDirections.setOnClickListener {
            val returnIntent = Intent()
            // The caller receives the room's QuadaRix id under "indoor_location_id". It is null
            // if room details have not loaded yet.
            returnIntent.putExtra("indoor_location_id", viewModel.roomDetails.value?.mapsIndoorId)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        // A null time range shows as empty text instead of the text "null".
        viewModel.timeRangeLiveData.observe(this) { timeRange ->
            binding.textSelectedDate.text = timeRange.orEmpty()
        }
        // Live readings are wired up only when QuadaRix is initialized. Otherwise the lateinit
        // liveDataManager stays unset and the sensor values are never filled in here.
        if (QuadaRix.isInitialized()) {
            liveDataManager = LiveDataManager.getInstance()
            // Each branch posts its view changes to the main looper, so views are touched only on
            // the main thread, whatever thread delivers the update. A topic that is not a
            // LiveTopic fails the cast and throws.
            liveDataManager.setOnReceivedLiveUpdateListener { topic, update ->
                val liveUpdateRoomId = (topic as LiveTopic).room
                // Only updates whose topic room matches the shown room's QuadaRix id are
                // applied. Before room details load, that id is null, so updates for named rooms
                // are dropped.
                if (liveUpdateRoomId == viewModel.roomDetails.value?.mapsIndoorId) {
                    // Domain types other than co2, temperature and humidity are ignored. A null
                    // update throws at the !! operator.
                    when (update!!.getDomainType()) {
                        "co2" -> {
                            // The PPM value is rounded to a whole number before formatting; for
                            // example, 612.4 shows as 612 and 612.5 as 613.
                            val ppm = update.getCO2Property().getPPM().toFloat().roundToInt()
                            Log.i("LIVE DATA", "got co2 update = $ppm")
                            Handler(Looper.getMainLooper()).post {
                                // The icon appears only once a first reading arrives, so rooms
                                // without sensors keep it in its layout state.
                                binding.layoutGeneralInfo.co2LevelIcon.show()
                                binding.layoutGeneralInfo.co2LevelValue.text =
                                    resources.getString(
                                        R.string.location_details_co2_level,
                                        ppm,
                                        resources.getString(R.string.co2_level_symbol)
                                    )
                            }
                        }

                        "temperature" -> {
                            // Unlike CO2 and humidity, the temperature goes to the format string
                            // unrounded, so the string resource alone decides how many decimals
                            // show.
                            val tempCelsius =
                                update.getTemperatureProperty().temperatureInCelsius
                            Log.i("LIVE DATA", "got temperature update = $tempCelsius")
                            Handler(Looper.getMainLooper()).post {
                                binding.layoutGeneralInfo.temperatureIcon.show()
                                binding.layoutGeneralInfo.temperatureValue.text =
                                    resources.getString(
                                        R.string.location_details_temperature,
                                        tempCelsius,
                                        resources.getString(R.string.celsius_degrees_symbol)
                                    )
                            }
                        }

                        "humidity" -> {
                            // Relative humidity is rounded like CO2; for example, 45.6 becomes 46
                            // before it is formatted with the percent symbol.
                            val humidity =
                                update.getHumidityProperty().getRelativeHumidity().toFloat().roundToInt()
                            Log.i("LIVE DATA", "got humidity update = $humidity")
                            Handler(Looper.getMainLooper()).post {
                                binding.layoutGeneralInfo.humidityValue.text =
                                    resources.getString(
                                        R.string.location_details_humidity,
                                        humidity,
                                        resources.getString(R.string.percent_symbol)
                                    )
                                binding.layoutGeneralInfo.humidityIcon.show()
                            }
                        }
                    }
                }
            }
        }

        // Each slot becomes one "start - end" line ending in a newline, so two slots give two
        // lines. An empty list leaves the title and text as they were; nothing here hides them
        // again.
        viewModel.availableTimeSlots.observe(this) { timeSlots ->
            timeSlots?.let {
                val availableTimeSlotsString = StringBuilder()
                for (timeSlot in timeSlots) {
                    availableTimeSlotsString.append(DateTimeUtils.getFormattedTimeFromTimeString(timeSlot.startTime))
                        .append(" - ")
                        .append(DateTimeUtils.getFormattedTimeFromTimeString(timeSlot.endTime))
                        .append("\n")
                }
                // The builder is empty only when the slot list is empty, because every slot
                // appends at least the separator.
                if (availableTimeSlotsString.isNotEmpty()) {
                    binding.availableTime.text = availableTimeSlotsString.toString()
                    binding.availableTimeSlotsTitle.visibility = View.VISIBLE
                    binding.availableTime.visibility = View.VISIBLE
                }
            }
        }

        binding.btnBook.setOnClickListener {
            viewModel.bookRoom()
        }

        binding.btnBookForLater.setOnClickListener {
            viewModel.bookRoomForLater()
        }
    }

    /**
     * Only the first image is loaded, with a placeholder shown until Glide finishes. A null list
     * or an empty list leaves roomImage untouched.
     */
    private fun populateRoomDetails(response: MapsMeetingRoomsListResponse) {
        val images = response.images
        if (!images.isNullOrEmpty()) {
            Glide.with(this).load(images[0]?.url)
                .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                .into(binding.roomImage)
        }
        // A null status becomes an empty string, which falls into setRoomStatus's else branch and
        // shows the closed badge.
        setRoomStatus(binding.roomStatusLabel, response.currentStatus ?: "")
        binding.roomTitle.text = response.title
        binding.roomCapacityValue.text =
            getString(R.string.indoor_guests_capacity, response.capacity, resources.getString(R.string.txt_guests))
        binding.meetingDescription.text = response.description
        // canBeBookedInApp must be exactly true, so null counts as no. btnBook shows for an
        // unbooked room and btnBookForLater for a booked one, so at most one of them is visible.
        // The manual-booking label needs the flag to be exactly false and the status to be closed
        // or available. A null flag therefore hides all three.
        binding.btnBook.isVisible = response.canBeBookedInApp == true && !response.isRoomBooked()
        binding.btnBookForLater.isVisible = response.canBeBookedInApp == true && response.isRoomBooked()
        binding.labelManualBookingNotAllowed.isVisible =
            response.canBeBookedInApp == false && (response.currentStatus == "closed" || response.currentStatus == "available")
    }

    /**
     * Any status other than "available" or "booked", including an empty or unknown one, gets the
     * closed background and text.
     */
    private fun setRoomStatus(statusView: TextView, currentStatus: String) {
        when (currentStatus) {
            "available" -> {
                statusView.background = ResourcesCompat.getDrawable(
                    statusView.resources,
                    R.drawable.bg_room_available_status_rounded_rect,
                    statusView.context.theme
                )
                statusView.text = statusView.resources.getString(R.string.txt_available_room)
            }

            "booked" -> {
                statusView.background = ResourcesCompat.getDrawable(
                    statusView.resources,
                    R.drawable.bg_room_booked_status_rounded_rect,
                    statusView.context.theme
                )
                statusView.text = statusView.resources.getString(R.string.txt_booked)
            }

            else -> {
                statusView.background = ResourcesCompat.getDrawable(
                    statusView.resources,
                    R.drawable.bg_room_closed_status_rounded_rect,
                    statusView.context.theme
                )
                statusView.text = statusView.resources.getString(R.string.closed_title)
            }
        }
    }

    /**
     * The listener is cleared before super so the manager from getInstance no longer holds a
     * lambda that refers to this activity's binding and view model.
     */
    override fun onDestroy() {
        if (::liveDataManager.isInitialized) {
            liveDataManager.setOnReceivedLiveUpdateListener(null)
        }
        super.onDestroy()
    }
}
