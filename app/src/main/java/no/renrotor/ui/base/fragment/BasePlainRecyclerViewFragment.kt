/*
 * Base list fragment that connects an injected adapter, its view model and a pagination helper to
 * the RecyclerView with id recyclerView in the subclass layout. An optional header view is
 * inflated in onCreateView and added to the adapter once in onViewCreated. onStart registers
 * pagination and onStop removes it, so paging listens only while the fragment is started. refresh
 * marks isRefreshing until setLoading(false) calls doneRefresh.
 */
package no.renrotor.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.base.OnLoadMore
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.PaginationListener
import no.renrotor.ui.base.interfaces.Scrollable
import no.renrotor.ui.base.interfaces.UiRefreshable

abstract class BasePlainRecyclerViewFragment<VB : ViewBinding, T, A : BaseAdapter<T>, VM : BaseListDataViewModel<T, A>> : BaseViewModelFragment<VB, VM>(), UiRefreshable, Scrollable {
    @Inject
    lateinit var adapter: A
    @Inject
    lateinit var onLoadMore: OnLoadMore

    protected var headerView: View? = null
    /**
     * Blocks refresh from running again until doneRefresh clears it.
     */
    protected var isRefreshing: Boolean = false
    /**
     * Stays true after the view is destroyed because the adapter field outlives it, so a recreated
     * view does not add the header twice.
     */
    private var headerAdded: Boolean = false

    lateinit var recyclerView: RecyclerView

    @LayoutRes
    protected abstract fun getHeaderLayout(): Int

    /**
     * When an existing header is reused it is detached from its old parent, since a view with a
     * parent cannot be attached elsewhere.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // 0 means no header. Any other layout is inflated once, before the base view first exists, and
        // added to the adapter in onViewCreated.
        if (getHeaderLayout() != 0 && headerView == null)
            headerView = inflater.inflate(getHeaderLayout(), container, false)
        else
            (headerView?.parent as? ViewGroup)?.removeView(headerView)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass layout must contain R.id.recyclerView, or this throws.
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

        if (!headerAdded)
            headerView?.let { adapter.addHeaderFirst(it); headerAdded = true }

        // The view model gets the adapter before the RecyclerView does.
        viewModel.initAdapter(adapter)

        recyclerView.adapter = adapter
    }

    /**
     * false ends any refresh and removes the progress row; true calls refreshUi only when
     * isProgressAdded is not true, so a null value counts as no progress row.
     */
    open override fun setLoading(loading: Boolean) {
        if (loading.not()) {
            doneRefresh()
            adapter.removeProgress()
        } else {
            if (adapter.isProgressAdded != true)
                refreshUi()
        }
    }


    override fun onStart() {
        super.onStart()
        // viewModel must also implement PaginationListener, or this cast throws; recyclerView is
        // set in onViewCreated, which runs before onStart.
        onLoadMore.init(recyclerView, viewModel as PaginationListener)
    }

    override fun onStop() {
        super.onStop()
        onLoadMore.unRegisterListener(recyclerView)
    }

    protected fun refreshUi() {
    }


    override fun refreshWithUi() {
    }

    override fun refreshWithUi(delay: Int) {
    }

    override fun setRefreshEnabled(enabled: Boolean) {
    }


    override fun scrollTop(animate: Boolean) {
        if (animate)
            recyclerView.smoothScrollToPosition(0)
        else
            recyclerView.scrollToPosition(0)
    }


    /**
     * Repeated calls before doneRefresh are ignored, so the view model refresh and pagination
     * reset happen once per cycle.
     */
    override fun refresh() {
        if (isRefreshing == false) {
            viewModel.refresh()
            onLoadMore.reset()
            isRefreshing = true
        }
    }

    override fun doneRefresh() {
        isRefreshing = false
    }

}
