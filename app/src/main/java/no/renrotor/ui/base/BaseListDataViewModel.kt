/*
 * Base view model for paged lists. Subclasses fetch one page in callApi and report back through
 * OnCallApiDone, which stores the last page, merges the items into data, submits them to the
 * adapter and updates the empty-state flag. onCallApi refuses pages beyond lastPage, while page 1
 * resets that limit first. The adapter and the view model share one list. onDestroyView takes that
 * list back from the adapter so the items outlive the view.
 */
package no.renrotor.ui.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.realm.RealmResults
import no.renrotor.session.UserManager
import no.renrotor.ui.base.adapter.BaseAdapter
import no.renrotor.ui.base.interfaces.OnItemClickListener
import no.renrotor.ui.base.interfaces.PaginationListener
import no.renrotor.ui.base.interfaces.Refreshable
import no.renrotor.ui.base.navigator.NavigatorHelper

abstract class BaseListDataViewModel<T, A : BaseAdapter<T>>(
    userManager: UserManager
) : BaseViewModel(userManager), PaginationListener, Refreshable,OnItemClickListener<T> {

    var adapter: A? = null

    override var currentPage: Int = 0

    override var previousTotal: Int = 0

    var isButtonVisible = MutableLiveData<Boolean>()

    var data: MutableList<T> = mutableListOf()

    var buttonText = MutableLiveData("")

    /**
     * This is the highest page that may be requested. It starts unbounded, is set from each
     * response, and a value of 0 blocks paging.
     */
    var lastPage = Int.MAX_VALUE
        private set

    var showEmptyState = MutableLiveData(false)

    /**
     * The adapter receives this view model's own list object, so both refer to the same list until
     * setData replaces it.
     */
    open fun initAdapter(adapter: A) {
        this.adapter = adapter
        this.adapter?.run {
            data = this@BaseListDataViewModel.data
            itemClickListener = this@BaseListDataViewModel
        }
    }

    fun reInitAdapter() {
        this.adapter?.let { initAdapter(it) }
    }

    override fun onCreate(bundle: Bundle?, navigatorHelper: NavigatorHelper) {
        isButtonVisible.postValue(false)
        super.onCreate(bundle, navigatorHelper)
    }

    fun setData(newData: MutableList<T>, refresh: Boolean) {
        data = when {
            // An empty current list or any Realm results are replaced as a whole. Otherwise items
            // are appended: 20 held plus a 20-item page gives 40, or 20 when refresh is true.
            data.isEmpty() || data is RealmResults<*> || newData is RealmResults<*> -> newData
            else -> {
                if (refresh) {
                    data.clear()
                }
                data.addAll(newData)
                data
            }
        }
        // The empty state is turned on for an empty list and off otherwise.
        if(data.isEmpty()) {
            showEmptyState.postValue(true)
        } else {
            showEmptyState.postValue(false)
        }
        adapter?.submitList(data)
    }

    override fun refresh() {
        onCallApi(1)
    }

    override fun onCallApi(page: Int): Boolean {
        if (page == 1) {
            //set default
            lastPage = Int.MAX_VALUE
        }

        // If a response reported last=3, then page 4 returns false and starts no call. Because
        // page 1 resets the limit, a refresh still works after disableLoadMore.
        if (page <= lastPage && lastPage != 0) {
            currentPage = page
            callApi(currentPage, object : OnCallApiDone<T> {
                override fun onDone(last: Int, isRefresh: Boolean, response: List<T>?) {
                    lastPage = last
                    setData(response?.toMutableList() ?: mutableListOf(), isRefresh)
                }
            })
            return true
        }
        return false
    }

    protected abstract fun callApi(page: Int, onCallApiDone: OnCallApiDone<T>)

    interface OnCallApiDone<E> {
        fun onDone(last: Int, isRefresh: Boolean, response: List<E>?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let {
            // Keeping the adapter's list lets the items pass to the next adapter through
            // initAdapter after the view is rebuilt.
            data = it.data
        }
        adapter = null
    }

    fun disableLoadMore() {
        lastPage = 0
    }
}
