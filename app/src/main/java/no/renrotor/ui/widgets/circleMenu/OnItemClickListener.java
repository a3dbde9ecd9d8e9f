package no.renrotor.ui.widgets.circleMenu;

/**
 * A tap on a circle menu tile, reported with the tile's menu id.
 */
public interface OnItemClickListener {
    void onItemClick(int id);
}
