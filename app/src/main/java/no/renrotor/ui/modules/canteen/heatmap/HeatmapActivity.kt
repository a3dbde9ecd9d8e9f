/*
 * Shows how busy one canteen is: the activity observes the occupation that HeatmapViewModel loads
 * and, once it carries people-counter data, turns the latest count into a picture and a label.
 * Both come from the same threshold ladder, so getPeopleCounterDrawable and getPeopleCounterText
 * must keep the same limits in the same order. The base class supplies viewModel, binding, the
 * toolbar title setter and the building styles.
 */
package no.renrotor.ui.modules.canteen.heatmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.remote.model.response.CanteenOccupation
import no.renrotor.databinding.ActivityHeatmapBinding

@AndroidEntryPoint
class HeatmapActivity : Hilt_HeatmapActivity<HeatmapViewModel, ActivityHeatmapBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityHeatmapBinding =
        ActivityHeatmapBinding.inflate(inflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_people_counter))
        // Nothing on screen changes when an update lacks people-counter data; inside the branch a
        // null latestCount is treated as 0.0.
        viewModel.canteenOccupation.observe(this) { canteenOccupation ->
            if(canteenOccupation.hasPeopleCounterData()) {
                binding.ivCounterImage.setImageResource(getPeopleCounterDrawable(canteenOccupation.latestCount ?: 0.0, canteenOccupation))
                binding.peopleCount.text = getPeopleCounterText(canteenOccupation.latestCount ?: 0.0, canteenOccupation)
                binding.emptyText.visibility = if (canteenOccupation.hasPeopleCounterData()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The first limit the count does not exceed wins, and each limit is inclusive; a null limit
     * counts as 0.0. With limits 10, 30 and 60, a count of 25 gives the little-busy image, 60 the
     * quiet-busy one and 61 the packed one.
     */
    private fun getPeopleCounterDrawable(latestCount: Double, canteenOccupation: CanteenOccupation): Int {
        return when {
            latestCount <= (canteenOccupation.noQueueCount ?: 0.0) -> R.drawable.img_no_queue
            latestCount <= (canteenOccupation.littleBusyCount ?: 0.0) -> R.drawable.img_a_little_busy
            latestCount <= (canteenOccupation.quietBusyCount ?: 0.0) -> R.drawable.img_quiet_busy
            else -> R.drawable.img_packed
        }
    }

    /**
     * Uses the same ladder as getPeopleCounterDrawable, so for one count the label matches the
     * image.
     */
    private fun getPeopleCounterText(latestCount: Double, canteenOccupation: CanteenOccupation): String {
        return when {
            latestCount <= (canteenOccupation.noQueueCount ?: 0.0) -> getString(R.string.txt_no_queue)
            latestCount <= (canteenOccupation.littleBusyCount ?: 0.0) -> getString(R.string.txt_little_busy)
            latestCount <= (canteenOccupation.quietBusyCount ?: 0.0) -> getString(R.string.txt_quiet_busy)
            else -> getString(R.string.txt_packed)
        }
    }

    /**
     * The super call runs first, then the root background is set to the styles manager's
     * background colour instead of buildingPrimaryColor.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        binding.root.setBackgroundColor(
            buildingStylesManager.backgroundColor
        )
    }

    override fun canBack(): Boolean = true
}
