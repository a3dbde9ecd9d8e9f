// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean mapToolbarEnabled = true, indoorLevelPickerEnabled = true, compassEnabled = true, zoomControlsEnabled;

    public void setMapToolbarEnabled(boolean b) { mapToolbarEnabled = b; }
    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setIndoorLevelPickerEnabled(boolean b) { indoorLevelPickerEnabled = b; }
    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setCompassEnabled(boolean b) { compassEnabled = b; }
    public void setZoomControlsEnabled(boolean b) { zoomControlsEnabled = b; }
}
