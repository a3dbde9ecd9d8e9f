// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): the map: keeps markers, polygons, tile overlays and the camera, and calls its listeners.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    /**
     * Not a field of Google Maps, whose maximum zoom depends on map type and camera position; here
     * every camera zoom is clamped to this value.
     */
    public static final float MAX_ZOOM = 21f;
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
    public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int width, height, markerIds, mapType = MAP_TYPE_NORMAL;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private MapStyleOptions style;
    private boolean buildingsEnabled = true, indoorEnabled = true, myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveCanceledListener cameraMoveCanceledListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;

    GoogleMap(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void setViewSize(int w, int h) {
        if (w > 0 && h > 0) { width = w; height = h; }
    }

    public Marker addMarker(MarkerOptions o) {
        Marker m = new Marker("m" + (markerIds++), o, markers);
        markers.add(m);
        return m;
    }

    public Polygon addPolygon(PolygonOptions o) {
        Polygon p = new Polygon(o, polygons);
        polygons.add(p);
        return p;
    }

    public Polyline addPolyline(PolylineOptions o) {
        Polyline p = new Polyline(o, polylines);
        polylines.add(p);
        return p;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions o) {
        TileOverlay t = new TileOverlay(o, tileOverlays);
        tileOverlays.add(t);
        return t;
    }

    /** What the map holds now (the stand-in has no screen to show it on). */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }
    public List<Polygon> getPolygons() { return new ArrayList<>(polygons); }
    public List<TileOverlay> getTileOverlays() { return new ArrayList<>(tileOverlays); }
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public void clear() {
        markers.clear();
        polygons.clear();
        tileOverlays.clear();
        polylines.clear();
    }

    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera, width, height); }
    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate u) { move(u, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

    public void animateCamera(CameraUpdate u) { animateCamera(u, null); }

    public void animateCamera(CameraUpdate u, CancelableCallback cb) { animateCamera(u, 0, cb); }

    /** The move is applied at once; the callback hears that it finished. */
    public void animateCamera(CameraUpdate u, int durationMs, CancelableCallback cb) {
        // Reports REASON_API_ANIMATION, where Google Maps reports REASON_DEVELOPER_ANIMATION for
        // animations the app starts; durationMs is ignored.
        move(u, OnCameraMoveStartedListener.REASON_API_ANIMATION);
        if (cb != null) cb.onFinish();
    }

    /**
     * Does nothing: moves finish at once in this stub, so no animation is ever left running.
     */
    public void stopAnimation() {}

    private void move(CameraUpdate u, int reason) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        CameraPosition next = u.move.apply(camera, width, height);
        camera = new CameraPosition(next.target != null ? next.target : camera.target,
                Math.max(0f, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /** A tap on the map: the topmost visible marker within reach gets it, else the map. */
    public void performClick(LatLng at) {
        Projection pr = getProjection();
        android.graphics.Point p = pr.toScreenLocation(at);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || m.getPosition() == null) continue;
            android.graphics.Point q = pr.toScreenLocation(m.getPosition());
            // The hit test is a 24-pixel box around the position point, ignoring icon size and
            // anchor.
            if (Math.abs(q.x - p.x) <= 24 && Math.abs(q.y - p.y) <= 24) {
                boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(m);
                // Shows the info window only; Google Maps by default also centres the camera on
                // the clicked marker.
                if (!consumed) m.showInfoWindow();
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(at);
    }

    /** A tap on the info window that a marker shows. */
    public void performInfoWindowClick(Marker m) {
        if (m.isInfoWindowShown() && infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(m);
    }

    /**
     * Returns nothing and never parses the JSON; Google Maps returns whether the style was
     * applied.
     */
    public void setMapStyle(MapStyleOptions s) { style = s; }
    public MapStyleOptions getMapStyle() { return style; }
    public void setMapType(int t) { mapType = t; }
    public int getMapType() { return mapType; }
    public void setBuildingsEnabled(boolean b) { buildingsEnabled = b; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setIndoorEnabled(boolean b) { indoorEnabled = b; }
    public boolean isIndoorEnabled() { return indoorEnabled; }
    /**
     * Stores the flag without the location-permission check that makes Google Maps throw
     * SecurityException.
     */
    public void setMyLocationEnabled(boolean b) { myLocationEnabled = b; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
    public void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener l) { cameraMoveCanceledListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    /**
     * This listener, like the drag, info-window long-click and close, and move-canceled ones, and
     * the info window adapter, is only stored; no method here calls it.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { infoWindowLongClickListener = l; }
    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener l) { infoWindowCloseListener = l; }
}
