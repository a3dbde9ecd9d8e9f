/*
 * Holds a task that creates a Google Maps MapView from the stored context and calls onCreate with
 * no saved state; callers choose when it runs.
 */
package com.quadarix.mapssdk;

import android.content.Context;

final class MapViewPreloader {
  Context context;
  Runnable preloadTask = new Runnable() {
    @Override
    public void run() {
      com.google.android.gms.maps.MapView mapView = new com.google.android.gms.maps.MapView( context );
      mapView.onCreate( null );
    }
  };

  MapViewPreloader( Context context ) {
    this.context = context;
  }
}
