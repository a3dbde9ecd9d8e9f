// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a marker on the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final java.util.List<Marker> owner;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU, anchorV, infoU, infoV, alpha, zIndex;
    private boolean visible, infoWindowShown;
    private String title, snippet;
    private Object tag;

    /** Made by GoogleMap.addMarker, which keeps it in {@code owner} until it is removed. */
    public Marker(String id, MarkerOptions o, java.util.List<Marker> owner) {
        this.id = id;
        this.owner = owner;
        position = o.position; icon = o.icon; anchorU = o.anchorU; anchorV = o.anchorV;
        infoU = o.infoU; infoV = o.infoV; alpha = o.alpha; zIndex = o.zIndex; visible = o.visible;
        title = o.title; snippet = o.snippet;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public void setIcon(BitmapDescriptor d) { icon = d; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public void setInfoWindowAnchor(float u, float v) { infoU = u; infoV = v; }
    public void setAlpha(float a) { alpha = a; }
    public float getAlpha() { return alpha; }
    public void setZIndex(float z) { zIndex = z; }
    public float getZIndex() { return zIndex; }
    public void setVisible(boolean v) { visible = v; if (!v) infoWindowShown = false; }
    public boolean isVisible() { return visible; }
    public void setTitle(String t) { title = t; }
    public String getTitle() { return title; }
    public void setSnippet(String s) { snippet = s; }
    public String getSnippet() { return snippet; }
    public void setTag(Object t) { tag = t; }
    public Object getTag() { return tag; }
    /**
     * Other markers keep their shown flag, so several can report an info window at once; Google
     * Maps shows one info window at a time.
     */
    public void showInfoWindow() { infoWindowShown = visible; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { infoWindowShown = false; owner.remove(this); }
}
