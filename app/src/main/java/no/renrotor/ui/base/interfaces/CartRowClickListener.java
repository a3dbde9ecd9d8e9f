package no.renrotor.ui.base.interfaces;

/**
 * Changes made in a cart row: the row's id (or position) with its new count, or a delete.
 */
public interface CartRowClickListener {
    void onItemChange(int id, int value);

    void onDelete(int id);
}
