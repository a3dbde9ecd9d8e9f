/*
 * Contract for a floor selector view: it receives the floor list, the selected and user floors and
 * zoom changes, shows or hides itself, and reports picks to a listener.
 */
package com.quadarix.mapssdk;

import android.view.View;
import java.util.List;

public interface FloorSelectorInterface {
    void setOnFloorSelectionChangedListener(OnFloorSelectionChangedListener listener);
    void setList(List<Floor> floors);
    boolean isAutoFloorChangeEnabled();
    void show(boolean show, boolean animate);
    View getView();
    void setSelectedFloor(Floor floor);
    void setSelectedFloorByZIndex(int zIndex);
    void zoomLevelChanged(float zoomLevel);
    void setUserPositionFloor(int zIndex);
}
