package no.renrotor.ui.base.interfaces;

import android.view.View;

/**
 * Click and long click on a list row, reported with the row's position.
 */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
