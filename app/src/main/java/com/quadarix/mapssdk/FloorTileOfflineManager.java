package com.quadarix.mapssdk;

/**
 * Whether floor tiles kept offline are refreshed from the network.
 */
final class FloorTileOfflineManager
{
    private static volatile boolean updatesEnabled = true;

    private FloorTileOfflineManager()
    {
    }

    static void setUpdatesEnabled(boolean enabled)
    {
        updatesEnabled = enabled;
    }

    static boolean isUpdatesEnabled()
    {
        return updatesEnabled;
    }
}
