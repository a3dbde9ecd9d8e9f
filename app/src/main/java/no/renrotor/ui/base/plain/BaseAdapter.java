/*
 * Base RecyclerView adapter whose subclasses supply a ViewBinding, a layout per view type and an
 * item per position. onCreateViewHolder takes an inflater from the parent's context, asks
 * setupViewBinding for a binding and wraps it in a ViewHolder.
 */
package no.renrotor.ui.base.plain;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<ViewHolder<VB>> {

    @LayoutRes
    protected abstract int getLayout(int viewType);

    @NonNull
    public abstract VB setupViewBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract Object getItem(int position);

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VB binding = setupViewBinding(inflater, parent);
        return new ViewHolder<>(binding);
    }
}
