/*
 * Supplies Google Maps tiles for one floor and one style, looking on disk first and downloading
 * otherwise. getTile returns a stored tile file when it exists and is non-empty. When no local
 * tile is found and the device is online, it fills the URL template, fetches the bytes, and saves
 * any large enough response under the same file name for later calls. tileFileName and
 * tileDirectory define where tiles live on disk, and TileLayerManager builds the same directory
 * path when it deletes a replaced style's tiles.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class CachingTileProvider implements TileProvider
{
    private final static String TAG = "bk";

    private final String basePath;
    private final int floor;
    private final TileSize tileSize;
    private final String styleName;

    /**
     * Fixed at PERSISTENT; it is compared against TEMPORARY before each downloaded tile is
     * written.
     */
    private final TileCacheStrategy cacheStrategy = TileCacheStrategy.PERSISTENT;

    private final URITemplate uriTemplate;
    private final boolean defaultStyle;

    CachingTileProvider(String basePath, String urlTemplate, String styleFolder, int floor, TileSize tileSize, boolean defaultStyle)
    {
        this.basePath = basePath;
        this.styleName = styleFolder;
        this.floor = floor;
        this.tileSize = tileSize;
        this.defaultStyle = defaultStyle;
        this.uriTemplate = new URITemplate(urlTemplate);
    }

    @Override
    public Tile getTile(int x, int y, int zoom)
    {
        String tileFileName = tileFileName(x, y, zoom);
        String tileFilePath = tileDirectory();

        // NO_TILE marks the not-found case. A missing or zero-length local file leaves it in
        // place, so the code falls through to the network.
        Tile tile = TileProvider.NO_TILE;
        FileManager fm = FileManager.getInstance();

        if (fm.fileExists(tileFileName, tileFilePath))
        {
            byte[] tile_bytes = fm.readFile(tileFileName, tileFilePath);

            if (tile_bytes != null && tile_bytes.length > 0)
            {
                tile = new Tile(tileSize.sizeInPixels, tileSize.sizeInPixels, tile_bytes);
            }
        }

        if (tile != NO_TILE)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogI(TAG, "Returning local tile: x:" + x + "y: " + y + " z:" + zoom);
            }
            return tile;
        }

        if (QuadaRix.isOnline())
        {
            byte[] tile_bytes;
            Map<String, String> placeholders = new HashMap<>(5);
            String style = styleName;
            // X2 tiles use a style name with "_X2" appended; for example, the style "dark" is
            // requested as "dark_X2". Other sizes use the plain name.
            switch (tileSize)
            {
                case X2:
                    style += "_X2";
                    break;
                default:
                    // NULL statement
                    ;
            }

            placeholders.put("style", style);
            placeholders.put("x", Integer.toString(x));
            placeholders.put("y", Integer.toString(y));
            placeholders.put("z", Integer.toString(zoom));
            placeholders.put("floor", Integer.toString(this.floor));

            // The template placeholders are filled from style, x, y, z and floor.
            String url = uriTemplate.generate(placeholders);
            String tile_filename = tileFileName(x, y, zoom);
            String tile_filepath = tileDirectory();

            ApiRequest request = new ApiRequest.RequestBuilder(url).build();
            tile_bytes = NetworkClient.fetchBytes(request);

            // Responses of this size or smaller are treated as empty tiles
            if (tile_bytes != null && tile_bytes.length > 334)
            {
                Tile remote_tile = new Tile(tileSize.sizeInPixels, tileSize.sizeInPixels, tile_bytes);

                if (cacheStrategy.level >= TileCacheStrategy.TEMPORARY.level)
                {
                    FileManager fileManager = FileManager.getInstance();
                    // Written under the same name and directory that the local lookup above reads,
                    // so the next request for this tile is served from disk.
                    fileManager.writeFile(tile_filename, tile_filepath, tile_bytes);
                }

                return remote_tile;
            }
            else if (dbglog.isDeveloperMode())
            {
                dbglog.LogI(TAG, "Returning remote empty tile: x:" + x + "y: " + y + " z:" + zoom + "Tile data: " + (tile_bytes != null ? tile_bytes.length : 0));
            }
        }

        // Reached when offline, or when the download failed or was 334 bytes or smaller; nothing
        // is cached in either case.
        return null;
    }

    private String tileFileName(int x, int y, int zoom)
    {
        // For example, floor 2, zoom 18, x 5 and y 7 give "l2_z18_x5_y7.png".
        return "l" + floor + "_" + "z" + zoom + "_" + "x" + x + "_" + "y" + y + ".png";
    }

    private String tileDirectory()
    {
        // The default style uses basePath/tiles. Any other style gets a subfolder with slashes
        // turned into underscores, so the style "a/b" maps to tiles/a_b.
        String tileDirectory = basePath + File.separator + "tiles";

        if (defaultStyle)
            return tileDirectory;
        else
            return tileDirectory + File.separator + styleName.replace('/','_');
    }
}
