/*
 * Adapter positions run as headers, then the subclass's items, then footers, and view type, holder
 * creation and binding are routed by which of these bands a position falls in. Header and footer
 * types are offsets from two large bases. Their holders are empty FrameLayouts that receive the
 * stored View when bound. Adding or removing a header or footer notifies its own position.
 */
package no.renrotor.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with header views before the items and footer views after them. getItemType sees item
 * positions (adapter position minus the headers); bindHolder gets the adapter position.
 */
public abstract class BaseHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item types from getItemType must stay below this, because onCreateViewHolder sends every
     * type from here upward to the frame holder.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int itemType);

    public abstract void bindHolder(RecyclerView.ViewHolder viewHolder, int realItemPosition);

    public abstract int getItemCountExceptHeaderFooter();

    public int getItemType(int realItemPosition) {
        return 0;
    }

    public List<View> getHeaders() {
        return headers;
    }

    public int getRealItemPosition(int adapterPosition) {
        return adapterPosition - headers.size();
    }

    public void addHeaderFirst(View header) {
        headers.add(0, header);
        // The new header takes position 0 and every other row shifts down by one.
        notifyItemInserted(0);
    }

    public void addFooter(View footer) {
        // A footer already in the list stays where it is and nothing is notified.
        if (footers.contains(footer)) return;
        footers.add(footer);
        // The new footer is last, for example 1 header, 5 items and 2 footers give a count of 8,
        // so position 7.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter(View footer) {
        int index = footers.indexOf(footer);
        if (index < 0) return;
        footers.remove(index);
        // For example, with 1 header and 5 items, removing footer index 0 notifies position 6.
        notifyItemRemoved(headers.size() + getItemCountExceptHeaderFooter() + index);
    }

    @Override
    public int getItemCount() {
        return headers.size() + getItemCountExceptHeaderFooter() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int items = getItemCountExceptHeaderFooter();
        if (position < headers.size()) return TYPE_HEADER + position;
        // For example, with 2 headers and 3 items, position 6 is footer 1 and gets TYPE_FOOTER +
        // 1.
        if (position >= headers.size() + items) return TYPE_FOOTER + position - headers.size() - items;
        return getItemType(getRealItemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types below TYPE_HEADER belong to the subclass's own items.
        if (viewType < TYPE_HEADER) return createHolder(parent, viewType);
        // A header or footer view sits in a frame of its own, so the same view can move between
        // holders.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int items = getItemCountExceptHeaderFooter();
        if (position < headers.size()) {
            attach(holder, headers.get(position));
        } else if (position >= headers.size() + items) {
            attach(holder, footers.get(position - headers.size() - items));
        } else {
            // BaseAdapter.bindHolder looks the item up by its adapter position (getItem)
            bindHolder(holder, position);
        }
    }

    private static void attach(RecyclerView.ViewHolder holder, View view) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // If the view is already in this frame, nothing changes. Otherwise it is detached from its
        // old parent first, because addView throws for a view that still has a parent.
        if (view.getParent() == frame) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        // A recycled frame may still hold another header or footer, so it is cleared before the
        // view is added.
        frame.removeAllViews();
        frame.addView(view);
    }
}
