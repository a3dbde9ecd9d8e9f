// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): the view that holds a map; the map is ready once the view is created.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) { super(context); }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
            map = new GoogleMap(dm.widthPixels, dm.heightPixels);
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        onCreate(null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (map != null) map.setViewSize(w, h);
    }

    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle out) {}
}
