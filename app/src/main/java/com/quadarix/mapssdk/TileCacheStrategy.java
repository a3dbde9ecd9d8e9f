package com.quadarix.mapssdk;

/**
 * How long downloaded map tiles are kept: not at all, while the app runs, or on disk.
 */
enum TileCacheStrategy
{
    NONE(0), TEMPORARY(1), PERSISTENT(2);

    final int level;

    TileCacheStrategy(int level)
    {
        this.level = level;
    }
}
