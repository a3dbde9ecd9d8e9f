/*
 * Shows pre-order canteen choices grouped by week in an expandable list and lets the user pick or
 * clear a canteen per day, then save. Each list emitted by the view model is rebuilt into header,
 * daily and active items, and each day keeps its expanded state by matching its date against the
 * adapter's current items. Selecting or clearing a canteen writes the id into that day's item,
 * sends a PreorderStatus to the view model and redraws the group's children. The save button is
 * visible only while the view model holds pending updates.
 */
package no.renrotor.ui.modules.canteen.preorder

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.preorder.PreorderListItem
import no.renrotor.data.model.preorder.PreorderStatus
import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate
import no.renrotor.data.source.State
import no.renrotor.data.source.Status
import no.renrotor.databinding.ActivityPreorderCanteenListBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show
import no.renrotor.ui.modules.canteen.preorder.adapter.PreorderCanteenListAdapter
import no.renrotor.ui.modules.canteen.preorder.adapter.PreorderCanteenListener

@AndroidEntryPoint
class PreorderCanteenListActivity : Hilt_PreorderCanteenListActivity(), PreorderCanteenListener {
    /**
     * Assigned in setUpRecyclerView, which must run before any observer or listener reads it.
     */
    lateinit var preorderCanteenAdapter: PreorderCanteenListAdapter
    lateinit var expMgr: RecyclerViewExpandableItemManager

    override fun setupViewBinding(inflater: LayoutInflater): ActivityPreorderCanteenListBinding {
        return ActivityPreorderCanteenListBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.txt_canteen))

        // Builds the adapter with an empty list before observing, because
        // convertToPreorderListItems reads the adapter's current items.
        setUpRecyclerView(ArrayList())
        viewModel.preorderCanteensList.observe(this) { preorderCanteensList ->
            preorderCanteenAdapter.updateList(convertToPreorderListItems(preorderCanteensList))
            // Stops the pull-to-refresh spinner once new data has been applied.
            binding.refreshLayout.isRefreshing = false
        }

        viewModel.preorderUpdates.observe(this) { updatedPreorders ->
            if (updatedPreorders.isNotEmpty()) {
                binding.btnSave.show()
            } else {
                binding.btnSave.hide()
            }
        }

        binding.btnSave.setOnClickListener {
            viewModel.sendPreorder()
        }

        binding.refreshLayout.setProgressViewOffset(false, 0, resources.getDimensionPixelSize(R.dimen.default_margin_x4))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onPreorderCanteenSelected(groupPosition: Int, preorderCanteenId: Int?, isChecked: Boolean) {
        // The safe cast gives null for header and active items, so only daily items take a
        // selection.
        val preorder = preorderCanteenAdapter.preorderCanteenMenu[groupPosition] as? PreorderListItem.DailyPreorder
        preorder?.let {
            it.dailyPreorder.preorderCanteenId = preorderCanteenId
            // A missing date is sent as an empty string, and preorderCanteenId may be null here.
            viewModel.updatePreorderItem(PreorderStatus(it.dailyPreorder.date ?: "", preorderCanteenId, it.dailyPreorder.preorderId))

            // Deferred with post to the recycler's message queue, unlike the immediate notify in
            // onDeselectGroupClicked.
            binding.preorderMenuRecycler.post {
                expMgr.notifyChildrenOfGroupItemChanged(groupPosition)
            }
        }
    }

    override fun onDeselectGroupClicked(position: Int, groupPosition: Int) {
        val preorder = preorderCanteenAdapter.preorderCanteenMenu[groupPosition] as? PreorderListItem.DailyPreorder

        preorder?.let {
            it.dailyPreorder.preorderCanteenId = null
            viewModel.updatePreorderItem(PreorderStatus(it.dailyPreorder.date ?: "", null, it.dailyPreorder.preorderId))

            expMgr.notifyChildrenOfGroupItemChanged(groupPosition)
        }
    }

    override fun onActivePreorderClicked(groupPosition: Int, preorderCanteenId: Int?, preorderId: Int?) {
        viewModel.navigateToCanteenOptions(preorderCanteenId, preorderId)
    }

    override fun handleState(state: State?) {
        super.handleState(state)

        // Clears the spinner on error as well, so it does not stay on when a load fails.
        if (state?.status == Status.ERROR) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun setUpRecyclerView(preorderCanteensList: List<PreorderListItem>) {
        // No saved state is passed, so expansion is not restored from a bundle; it is kept in each
        // item's isExpanded instead.
        expMgr = RecyclerViewExpandableItemManager(null)
        binding.preorderMenuRecycler.layoutManager = LinearLayoutManager(this)

        preorderCanteenAdapter = PreorderCanteenListAdapter(
            preorderCanteensList, this, buildingStylesManager.colorPrimary,
        )

        // The expandable manager wraps the adapter; the wrapped one is what the recycler shows,
        // and attachRecyclerView follows once it is set.
        val wrappedAdapter = expMgr.createWrappedAdapter(preorderCanteenAdapter)
        binding.preorderMenuRecycler.adapter = wrappedAdapter
        (binding.preorderMenuRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        expMgr.attachRecyclerView(binding.preorderMenuRecycler)

        // Storing isExpanded on the item lets convertToPreorderListItems keep the group open after
        // a refresh rebuilds the list.
        expMgr.setOnGroupExpandListener { groupPosition, _, _ ->
            binding.preorderMenuRecycler.clearFocus()
            preorderCanteenAdapter.preorderCanteenMenu[groupPosition].let {
                (it as? PreorderListItem.DailyPreorder)?.dailyPreorder?.isExpanded = true
                expMgr.notifyGroupItemChanged(groupPosition)
            }
        }

        expMgr.setOnGroupCollapseListener {  groupPosition, _, _ ->
            preorderCanteenAdapter.preorderCanteenMenu[groupPosition].let {
                (it as? PreorderListItem.DailyPreorder)?.dailyPreorder?.isExpanded = false
                expMgr.notifyGroupItemChanged(groupPosition)
            }
        }
    }

    private fun convertToPreorderListItems(preorderCanteensList: List<PreorderCanteensByDate>): List<PreorderListItem> {
        val result = mutableListOf<PreorderListItem>()

        // Extract current daily preorders from adapter
        val currentPreorders = preorderCanteenAdapter.preorderCanteenMenu
            .filterIsInstance<PreorderListItem.DailyPreorder>()
            .map { it.dailyPreorder }
        // Create a map of previous preorder states for easy lookup
        val previousPreorderMap = currentPreorders.associateBy { it.date }

        // groupBy keeps weeks in first-seen order. For example, days in weeks 12, 12, 13 become
        // Header(12), two days, Header(13), one day.
        val groupedByWeek = preorderCanteensList.groupBy { it.weekNumber }

        // weekNumber is asserted non-null, so a day without a week number throws here.
        groupedByWeek.forEach { (weekNumber, dailyPreorders) ->
            result.add(PreorderListItem.Header(weekNumber!!))
            result.addAll(dailyPreorders.map { dailyPreorder ->
                val newPreorder = dailyPreorder.apply {
                    // apply changes the incoming response object itself. A date not in the
                    // previous list starts collapsed.
                    isExpanded = previousPreorderMap[dailyPreorder.date]?.isExpanded ?: false
                }

                // Active preorders become ActivePreorder items, which open canteen options through
                // onActivePreorderClicked instead of taking selections.
                if (newPreorder.isActivePreorder()) {
                    PreorderListItem.ActivePreorder(newPreorder)
                } else {
                    PreorderListItem.DailyPreorder(newPreorder)
                }
            })
        }

        return result
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        // The save button is tinted with the building's primary colour.
        val viewList = arrayOf(binding.btnSave)
        setPrimaryTintForButtons(buildingPrimaryColor, *viewList)
    }

    override fun canBack() = true
}
