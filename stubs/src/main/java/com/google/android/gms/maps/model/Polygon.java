// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a polygon on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private int fillColor, strokeColor;
    private float strokeWidth, zIndex;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addPolygon, which keeps it in {@code owner} until it is removed. */
    public Polygon(PolygonOptions o, List<Polygon> owner) {
        this.owner = owner;
        points = new ArrayList<>(o.points);
        holes = new ArrayList<>(o.holes);
        fillColor = o.fillColor; strokeColor = o.strokeColor; strokeWidth = o.strokeWidth;
        zIndex = o.zIndex; visible = o.visible;
    }

    /**
     * Returns the live list, so edits reach the polygon, where Google Maps returns a copied
     * snapshot; getHoles does the same.
     */
    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> p) { points = new ArrayList<>(p); }
    public List<List<LatLng>> getHoles() { return holes; }
    public void setHoles(List<? extends List<LatLng>> h) { holes = new ArrayList<>(h); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int c) { strokeColor = c; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float w) { strokeWidth = w; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { owner.remove(this); }
}
