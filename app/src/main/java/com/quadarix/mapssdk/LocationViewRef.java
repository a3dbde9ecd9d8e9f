/*
 * Pairs a LocationView with an integer index.
 */
package com.quadarix.mapssdk;

final class LocationViewRef
{
    public LocationView view;
    public int index;

    LocationViewRef(LocationView v, int i)
    {
        view = v;
        index = i;
    }
}
