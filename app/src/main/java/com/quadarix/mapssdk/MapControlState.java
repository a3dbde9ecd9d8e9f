package com.quadarix.mapssdk;

/**
 * The states of a map control: 0 new, 1 initialising, 2 waiting for data, 3 failed, 4 ready,
 * 5 showing a selection, 6 fitting search results, 7 destroyed.
 */
final class MapControlState
{
    private MapControlState()
    {
    }

    /** Ready or beyond, and not destroyed: the map may be drawn and moved. */
    static boolean isActiveState(int state)
    {
        return state >= 4 && state < 7;
    }
}
