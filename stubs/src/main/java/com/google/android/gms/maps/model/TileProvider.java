// Stands in for Google Maps (play-services-maps, needs Google Play services on a device): a source of tiles.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
