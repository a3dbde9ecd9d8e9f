package no.renrotor.ui.base.interfaces;

import android.view.View;

/**
 * A tap on a list row, reported with the view tapped and the item bound to it.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View v, T item);
}
