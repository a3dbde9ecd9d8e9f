/*
 * Shows a category's local services in a refreshable list backed by LocalServicesViewModel.
 * newInstance places the category in the arguments under "extra". On view creation the fragment
 * sets the empty-list message, and a network retry also refreshes the view model.
 */
package no.renrotor.ui.modules.services.local

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.RefreshRecyclerViewBinding

@AndroidEntryPoint
class LocalServicesFragment :
    Hilt_LocalServicesFragment() {

    companion object {
        fun newInstance(category: Category?): LocalServicesFragment {
            val fragment = LocalServicesFragment()
            // The category may be null; it is stored either way under the "extra" key.
            fragment.arguments = bundleOf(
                "extra" to category
            )
            return fragment
        }
    }

    override fun getViewModelClass(): Class<LocalServicesViewModel> =
        LocalServicesViewModel::class.java

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RefreshRecyclerViewBinding {
        return RefreshRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNoDataText(getString(R.string.txt_no_services_message), -1, 1f)
    }

    override fun retryNetworkRequest() {
        super.retryNetworkRequest()
        // The base retry runs first, and then the list reloads through the view model.
        viewModel.refresh()
    }
}
