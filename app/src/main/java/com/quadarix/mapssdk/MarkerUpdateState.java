package com.quadarix.mapssdk;

/**
 * What of a location's marker has to be redone on the next map update (flag bits) and how far an
 * update has come.
 */
final class MarkerUpdateState
{
    int flags;
    int updateState;

    final void addFlags(int mask)
    {
        flags |= mask;
    }
}
