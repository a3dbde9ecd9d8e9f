// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): what a tile overlay is made from.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;
    float zIndex, transparency;
    boolean visible = true, fadeIn = true;

    public TileOverlayOptions tileProvider(TileProvider p) { tileProvider = p; return this; }
    public TileOverlayOptions zIndex(float z) { zIndex = z; return this; }
    public TileOverlayOptions visible(boolean v) { visible = v; return this; }
    public TileOverlayOptions fadeIn(boolean f) { fadeIn = f; return this; }
    public TileOverlayOptions transparency(float t) { transparency = t; return this; }
    public TileProvider getTileProvider() { return tileProvider; }
}
