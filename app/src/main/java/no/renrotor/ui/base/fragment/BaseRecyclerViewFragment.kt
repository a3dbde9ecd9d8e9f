/*
 * Drives a paged RecyclerView screen from a BaseListDataViewModel. onViewCreated finds the views,
 * hands the injected adapter to the view model, wires pull-to-refresh, reload and the action
 * button, and observes the view model's empty-state and button LiveData for as long as the view
 * lives. Loading reports arrive in setLoading, which picks either the refresh spinner or a footer
 * progress row. onStart and onStop attach and detach onLoadMore. refresh resets onLoadMore and
 * reloads; isRefreshing guards it, and doneRefresh clears that guard.
 */
package no.renrotor.ui.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.ui.base.BaseListDataViewModel
import no.renrotor.ui.base.OnLoadMore
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.Scrollable
import no.renrotor.ui.base.interfaces.UiRefreshable
import no.renrotor.ui.widgets.StateLayout

/**
 * A paged list fragment: the layout holds a RecyclerView with id recyclerView and may hold a
 * SwipeRefreshLayout (refreshLayout), a StateLayout for the empty state (stateLayout) and an action
 * button (actionButton) that the view model shows and labels.
 */
abstract class BaseRecyclerViewFragment<VB : ViewBinding, T, A : BaseAdapter<T>, VM : BaseListDataViewModel<T, A>> :
    BaseViewModelFragment<VB, VM>(), UiRefreshable, Scrollable {
    @Inject
    lateinit var adapter: A
    /**
     * Attached to recyclerView in each onStart, detached in each onStop, and reset on every
     * refresh.
     */
    @Inject
    lateinit var onLoadMore: OnLoadMore

    /**
     * True from refresh until doneRefresh; while it is set, setLoading shows the spinner rather
     * than a footer row.
     */
    protected var isRefreshing: Boolean = false

    lateinit var recyclerView: RecyclerView
    var refreshLayout: SwipeRefreshLayout? = null
    var stateLayout: StateLayout? = null
    var actionButton: Button? = null

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no recyclerView; the other three views may be absent and
        // then stay null.
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        refreshLayout = view.findViewById(R.id.refreshLayout)
        stateLayout = view.findViewById(R.id.stateLayout)
        actionButton = view.findViewById(R.id.actionButton)

        // The view model receives the adapter before the adapter is attached to the list.
        viewModel.initAdapter(adapter)
        // A layout manager set in the layout is kept; a vertical LinearLayoutManager is only the
        // fallback.
        if (recyclerView.layoutManager == null)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        refreshLayout?.setColorSchemeColors(buildingStylesManager.colorPrimary)
        // The pull gesture already shows its spinner, so it calls refresh; the reload tap turns
        // the spinner on through refreshWithUi.
        refreshLayout?.setOnRefreshListener { refresh() }
        stateLayout?.setOnReloadListener { refreshWithUi() }
        actionButton?.setOnClickListener { onActionButtonClick() }

        viewModel.showEmptyState.observe(viewLifecycleOwner) { empty ->
            // Shown only while the list has no rows.
            if (empty == true && adapter.data.isEmpty()) stateLayout?.showEmptyState()
            else stateLayout?.hideReload()
        }
        // A null value hides the button.
        viewModel.isButtonVisible.observe(viewLifecycleOwner) { visible ->
            actionButton?.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
        viewModel.buttonText.observe(viewLifecycleOwner) { text -> actionButton?.text = text }
    }

    /**
     * Example: the first load with no rows takes the spinner branch; loading page two with 20 rows
     * adds one footer row, and isProgressAdded stops a second; loading false stops both and hides
     * the state layout only if rows arrived.
     */
    override fun setLoading(loading: Boolean) {
        if (!loading) {
            doneRefresh()
            adapter.removeProgress()
            if (adapter.data.isNotEmpty()) stateLayout?.hideReload()
        } else if (!isRefreshing && adapter.data.isNotEmpty()) {
            // A later page: the progress row goes under the list.
            if (!adapter.isProgressAdded) adapter.addProgress()
        } else {
            refreshLayout?.isRefreshing = true
        }
    }

    override fun onStart() {
        super.onStart()
        onLoadMore.init(recyclerView, viewModel)
    }

    override fun onStop() {
        super.onStop()
        onLoadMore.unRegisterListener(recyclerView)
    }

    /**
     * Sets the empty-state text; a colour, when given, also sets its colour and alpha.
     */
    fun setNoDataText(text: String?, color: Int? = null, alpha: Float = 1f) {
        // Null text becomes an empty string; alpha is applied only when a colour is given.
        stateLayout?.setEmptyText(text ?: "")
        color?.let { stateLayout?.setTextColor(it, alpha) }
    }

    /**
     * The action button was tapped.
     */
    open fun onActionButtonClick() {
    }

    override fun refresh() {
        // Repeat calls are ignored until doneRefresh, which setLoading(false) triggers.
        if (!isRefreshing) {
            isRefreshing = true
            onLoadMore.reset()
            viewModel.refresh()
        }
    }

    override fun refreshWithUi() {
        refreshLayout?.isRefreshing = true
        refresh()
    }

    override fun refreshWithUi(delay: Int) {
        // postDelayed takes the delay in milliseconds and runs refreshWithUi later on the main
        // thread.
        recyclerView.postDelayed({ refreshWithUi() }, delay.toLong())
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.isEnabled = enabled
    }

    override fun doneRefresh() {
        isRefreshing = false
        refreshLayout?.isRefreshing = false
    }

    override fun scrollTop(animate: Boolean) {
        if (animate)
            recyclerView.smoothScrollToPosition(0)
        else
            recyclerView.scrollToPosition(0)
    }
}
