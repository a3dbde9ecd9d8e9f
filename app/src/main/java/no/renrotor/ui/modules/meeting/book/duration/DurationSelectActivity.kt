/*
 * Lets the user mark half-hour slots in a list and sends the marked ones back to the caller.
 * onPostCreate builds a DurationRecyclerAdapter over a copy of the view model's allAvailableHours.
 * onDurationSelectDone later reads the adapter's list, not the view model's. On Done the marked
 * slots are counted against the view model's minimum and maximum slot counts. Too few only shows a
 * message; too many, for users who are not site managers, shows a message and unmarks the excess;
 * an accepted selection is returned with RESULT_OK before the screen finishes.
 */
package no.renrotor.ui.modules.meeting.book.duration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Hour
import no.renrotor.databinding.ActivityDurationSelectBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.ui.modules.meeting.book.duration.adapter.DurationRecyclerAdapter

@AndroidEntryPoint
class DurationSelectActivity : Hilt_DurationSelectActivity<DurationSelectViewModel, ActivityDurationSelectBinding>() {

    /**
     * Null until onPostCreate runs; onDurationSelectDone does nothing while it is null.
     */
    private var adapter: DurationRecyclerAdapter? = null

    override fun setupViewBinding(layoutInflater: LayoutInflater) =
        ActivityDurationSelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_duration))
        setPrimaryTintForButtons(buildingStylesManager.colorPrimary, binding.btnDone)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val mLayoutManager = LinearLayoutManager(this)
        adapter = DurationRecyclerAdapter(
            mContext = this,
            allHourList = viewModel?.allAvailableHours?.toList() as List<Hour>,
            userManager = userManager,
            colorPrimary = buildingStylesManager.colorPrimary
        )
        binding.hourRecycler.layoutManager = mLayoutManager
        binding.hourRecycler.adapter = adapter
    }

    fun onDurationSelectDone(view: View) {
        val adapter = adapter ?: return
        val selectedHourList =
            adapter.mAllHourList?.filter { it.isCurrentlyBooked }
        var tempSelectedHourList = selectedHourList?.toMutableList() ?: mutableListOf()

        // Each slot is 30 minutes, so the count is turned back into minutes for the message: 3
        // slots give 90.
        if (tempSelectedHourList.size < viewModel.minBookingSlotsCount) {
            showToast(
                String.format(
                    getString(R.string.txt_minimum_booking_length),
                    DateTimeUtils.getTimeInHourMinute(this, viewModel.minBookingSlotsCount * 30)
                )
            )
            return
        }

        // Site managers, and a null userManager, skip the upper limit.
        if (userManager != null && !userManager.isSiteManager && tempSelectedHourList.size > viewModel.maxBookingSlotsCount) {
            showToast(
                String.format(
                    getString(R.string.txt_maximum_booking_length),
                    DateTimeUtils.getTimeInHourMinute(this, (viewModel.maxBookingSlotsCount * 30))
                )
            )

            // Keeps the first maxBookingSlotsCount selected slots: with 6 selected and a maximum
            // of 4, removedCount is 2, toLimit is 4, and selected slots 4 and 5 are unmarked.
            val removedCount =
                tempSelectedHourList.size - viewModel.maxBookingSlotsCount
            val toLimit = tempSelectedHourList.size - removedCount
            val totalTimes = tempSelectedHourList.size

            if (toLimit < totalTimes) {
                for (i in toLimit until totalTimes) {
                    val indexof = adapter.mAllHourList?.indexOf(tempSelectedHourList[i])
                        ?: 0
                    adapter.mAllHourList?.get(indexof)?.isCurrentlyBooked = false
                }
            }

            // The adapter's end time becomes the end of the last kept slot, which is index 3 in
            // that example.
            adapter.currentSelectedEndTime = adapter.mAllHourList?.get(
                (adapter.mAllHourList?.indexOf(
                    tempSelectedHourList[toLimit - 1]
                ) ?: 0)
            )?.endTime

            adapter.notifyDataSetChanged()
        } else {
            val intent = Intent()
            // Only an accepted selection reaches here, and the caller reads it under the
            // duration_hours key.
            intent.putParcelableArrayListExtra(
                "duration_hours",
                tempSelectedHourList as ArrayList<Hour>
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun canBack(): Boolean = true
}
