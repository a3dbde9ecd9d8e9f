package com.quadarix.mapssdk;

/**
 * Hears which leg of a route the directions renderer shows.
 */
public interface OnLegSelectedListener
{
    void onLegSelected(int legIndex);
}
