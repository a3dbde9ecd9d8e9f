/*
 * Manages the map's indoor tile layers. There is one overlay and one CachingTileProvider per
 * floor, created on demand, and only the current floor's overlay is visible. showFloor needs a
 * venue and a style (the venue default is used if none is set) before it builds anything. A style
 * change goes through setMapStyle and clearOverlays: overlays and providers are discarded, the
 * replaced non-default style's tile folder is deleted from disk, and the current floor is shown
 * again with new providers.
 */
package com.quadarix.mapssdk;

import android.util.SparseArray;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.io.File;

final class TileLayerManager
{
    TileOverlay tileOverlay;
    /**
     * Overlays and providers are keyed by floor number and stay in step; clearOverlays empties
     * both together.
     */
    SparseArray<TileOverlay> overlays = new SparseArray<>();
    SparseArray<CachingTileProvider> providers = new SparseArray<>();

    Venue venue;
    MapStyle mapStyle;

    private String basePath;
    private boolean usingDefaultStyle;
    private GoogleMap map;
    private int currentFloor;
    private TileSize tileSize = TileSize.X2;

    TileCacheStrategy cacheStrategy = TileCacheStrategy.PERSISTENT;

    // Folder of a replaced style whose cached tiles are deleted on the next clear
    private String styleFolder = null;

    boolean fadeIn = true;

    TileLayerManager(String basePath, GoogleMap map)
    {
        this.map = map;
        this.basePath = basePath;
    }

    /**
     * A provider takes the venue's tile URL, the style folder and the default-style flag when it
     * is created, so it has to be discarded for a style change to reach its tiles.
     */
    private CachingTileProvider getTileProvider(int floor)
    {
        if (providers.get(floor) == null)
        {
            String urlTemplate  = venue.getTilesUrl();
            String styleFolder  = mapStyle.getFolder();
            CachingTileProvider provider = new CachingTileProvider(basePath, urlTemplate, styleFolder, floor, tileSize, usingDefaultStyle);
            providers.append(floor, provider);
        }

        return providers.get(floor);
    }

    private TileOverlay getOverlay(int floor)
    {
        return overlays.get(floor);
    }

    private TileOverlay addOverlay(CachingTileProvider tileProvider, int floor)
    {
        int lowerZIndex = MPConstants.ZINDEX_RANGE_FOR_QUADARIX_TILE_LAYERS.getLower();
        int upperZIndex = MPConstants.ZINDEX_RANGE_FOR_QUADARIX_TILE_LAYERS.getUpper();
        // The zIndex sits at the middle of the tile-layer range, offset by the floor. For example,
        // a range of 100 to 200 puts floor 2 at 152.
        int zIndex      = (lowerZIndex + upperZIndex) / 2 + floor; // Offset by floor so each overlay gets its own z-index

        TileOverlayOptions opts = new TileOverlayOptions()
                .tileProvider(tileProvider)
                .zIndex(zIndex)
                .fadeIn(fadeIn);

        return map.addTileOverlay(opts);
    }

    private void clearOverlays()
    {
        for (int i = 0; i < overlays.size(); i++)
        {
            TileOverlay to = overlays.valueAt(i);
            to.clearTileCache();
            to.remove();
        }

        overlays.clear();
        providers.clear();
        tileOverlay = null;

        // Uses the same folder naming as CachingTileProvider.tileDirectory, so the deleted folder
        // is where the old style's tiles were saved.
        String tileFilePath = basePath + File.separator + "tiles";

        if (styleFolder != null)
        {
            tileFilePath += File.separator + styleFolder.replace('/', '_');

            FileManager fm = FileManager.getInstance();
            fm.deleteDirectory(tileFilePath);
        }

        // tileOverlay is now null, so this call takes the rebuild branch even though the floor is
        // the same.
        showFloor(currentFloor);
    }

    final void showFloor(final int floor)
    {
        if (floor == currentFloor && tileOverlay != null)
        {
            tileOverlay.setVisible(true);
        }
        else
        {
            if (venue == null)
            {
                // Without a venue, nothing is shown and currentFloor keeps its old value.
                return;
            }

            TileOverlay prev = tileOverlay;
            // The floor is recorded before the style checks, so a later early return still leaves
            // it as the current floor.
            currentFloor = floor;

            if (mapStyle == null)
            {
                if (venue.getDefaultMapStyle() == null)
                {
                    return;
                }

                // Choosing the default style runs clearOverlays, which calls showFloor again and
                // builds the overlay. The lookup below then finds that overlay in overlays.
                setMapStyle(null);
            }

            TileOverlay to = getOverlay(floor);

            if (to == null)
            {
                CachingTileProvider tp = getTileProvider(floor);
                to = addOverlay(tp, floor);
                overlays.append(floor, to);
            }

            if (prev != null)
            {
                prev.setVisible(false);
            }

            to.setVisible(true);
            tileOverlay = to;
        }
    }

    final void setMapStyle(MapStyle newStyle)
    {
        // A call with an equal style returns early, which keeps the existing overlays and cached
        // tiles.
        if (mapStyle != null && mapStyle.equals(newStyle))
        {
            return;
        }

        if (newStyle == null)
        {
            if (venue != null && venue.getDefaultMapStyle() != null)
            {
                usingDefaultStyle = true;
                mapStyle = venue.getDefaultMapStyle();
            }
        }

        // A style that the venue does not list leaves mapStyle unchanged, but the overlays below
        // are still cleared and rebuilt.
        if (venue != null && newStyle != null && isStyleAvailable(newStyle))
        {
            usingDefaultStyle = newStyle.equals(venue.getDefaultMapStyle());

            if (mapStyle != null)
            {
                // The folder to delete is recorded only when the outgoing style is not the venue
                // default, so default tiles stay on disk.
                styleFolder = venue.getDefaultMapStyle().equals(mapStyle) ? null : mapStyle.getFolder();
            }

            mapStyle = newStyle;
        }

        clearOverlays();
    }

    private boolean isStyleAvailable(MapStyle mapStyle)
    {
        if (this.venue != null)
        {
            return this.venue.getMapStyles().contains(mapStyle);
        }
        return false;
    }
}
