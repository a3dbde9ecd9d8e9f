/*
 * Receives positioning events and stores each position update in the shared map state through
 * setPositionResult, while start and failure notifications are ignored.
 */
package com.quadarix.mapssdk;

final class MapStatePositionListener implements OnPositionUpdateListener {

    final MapDisplayManager displayManager;
    final MapSelectionState mapState;

    MapStatePositionListener(MapDisplayManager displayManager, MapSelectionState mapState) {
        this.displayManager = displayManager;
        this.mapState = mapState;
    }

    @Override
    public void onPositioningStarted(PositionProvider provider) { }
    @Override
    public void onPositionFailed(PositionProvider provider) { }

    @Override
    public void onPositionUpdate(PositionResult position) {
        this.mapState.setPositionResult(position);
    }
}
