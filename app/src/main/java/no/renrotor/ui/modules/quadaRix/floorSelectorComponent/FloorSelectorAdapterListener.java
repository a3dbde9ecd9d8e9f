/*
 * Public callback that receives the Floor chosen as the new selection.
 */
package no.renrotor.ui.modules.quadaRix.floorSelectorComponent;

import com.quadarix.mapssdk.Floor;

public interface FloorSelectorAdapterListener {
    void onFloorSelectionChanged(final Floor newFloor);
}
