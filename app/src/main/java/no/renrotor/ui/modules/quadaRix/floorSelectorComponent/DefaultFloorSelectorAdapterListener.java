/*
 * Package-private callback that receives the Floor chosen as the new selection.
 */
package no.renrotor.ui.modules.quadaRix.floorSelectorComponent;

import com.quadarix.mapssdk.Floor;

interface DefaultFloorSelectorAdapterListener {
    void onFloorSelectionChanged(Floor newFloor);
}
