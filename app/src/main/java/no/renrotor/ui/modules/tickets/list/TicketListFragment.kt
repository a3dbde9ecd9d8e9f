/*
 * Lists the user's tickets, with a filter icon and a create-ticket button. The filter icon opens
 * FilterActivity with the view model's filter list. When that screen returns RESULT_OK, the
 * fragment stores the edited list, updates the status label, resets the adapter and reloads. The
 * status label is also refreshed when the state reports "status_fetch_success". The static
 * shouldReload flag lets other code ask for the statuses to be fetched again on the next resume.
 */
package no.renrotor.ui.modules.tickets.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.model.FilterModel
import no.renrotor.data.source.State
import no.renrotor.databinding.FragmentTicketBinding
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.ui.modules.tickets.filter.FilterActivity

@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment() {

    override fun getViewModelClass(): Class<TicketListViewModel> = TicketListViewModel::class.java

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTicketBinding =
        FragmentTicketBinding.inflate(inflater, container, false)

    /**
     * The launcher is registered while the fragment is being constructed. The Activity Result API
     * requires registration before the fragment is created.
     */
    var filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Order matters here: the list is stored first, so setFilterName and the reload
                // below use the new selection.
                viewModel.updateFilterList(result.data!!)
                setFilterName()
                viewModel.reInitAdapter()
                viewModel.init()
                refresh()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNoDataText(getString(R.string.txt_empty_tickets))
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        viewModel.buttonText.value = getString(R.string.txt_create_ticket)
        binding.ivFilter.setOnClickListener {
            // Tapping the icon does nothing until the filter list has entries.
            if (viewModel.filterModelList.isNotEmpty()) openFilter()
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryColorTintForIcons(buildingPrimaryColor, binding.ivFilter)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after fetching, so each time it is set causes only one reload.
        if (shouldReload) {
            viewModel.fetchStatusList()
            shouldReload = false
        }
    }

    override fun handleState(state: State?) {
        super.handleState(state)
        // The status label is refreshed only when the state message equals "status_fetch_success".
        if (state?.message != null && state.message == "status_fetch_success") {
            setFilterName()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This path handles results sent with request code 100 and runs the same steps as
        // filterLauncher.
        if (requestCode == REQ_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            viewModel.updateFilterList(data!!)
            setFilterName()
            viewModel.reInitAdapter()
            viewModel.init()
            refresh()
        }
    }

    private fun setFilterName() {
        binding.ticketStatus.setTicketStatus(viewModel.getTicketStatus())
    }

    override fun onActionButtonClick() {
        navigatorHelper.startNewTicketActivity()
    }

    override fun retryNetworkRequest() {
        this.viewModel.fetchStatusList()
    }

    private fun openFilter() {
        val intent = Intent(activity, FilterActivity::class.java).apply {
            // These keys match the ones FilterViewModel reads. Passing false for "extra2_id" means
            // single select. "extra4_id" is not set, so a status must stay chosen.
            putParcelableArrayListExtra("extra", this@TicketListFragment.viewModel.filterModelList as ArrayList<FilterModel?>)
            putExtra("extra2_id", false)
            putExtra("extra3_id", getString(R.string.txt_filter))
        }
        filterLauncher.launch(intent)
    }

    companion object {

        /**
         * JvmField exposes the flag as a plain static field, so Java callers can set it directly.
         */
        @JvmField
        var shouldReload = false

        fun newInstance(): TicketListFragment {
            return FragmentUtils.createFragmentInstance(TicketListFragment())
        }

        const val REQ_CODE_FILTER = 100
    }
}
