// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a camera move, applied to the current camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move { CameraPosition apply(CameraPosition current, int width, int height); }

    final Move move;

    CameraUpdate(Move move) { this.move = move; }
}
