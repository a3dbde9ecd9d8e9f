/*
 * Callbacks that the map's helper objects use to reach the map control: marker and location
 * lookups, camera state, redraw requests and first-time setup. MapControl implements them.
 */
package com.quadarix.mapssdk;

import android.util.SparseArray;
import com.quadarix.mapssdk.errors.MIError;
import android.view.View;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import java.util.List;

public interface MapCallbacks {
    boolean canUpdateMarkersOnTheMap();
    void doInitialMapControllerSetup(MIError error);
    void getCurrentVenueAtCameraTarget(OnVenueFoundAtCameraTargetListener listener);
    List<MPLocation> getCurrentVisibleLocations();
    MPLocation getLocation(Marker marker);
    SparseArray<MPLocation> getLocationsInView();
    CameraPosition getMapCameraCurrentPosition();
    GoogleMap.OnMarkerClickListener getMarkerClickListener(String tag);
    View getView();
    /**
     * In MapControl, force becomes update flag 2048 and otherwise 1; the int overload passes its
     * flags straight through.
     */
    void refreshMap(boolean force);
    void refreshMap(int flags);
    void updateFromCameraEvent(int event, int reason);
    void updateMap(boolean userChangedFloor);
    void updateVisibilityOfSelection();
    void animateCamera(CameraUpdate update);
}
