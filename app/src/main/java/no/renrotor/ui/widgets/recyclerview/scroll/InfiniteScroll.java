/*
 * Asks for the next page when scrolling nears the end of the list. onScrolled compares the layout
 * manager's item count with previousTotal to tell when a requested page has arrived. It calls the
 * subclass's onLoadMore for currentPage + 1 once the last visible item is within the threshold.
 * initialize and reset set the paging state from outside.
 */
package no.renrotor.ui.widgets.recyclerview.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled to within VISIBLE_THRESHOLD items of its end.
 * While a page is loading (until the item count grows) no further page is asked for.
 */
public abstract class InfiniteScroll extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = false;

    /**
     * Returns true when page was requested.
     */
    public abstract boolean onLoadMore(int page, int totalItemCount);

    public void initialize(int currentPage, int previousTotal) {
        // Values below 1 are raised to 1, so the first request is for page 2 or later.
        this.currentPage = Math.max(currentPage, 1);
        this.previousTotal = previousTotal;
        // Drops any request in flight, so the next scroll can ask again.
        this.loading = false;
    }

    public void reset() {
        initialize(1, 0);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Scrolling up never triggers a load. A call with dy == 0 still can.
        if (layoutManager == null || dy < 0) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = lastVisibleItemPosition(layoutManager);

        if (totalItemCount < previousTotal) {
            // The list was cleared or refreshed.
            previousTotal = totalItemCount;
        }
        // A load counts as done only once more items arrive. If the page comes back empty, loading
        // stays true and no more pages are asked for until initialize or reset.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // For example, with 20 items and position 15 last visible, 15 + 5 >= 20, so the next page
        // is requested.
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            // When onLoadMore returns false, neither the page nor the flag changes, so the next
            // scroll asks for the same page.
            if (onLoadMore(currentPage + 1, totalItemCount)) {
                currentPage++;
                loading = true;
            }
        }
    }

    private static int lastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Stays -1 if no span shows an item.
            int max = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, position);
            }
            return max;
        }
        // Other layout managers are treated as showing the last item, so every forward scroll may
        // ask for a page.
        return layoutManager.getItemCount() - 1;
    }
}
