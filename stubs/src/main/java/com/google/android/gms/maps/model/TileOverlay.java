// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a tile layer on the map; it fetches and caches its tiles on demand.
package com.google.android.gms.maps.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    private final TileProvider provider;
    private final Map<String, Tile> cache = new HashMap<>();
    private boolean visible;
    private float zIndex;

    public TileOverlay(TileOverlayOptions o, List<TileOverlay> owner) {
        this.owner = owner;
        provider = o.tileProvider;
        visible = o.visible;
        zIndex = o.zIndex;
    }

    /** What the map would draw at x/y/zoom: the cached tile, else the provider's. */
    public Tile tileAt(int x, int y, int zoom) {
        String k = x + "/" + y + "/" + zoom;
        Tile t = cache.get(k);
        if (t == null && provider != null) {
            t = provider.getTile(x, y, zoom);
            if (t != null) cache.put(k, t);
        }
        return t;
    }

    public void clearTileCache() { cache.clear(); }
    public void setVisible(boolean v) { visible = v; }
    public boolean isVisible() { return visible; }
    public void setZIndex(float z) { zIndex = z; }
    public float getZIndex() { return zIndex; }
    public void remove() { cache.clear(); owner.remove(this); }
}
