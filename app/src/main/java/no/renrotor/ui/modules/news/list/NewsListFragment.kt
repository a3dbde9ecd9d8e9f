/*
 * Shows the news list in a pull-to-refresh RecyclerView whose data comes from NewsListViewModel.
 * After the base setup, onViewCreated adds a custom vertical divider, paints the refresh layout
 * with the building background colour and sets the empty-list message. Retrying after a network
 * error also asks the view model to refresh.
 */
package no.renrotor.ui.modules.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.RefreshRecyclerViewBinding
import no.renrotor.libs.utils.FragmentUtils

@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment() {
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshRecyclerViewBinding {
        return RefreshRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider uses the app's own drawable instead of the default list divider, applied
        // between vertical items.
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(R.drawable.list_divider_drawable))
        recyclerView.addItemDecoration(decoration)

        refreshLayout?.setBackgroundColor(buildingStylesManager.backgroundColor)
        setNoDataText(getString(R.string.txt_no_news_message), -1, 1f)
    }

    override fun retryNetworkRequest() {
        super.retryNetworkRequest()
        // The base retry handling runs first, then refresh reloads the list data.
        viewModel.refresh()
    }

    companion object {
        fun newInstance(categoryId: Int): NewsListFragment {
            // The category id is handed to FragmentUtils with the new fragment. NewsListViewModel
            // reads a category id under the key "id" from the bundle it receives.
            return FragmentUtils.createFragmentInstance(NewsListFragment(), categoryId)
        }
    }

    override fun getViewModelClass(): Class<NewsListViewModel> = NewsListViewModel::class.java


}
