/*
 * Shows one indoor location's details and live room sensor readings. The location arrives through
 * the inherited viewModel's locationDetails, and its observer fills in the title, image, floor and
 * description. The directions button hands the location id back to the caller as the activity
 * result and closes the screen. When the QuadaRix SDK is initialized, a listener on the shared
 * LiveDataManager turns temperature, humidity and CO2 updates for this room into text posted to
 * the main thread. onDestroy removes that listener again.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quadarix.livesdk.LiveDataManager
import com.quadarix.livesdk.LiveTopic
import com.quadarix.livesdk.LiveUpdate
import com.quadarix.livesdk.MPLiveTopic
import com.quadarix.mapssdk.QuadaRix
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import no.renrotor.R
import no.renrotor.databinding.ActivityQuadarixLocationsDetailsBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show

@AndroidEntryPoint
class IndoorLocationDetailsActivity : Hilt_IndoorLocationDetailsActivity() {
    /**
     * Assigned only inside the QuadaRix check in onCreate, so other code must test isInitialized
     * before using it.
     */
    private lateinit var liveDataManager: LiveDataManager

    override fun setupViewBinding(inflater: LayoutInflater): ActivityQuadarixLocationsDetailsBinding {
        return ActivityQuadarixLocationsDetailsBinding.inflate(inflater)
    }

    /**
     * Applies the building color to the directions button and to the floor, temperature, humidity
     * and CO2 icons.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTintForButtons(buildingPrimaryColor, binding.btnDirections)

        binding.layoutGeneralInfo.apply {
            setPrimaryColorTintForIcons(
                buildingPrimaryColor,
                floorIcon,
                temperatureIcon,
                humidityIcon,
                co2LevelIcon
            )
        }
    }

    override fun canBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null value is ignored, which leaves the views as they were.
        viewModel.locationDetails.observe(this) {
            if (it != null) {
                setToolbarTitle(it.locationName)
                it.locationName?.let { name -> binding.locationTitle.text = name }
                // The into call returns a non-null target, so the image view is hidden only when
                // imageUrl is null.
                it.imageUrl?.let { imageUrl ->
                    Glide.with(this).load(imageUrl).into(binding.locationImage)
                } ?: binding.locationImage.hide()
                // The floor is formatted together with the floor title string, and a null floor
                // leaves the floor text untouched.
                it.floor?.let { floor ->
                    binding.layoutGeneralInfo.floorValue.text =
                        resources.getString(
                            R.string.location_details_floor,
                            floor,
                            resources.getString(R.string.maps_floor_title)
                        )
                }
                it.description?.let { description -> binding.locationDescription.text = description }
            }
        }

        binding.btnDirections.setOnClickListener {
            val intent = Intent()
            // The id is null if no details have been posted yet, and the caller reads it under
            // this key.
            intent.putExtra("indoor_location_id", viewModel.locationDetails.value?.id)
            setResult(RESULT_OK, intent)
            finish()
        }

        // The live listener is registered only when QuadaRix is initialized; otherwise
        // liveDataManager stays unassigned and no sensor readings ever appear.
        if(QuadaRix.isInitialized()) {
            liveDataManager = LiveDataManager.getInstance()
            // The thread that runs this callback is not assumed, so every view change below is
            // posted to the main looper.
            liveDataManager.setOnReceivedLiveUpdateListener { rawTopic: MPLiveTopic, update: LiveUpdate ->
                val topic = rawTopic as LiveTopic
                // Only updates for the room of the shown location are applied
                if (topic.room == viewModel.locationDetails.value?.id) {
                    // Unknown domain types are dropped, and each icon's show call happens only
                    // when a matching reading arrives.
                    when (update.domainType) {
                        "temperature" -> {
                            // Temperature is passed unrounded to the format string, unlike
                            // humidity and CO2.
                            val temperatureValue = update.temperatureProperty.temperatureInCelsius
                            Log.i("LIVE DATA", "got temperature update = $temperatureValue id=${topic.room}")

                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                binding.layoutGeneralInfo.temperatureIcon.show()
                                binding.layoutGeneralInfo.temperatureValue.text = resources.getString(R.string.location_details_temperature, temperatureValue, resources.getString(R.string.celsius_degrees_symbol))
                            }
                        }

                        "humidity" -> {
                            // Rounded to the nearest whole percent, so 45.6 becomes 46.
                            val humidityValue = update.humidityProperty.relativeHumidity.toFloat().roundToInt()
                            Log.i("LIVE DATA", "got humidity update = $humidityValue id=${topic.room}")

                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                binding.layoutGeneralInfo.humidityIcon.show()
                                binding.layoutGeneralInfo.humidityValue.text = resources.getString(R.string.location_details_humidity, humidityValue, resources.getString(R.string.percent_symbol))
                            }
                        }

                        "co2" -> {
                            // Rounded to whole ppm, so 612.4 becomes 612.
                            val co2LevelValue = update.getCO2Property().ppm.toFloat().roundToInt()
                            Log.i("LIVE DATA", "got co2 update = $co2LevelValue id=${topic.room}")

                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                binding.layoutGeneralInfo.co2LevelIcon.show()
                                binding.layoutGeneralInfo.co2LevelValue.text = resources.getString(R.string.location_details_co2_level, co2LevelValue, resources.getString(R.string.co2_level_symbol))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The check avoids reading the lateinit field when QuadaRix was not initialized, which
        // would throw. Clearing the listener stops the shared manager from calling into this
        // destroyed activity.
        if (::liveDataManager.isInitialized) {
            liveDataManager.setOnReceivedLiveUpdateListener(null)
        }
        super.onDestroy()
    }
}
