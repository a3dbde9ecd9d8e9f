/*
 * A callback for book and about button taps, which receives the pressed view and its item.
 */
package no.renrotor.ui.base.interfaces;

import android.view.View;

public interface BookButtonClickListener<T> {
    void onBookButtonClick(View bookButton, T item);
    void onAboutButtonClick(View aboutButton, T item);
}
