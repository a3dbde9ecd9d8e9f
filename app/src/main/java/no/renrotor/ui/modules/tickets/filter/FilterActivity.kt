/*
 * Shows a list of filter options, lets the user change which are selected, and hands the edited
 * list back to the screen that opened it. The view model owns the list and the selection rules.
 * Each row tap reaches onClick, which updates the selection in the view model and then gives the
 * adapter a new copy of the list so the rows redraw. Done returns the list under the "extra" key
 * and closes the screen.
 */
package no.renrotor.ui.modules.tickets.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.data.model.FilterModel
import no.renrotor.databinding.ActivityFilterBinding
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.ui.base.interfaces.ClickListener

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity(), ClickListener {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityFilterBinding =
        ActivityFilterBinding.inflate(inflater)

    private var filterAdapter: FilterAdapter? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbarTitle(viewModel.title)
        // The activity passes itself twice: once as the context and once as the ClickListener, so
        // row taps come back to onClick below.
        filterAdapter = FilterAdapter(this, navigatorHelper, this, buildingStylesManager).apply {
            submitList(viewModel.filterModelList.toMutableList())
        }
        binding.rvFilter.layoutManager = LinearLayoutManager(this)
        binding.rvFilter.adapter = filterAdapter
        binding.btnDone.setOnClickListener {
            // With an empty list no result is set, so the caller gets the default RESULT_CANCELED.
            // TicketListFragment only acts on RESULT_OK, so it ignores this case.
            if (!CollectionUtils.isEmptyList(viewModel.filterModelList)) {
                val intent = Intent().apply {
                    putParcelableArrayListExtra(
                        "extra",
                        viewModel.filterModelList as ArrayList<FilterModel?>
                    )
                }
                setResult(RESULT_OK, intent)
            }
            // The screen closes on Done whether or not a result was set.
            finish()
        }
    }

    /**
     * Long presses are ignored; only a normal tap changes the selection.
     */
    override fun onLongClick(view: View, position: Int) {
    }

    override fun onClick(view: View, position: Int) {
        viewModel.setSelected(position)
        // toMutableList makes a new list holding the same items, so the adapter gets a list object
        // separate from the one setSelected changes.
        filterAdapter?.submitList(viewModel.filterModelList.toMutableList())
    }

    override fun canBack(): Boolean = true

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTintForButtons(buildingPrimaryColor, binding.btnDone)
    }

}
