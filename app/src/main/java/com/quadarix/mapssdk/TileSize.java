package com.quadarix.mapssdk;

/**
 * Map tile sizes: normal (256 px) and double resolution.
 */
enum TileSize
{
    X1(256), X2(512);

    final int sizeInPixels;

    TileSize(int sizeInPixels)
    {
        this.sizeInPixels = sizeInPixels;
    }
}
