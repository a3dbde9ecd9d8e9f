/*
 * Connects a RecyclerView's scroll events to a PaginationListener for paged loading. init stores
 * the listener, seeds the InfiniteScroll base with the listener's current page and previous total,
 * and registers itself on the list. unRegisterListener detaches it from the list and drops the
 * listener.
 */
package no.renrotor.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import no.renrotor.ui.base.interfaces.PaginationListener;
import no.renrotor.ui.widgets.recyclerview.scroll.InfiniteScroll;

public class OnLoadMore extends InfiniteScroll {
    private PaginationListener listener;

    @Inject
    public OnLoadMore() {
    }

    /**
     * With no listener it returns true and makes no API call. Otherwise it records totalItemCount
     * as the previous total before asking the listener to load the page.
     */
    @Override
    public boolean onLoadMore(int page, int totalItemCount) {
        if (listener != null) {
            listener.setPreviousTotal(totalItemCount);
            return listener.onCallApi(page);
        }
        return true;
    }

    public void init(RecyclerView list, PaginationListener listener) {
        this.listener = listener;

        // The seeding is skipped for a null listener, but the scroll listener is still added to
        // the list.
        if (listener != null) {
            initialize(listener.getCurrentPage(), listener.getPreviousTotal());
        }
        list.addOnScrollListener(this);
    }

    /**
     * Clearing the listener makes any later onLoadMore call take the no-listener branch.
     */
    public void unRegisterListener(RecyclerView list) {
        list.removeOnScrollListener(this);
        listener = null;
    }
}
