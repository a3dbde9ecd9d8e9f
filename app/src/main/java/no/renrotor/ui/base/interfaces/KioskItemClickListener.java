package no.renrotor.ui.base.interfaces;

/**
 * Reports the new count chosen for the kiosk item at a position.
 */
public interface KioskItemClickListener {
    void onItemChange(int position, int count);
}
