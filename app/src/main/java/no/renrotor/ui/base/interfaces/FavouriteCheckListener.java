/*
 * A callback that reports a favourite-state change for the item at a position.
 */
package no.renrotor.ui.base.interfaces;

public interface FavouriteCheckListener {
    void onItemChange(int position, boolean isFav);
}
